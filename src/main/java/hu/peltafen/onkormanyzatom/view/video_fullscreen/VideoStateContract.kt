package hu.peltafen.onkormanyzatom.view.video_fullscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import hu.peltafen.onkormanyzatom.data.model.youtube.VideoState

/**
 * Opens a YouTube video full screen at the given state; the result is the state to resume inline
 * (the given one when the screen is left without a result).
 */
class VideoStateContract : ActivityResultContract<VideoState, VideoState>() {

    private var last: VideoState? = null

    override fun createIntent(context: Context, input: VideoState): Intent {
        last = input
        return Intent(context, YoutubeFullscreenActivity::class.java).putExtra(VIDEO_STATE, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): VideoState =
        intent?.takeIf { resultCode == Activity.RESULT_OK }?.getParcelableExtra(VIDEO_STATE)
            ?: last ?: VideoState(null, 0f, false)

    companion object {
        const val VIDEO_STATE = "video_state"
    }
}
