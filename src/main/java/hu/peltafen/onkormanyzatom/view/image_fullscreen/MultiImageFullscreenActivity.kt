/*
 * Hands the url list of the image_urls extra to FullscreenImagesAdapter and moves the pager to the
 * selected_position extra.
 */
package hu.peltafen.onkormanyzatom.view.image_fullscreen

import android.os.Bundle
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.ActivityMultiImageFullscreenBinding
import hu.peltafen.onkormanyzatom.view.base.BaseActivity

/**
 * Pages through the images of the "image_urls" extra, starting at "selected_position".
 */
class MultiImageFullscreenActivity : BaseActivity<ActivityMultiImageFullscreenBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_multi_image_fullscreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list and so an empty pager.
        binding.pager.adapter = FullscreenImagesAdapter(intent.getStringArrayListExtra("image_urls").orEmpty())
        // Only on first creation: after a recreation the pager keeps its restored page instead of
        // jumping back. The move is immediate, without smooth scrolling.
        if (savedInstanceState == null) {
            binding.pager.setCurrentItem(intent.getIntExtra("selected_position", 0), false)
        }
    }
}
