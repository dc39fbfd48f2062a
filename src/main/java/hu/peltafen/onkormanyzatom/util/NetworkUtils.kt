package hu.peltafen.onkormanyzatom.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.StatFs
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import java.io.File

/**
 * From API 23 the answer arrives asynchronously on the callback thread. Below that it is delivered
 * synchronously. A missing service reports false.
 */
fun isConnectionAvailable(context: Context, listener: (Boolean) -> Unit) {
    val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
    if (connectivityManager != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            oneShotConnectionCallback(connectivityManager, listener)
        else
            connectivityManager.activeNetworkInfo.run { listener(this?.isConnectedOrConnecting == true) }
    } else listener(false)
}

@RequiresApi(Build.VERSION_CODES.M)
private fun oneShotConnectionCallback(
    manager: ConnectivityManager,
    listener: (Boolean) -> Unit
): ConnectivityManager.NetworkCallback {
    // Whichever event arrives first unregisters the callback. With registerNetworkCallback,
    // onUnavailable is not delivered, so with no active network the answer is given at once.
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            listener(true)
            manager.unregisterNetworkCallback(this)
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            listener(false)
            manager.unregisterNetworkCallback(this)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            listener(false)
            manager.unregisterNetworkCallback(this)
        }

        override fun onUnavailable() {
            super.onUnavailable()
            listener(false)
            manager.unregisterNetworkCallback(this)
        }
    }

    if (manager.activeNetwork == null) {
        listener(false)
        return callback
    }

    manager.registerNetworkCallback(
        NetworkRequest.Builder().build(),
        callback
    )

    // Returned so a caller can unregister it before any event arrives.
    return callback
}

/**
 * A directory under the app's cache directory, created when missing.
 */
fun Context.cacheDir(name: String): File = File(cacheDir, name).apply { if (!exists()) mkdirs() }

/**
 * 2% of the space of the file system holding this directory, kept within min and max.
 */
fun File.calculateDiskCacheSize(min: Long, max: Long): Long {
    val available = runCatching { StatFs(absolutePath).run { blockCountLong * blockSizeLong } }
        .getOrDefault(min)
    return (available / 50).coerceIn(min, max)
}
