/*
 * Loads the url of the image_url extra into the layout's image view once, when the activity is
 * created; it has no other state or interaction.
 */
package hu.peltafen.onkormanyzatom.view.image_fullscreen

import android.os.Bundle
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.ActivityImageFullscreenBinding
import hu.peltafen.onkormanyzatom.util.load
import hu.peltafen.onkormanyzatom.view.base.BaseActivity

/**
 * Shows the one image of the "image_url" extra over the whole screen.
 */
class ImageFullscreenActivity : BaseActivity<ActivityImageFullscreenBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_image_fullscreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.image.load(intent.getStringExtra("image_url"))
    }
}
