package hu.peltafen.onkormanyzatom.view.radio

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.core.content.ContextCompat
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.radio.RadioHandler
import hu.peltafen.onkormanyzatom.data.radio.RadioOwner
import hu.peltafen.onkormanyzatom.data.radio.RadioService
import hu.peltafen.onkormanyzatom.databinding.FragmentRadioBinding
import hu.peltafen.onkormanyzatom.util.load
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog

/**
 * The radio fragment.
 */
class RadioFragment : BaseFragment<FragmentRadioBinding>(), RadioHandler.RadioCallbacks {

    override fun getLayoutResId() = R.layout.fragment_radio

    /**
     * The radio handler of the parent activity.
     */
    val radioHandler: RadioHandler
        get() = (requireActivity() as RadioOwner).radioHandler

    /**
     * Allows the handling of repeat task.
     */
    private val handler: Handler = Handler()
    private val repeatCallback = object : Runnable {
        override fun run() {
            setStateAccordingly()
            if (RadioService.areCriteriaComply()) {
                buildTransportControls()
            }
            // Re-posts itself, so the refresh repeats every 60 seconds (60 * 1000 ms) until
            // onPause removes it.
            handler.postDelayed(this, 60 * 1000L)
        }
    }

    /**
     * Called when fragment is attached to activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked on attach so that a wrong parent fails here, not at the first radioHandler cast.
        require(activity is RadioOwner) { "Parent of the RadioFragment must be a RadioOwner" }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retry only forwards to the control icon, so it does nothing until buildTransportControls
        // has set that listener.
        binding.retry.setOnClickListener { binding.controlIcon.performClick() }

        ConfigDBHelper.configData.radio?.let {
            binding.infoText.text = it.message
            binding.image.load(it.imageUrl)
        }
    }

    /**
     * Sets the state of the fragment.
     */
    private fun setStateAccordingly() {
        if (RadioService.areCriteriaComply()) {
            startRadioConnection()
        } else {
            binding.controlIcon.visibility = View.GONE
            // Clearing the listener stops play and pause from being triggered while the criteria
            // are not met.
            binding.controlIcon.setOnClickListener(null)
            binding.infoText.visibility = View.VISIBLE
            stopRadioConnection()
        }
    }

    /**
     * Start radio connection.
     */
    private fun startRadioConnection() {
        radioHandler.registerCallback(this)
    }

    /**
     * Shows the control icon and sets the play/pause button action.
     */
    private fun buildTransportControls() {
        binding.controlIcon.visibility = View.VISIBLE
        binding.controlIcon.setOnClickListener {
            if (radioHandler.getPlaybackState().state
                == PlaybackStateCompat.STATE_PLAYING
            ) {
                radioHandler.pausePlayback()
            } else {
                // A missing ConnectivityManager or no active network counts as unreachable.
                val isNetworkReachable = ContextCompat.getSystemService(
                    requireContext(), ConnectivityManager::class.java
                )?.activeNetworkInfo?.isConnectedOrConnecting ?: false
                // An error state is handled like no network: playback is not started and retry is
                // shown instead.
                if (radioHandler.getPlaybackState().state
                    != PlaybackStateCompat.STATE_ERROR
                    && isNetworkReachable
                ) {
                    binding.controlIcon.visibility = View.VISIBLE
                    binding.noConnectionText.visibility = View.GONE
                    binding.infoText.visibility = View.VISIBLE
                    binding.retry.visibility = View.GONE
                    radioHandler.startPlayback()
                } else {
                    binding.controlIcon.visibility = View.GONE
                    binding.noConnectionText.visibility = View.VISIBLE
                    binding.infoText.visibility = View.VISIBLE
                    binding.retry.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Callback for radio handler if player was connected.
     */
    override fun onConnected() {
        buildTransportControls()
    }

    /**
     * Callback for radio handler if player connection suspended.
     */
    override fun onConnectionSuspended() {
        // Taps do nothing until onConnected sets the listener again.
        binding.controlIcon.setOnClickListener(null)
    }

    /**
     * Callback for radio handler if player connection failed.
     */
    override fun onConnectionFailed() {
        showMessageDialog(requireContext(), null, R.string.radio_error_no_connection)
        // Taps do nothing until onConnected sets the listener again.
        binding.controlIcon.setOnClickListener(null)
    }

    /**
     * Callback for radio handler if player state changed.
     */
    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        // A null state shows the play icon.
        if (state?.state == PlaybackStateCompat.STATE_PLAYING) {
            binding.controlIcon.setImageResource(R.drawable.ic_pause)
        } else {
            binding.controlIcon.setImageResource(R.drawable.ic_play)
        }
    }

    /**
     * Stops radio connection.
     */
    private fun stopRadioConnection() {
        radioHandler.unregisterCallback(this)
    }

    /**
     * Set the handler to periodically refresh the fragment state.
     */
    override fun onResume() {
        super.onResume()
        // The first repeat runs 60 seconds later, and the next line refreshes the state at once.
        handler.postDelayed(repeatCallback, 60 * 1000L)
        setStateAccordingly()
    }

    /**
     * Remove the radio state update job on fragment pause.
     */
    override fun onPause() {
        // Removed before super, so no refresh runs while the fragment is paused.
        handler.removeCallbacks(repeatCallback)
        super.onPause()
    }

    /**
     * Remove the callback registration when destroy fragment.
     */
    override fun onDestroyView() {
        // Unregistered here so that the callbacks, which touch binding views, stop together with
        // the view.
        stopRadioConnection()
        super.onDestroyView()
    }

    companion object {

        const val TAG = "RadioFragment"

        /**
         * Instantiates a new radio fragment.
         *
         * @return the radio fragment
         */
        fun newInstance(): RadioFragment {
            return RadioFragment()
        }
    }
}
