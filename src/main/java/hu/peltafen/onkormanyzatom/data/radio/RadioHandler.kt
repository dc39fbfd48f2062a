/*
 * Keeps one MediaBrowserCompat connection to RadioService that all registered callbacks share: the
 * first registration connects and removing the last one disconnects. On connect a
 * MediaControllerCompat is built from the session token, and its playback changes are fanned out
 * to every callback. A callback added while already connected gets onConnected and the current
 * state at once. Play and pause go through the controller and do nothing while it is null.
 */
package hu.peltafen.onkormanyzatom.data.radio

import android.app.Activity
import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * The activity's connection to RadioService. It connects while a callback is registered and
 * passes the connection and playback events on to the callbacks.
 */
class RadioHandler(private val activity: Activity) {

    interface RadioCallbacks {
        fun onConnected()
        fun onConnectionSuspended()
        fun onConnectionFailed()
        fun onPlaybackStateChanged(state: PlaybackStateCompat?)
    }

    /**
     * LinkedHashSet keeps callbacks in registration order and ignores a second add of the same
     * one.
     */
    private val callbacks = LinkedHashSet<RadioCallbacks>()
    private var controller: MediaControllerCompat? = null

    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // toList() copies the set, so a callback may unregister itself during dispatch without
            // a ConcurrentModificationException.
            callbacks.toList().forEach { it.onPlaybackStateChanged(state) }
        }
    }

    /**
     * lazy, so the browser is built at the first registerCallback and not when the handler is
     * made.
     */
    private val browser: MediaBrowserCompat by lazy {
        MediaBrowserCompat(activity, ComponentName(activity, RadioService::class.java), object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                // controller is non-null only from onConnected until suspension or the last
                // unregistration.
                controller = MediaControllerCompat(activity, browser.sessionToken).also {
                    it.registerCallback(controllerCallback)
                }
                callbacks.toList().forEach {
                    it.onConnected()
                    it.onPlaybackStateChanged(controller?.playbackState)
                }
            }

            override fun onConnectionSuspended() {
                controller?.unregisterCallback(controllerCallback)
                controller = null
                callbacks.toList().forEach { it.onConnectionSuspended() }
            }

            override fun onConnectionFailed() {
                callbacks.toList().forEach { it.onConnectionFailed() }
            }
        }, null)
    }

    fun registerCallback(callback: RadioCallbacks) {
        // A duplicate registration returns here and gets no second onConnected.
        if (!callbacks.add(callback)) return
        when {
            browser.isConnected -> {
                callback.onConnected()
                callback.onPlaybackStateChanged(controller?.playbackState)
            }
            // Only the first callback starts connecting. If two register before the connection
            // completes, the first calls connect, the second is just added, and both get
            // onConnected from the loop above.
            callbacks.size == 1 -> browser.connect()
        }
    }

    fun unregisterCallback(callback: RadioCallbacks) {
        // Teardown happens only when the last callback is removed; removing an unknown callback
        // changes nothing.
        if (callbacks.remove(callback) && callbacks.isEmpty()) {
            controller?.unregisterCallback(controllerCallback)
            controller = null
            browser.disconnect()
        }
    }

    /**
     * STATE_NONE while not connected.
     */
    fun getPlaybackState(): PlaybackStateCompat =
        controller?.playbackState ?: PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 0f).build()

    /**
     * Does nothing while not connected.
     */
    fun startPlayback() {
        controller?.transportControls?.play()
    }

    fun pausePlayback() {
        controller?.transportControls?.pause()
    }
}
