/*
 * Starts an image download for a configuration: invokeSuspend passes the config's image hash and
 * URL, with the target directory, to the view model's downloadImages.
 */
package hu.peltafen.onkormanyzatom.view.splash

import hu.peltafen.onkormanyzatom.data.model.ConfigData
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Initialize image download.
 *
 * @see downloadImages
 */
internal class SplashViewModelGetConfigLambda16(
    private val config: ConfigData,
    private val viewModel: SplashViewModel,
    private val imagesDir: File,
    private val scope: CoroutineScope
) {
    /**
     * config.images must be non-null, or a NullPointerException is thrown before any download
     * starts; after the !! the second access needs no check.
     */
    suspend fun invokeSuspend() = viewModel.downloadImages(config.images!!.hash, config.images.url, imagesDir)
}
