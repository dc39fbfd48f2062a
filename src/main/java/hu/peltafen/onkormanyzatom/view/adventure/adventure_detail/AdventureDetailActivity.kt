/*
 * Shows one adventure passed in the intent: onCreate binds it, starts the shared view model's
 * point fetch and adds AdventurePointsFragment to the container only on first creation, since
 * after a restore the fragment manager brings the fragment back itself. The image container's
 * height is recorded after layout, so showImage can slide it up by exactly that amount. Window
 * insets push the back button below the status bar and lift the root above the navigation bar.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.databinding.ActivityAdventureDetailBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.base.MapViewFragmentLifecycleCallback

/**
 * An adventure (extra "adventure"): its headline image over the list/map of its points.
 */
class AdventureDetailActivity : BaseActivity<ActivityAdventureDetailBinding>() {

    companion object {
        const val ADVENTURE = "adventure"
    }

    override val fragmentContainerId = R.id.fragment_container

    override fun getLayoutResId() = R.layout.activity_adventure_detail

    /**
     * Read lazily, first on the binding line of onCreate; the cast throws when the extra is
     * missing or is not an Adventure.
     */
    private val adventure: Adventure by lazy { intent.getParcelableExtra<Parcelable>(ADVENTURE) as Adventure }

    /**
     * Created here with the adventure, so the fragments' activityViewModels() get this instance.
     */
    private val viewModel: AdventureViewModel by viewModels { AdventureViewModel.Factory(adventure) }

    /**
     * Stays -1 until the image container has been laid out for the first time.
     */
    private var imgHeight = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.adventure = adventure
        viewModel.fetchPoints()
        binding.back.setOnClickListener { onBackPressed() }
        // Runs for the first layout only, so a later change in the container's size does not
        // update imgHeight.
        binding.imageContainer.doOnLayout { imgHeight = it.height }
        // The points fragment's MapView gets its lifecycle (and so its map) from this callback.
        supportFragmentManager.registerFragmentLifecycleCallbacks(MapViewFragmentLifecycleCallback, false)
        if (savedInstanceState == null) {
            replaceFragment(AdventurePointsFragment.newInstance(), AdventurePointsFragment.TAG, false)
        }
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        (binding.back.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The changed params are assigned back to the view so that it requests a new layout
            // with the new margin.
            it.topMargin = insets.getSystemTop() + getDp16()
            binding.back.layoutParams = it
        }
        binding.root.updatePadding(bottom = insets.getSystemBottom())
    }

    /**
     * Slides the headline image in (show) or up out of view, giving the map the whole screen.
     */
    fun showImage(show: Boolean = true) {
        val params = binding.imageContainer.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        binding.imageContainer.clearAnimation()
        // Starts from the current margin, so a slide begun partway through continues from where
        // the last one stopped. For example, hiding a 600 px image animates the margin from 0 to
        // -600 over 300 ms.
        ValueAnimator.ofInt(params.topMargin, if (show) 0 else -imgHeight).apply {
            duration = 300
            addUpdateListener {
                // Writing the params back on every frame makes the container lay out again at that
                // frame's margin.
                params.topMargin = it.animatedValue as Int
                binding.imageContainer.layoutParams = params
            }
            start()
        }
    }
}
