/*
 * Reads the stream url from the stored configuration and, only when one exists, builds an
 * ExoPlayer that plays it in the layout's player view. The player lives as long as the view:
 * onPause pauses it, and onDestroyView detaches it, releases it and clears the field, so each new
 * view builds its own player. Without a url no player is made, and both lifecycle methods do
 * nothing.
 */
package hu.peltafen.onkormanyzatom.view.municipality_tv

import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.databinding.FragmentMunicipalityTvBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

/**
 * Plays the municipality's TV stream (ConfigData.streamTv); without a stream, or when it can't be
 * played, the error text shows instead.
 */
class MunicipalityTvFragment : BaseFragment<FragmentMunicipalityTvBinding>() {

    companion object {
        const val TAG = "MunicipalityTvFragment"

        fun newInstance() = MunicipalityTvFragment()
    }

    /**
     * Null when there is no url and after the view is destroyed.
     */
    private var player: SimpleExoPlayer? = null

    override fun getLayoutResId() = R.layout.fragment_municipality_tv

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { onBackPressed() }
        val url = ConfigDBHelper.configData.streamTv?.url
        if (url == null) {
            binding.error.visibility = View.VISIBLE
            return
        }
        player = SimpleExoPlayer.Builder(requireContext()).build().apply {
            addListener(object : Player.Listener {
                // Only the error text is shown; the player stays attached until the view goes.
                override fun onPlayerError(error: ExoPlaybackException) {
                    binding.error.visibility = View.VISIBLE
                }
            })
            setMediaItem(MediaItem.fromUri(url))
            // With playWhenReady set before prepare, playback begins by itself once enough is
            // buffered.
            playWhenReady = true
            prepare()
        }
        binding.player.player = player
    }

    override fun onPause() {
        player?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The view is detached before release so it never holds a released player.
        binding.player.player = null
        player?.release()
        player = null
        super.onDestroyView()
    }
}
