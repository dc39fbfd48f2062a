/*
 * Shows one point of an adventure. The adventure and point ids come from the launching intent and
 * feed PointViewModel's factory. The point the view model returns is bound into the layout before
 * the detail fragment is placed in the fragment container. When the point has a headline image,
 * tapping the header image opens it full screen. When a PointQuizFragment comes on top, the root
 * background cross-fades from white to the main gradient, and back again for any other fragment.
 * Pressing back during the quiz asks for confirmation before leaving with a cancelled result.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.databinding.ActivityAdventurePointDetailBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity

class PointDetailActivity : BaseActivity<ActivityAdventurePointDetailBinding>() {

    override val fragmentContainerId = R.id.fragment_container

    override fun getLayoutResId() = R.layout.activity_adventure_point_detail

    /**
     * Each id is -1 when its extra is absent. Both are read lazily, so they are first read when
     * the view model is created on the first access to point in onCreate.
     */
    private val adventureId: Long by lazy {
        intent.getLongExtra(ADVENTURE_ID, -1)
    }

    private val pointId: Long by lazy {
        intent.getLongExtra(ADVENTURE_POINT_ID, -1)
    }

    private val viewModel: PointViewModel by viewModels { PointViewModel.Factory(adventureId, pointId) }

    /**
     * Delegates to the view model on every read instead of caching the value here.
     */
    private val adventure: Adventure?
        get() = viewModel.adventure

    private val point: Point?
        get() = viewModel.point

    /**
     * Moves the back button below the top system inset plus 16 dp and pads the root's bottom by
     * the bottom inset. The layoutParams are reassigned so the new margin is applied.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)

        (binding.back.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = insets.getSystemTop() + getDp16()
            binding.back.layoutParams = it
        }

        binding.root.updatePadding(bottom = insets.getSystemBottom())
    }


    companion object {
        const val ADVENTURE_ID = "adventure_id"
        const val ADVENTURE_POINT_ID = "adventure_point_id"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.point = point

        setupViews()
        addDetailFragment()
    }


    private fun setupViews() {
        binding.back.setOnClickListener { onBackPressed() }

        // Records the image container's height once it has been laid out. imgHeight stays -1 until
        // then.
        binding.imageContainer.doOnLayout {
            imgHeight = it.height
        }

        // The click handler is attached only when the point exists and has a non-empty headline
        // image. Otherwise taps on the image do nothing.
        point?.let { p ->
            if (!p.headlineImage.isNullOrEmpty()) {
                binding.imageContainer.setOnClickListener {
                    openImage(p.headlineImage)
                }
            }
        }
    }

    private var imgHeight = -1

    private fun showImage(show: Boolean = true) {
        binding.imageContainer.clearAnimation()

        if ((binding.imageContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0 != imgHeight) {
            ValueAnimator.ofInt(
                (binding.imageContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0, if (!show) -imgHeight else 0
            ).apply {
                duration = 300
                addUpdateListener {
                    (binding.imageContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.topMargin = it.animatedValue as Int
                        binding.imageContainer.layoutParams = params
                    }
                }
                start()
            }
        }
    }

    /**
     * A null or empty URL returns without starting anything. Otherwise the URL is passed to the
     * full-screen viewer under the image_url extra.
     */
    private fun openImage(url: String?) {
        if (url.isNullOrEmpty())
            return

        startActivity(Intent(this, ImageFullscreenActivity::class.java).apply {
            putExtra("image_url", url)
        })
    }


    private fun addDetailFragment() {
        replaceFragment(PointDetailFragment.newInstance(), "PointDetailFragment", false)
    }

    override fun onNewFragmentOnTop(fragment: BaseFragment<*>) {
        super.onNewFragmentOnTop(fragment)

        // Fades from white to the gradient over 300 ms. After the same delay it swaps the
        // TransitionDrawable for the plain gradient resource, so the root ends with a simple
        // background.
        if (fragment is PointQuizFragment) {
            val backgrounds = arrayOf(
                ColorDrawable(ContextCompat.getColor(this, R.color.white)),
                ContextCompat.getDrawable(this, R.drawable.gradient_main_bg)
            )
            TransitionDrawable(backgrounds).also { transitionDrawable ->
                binding.root.background = transitionDrawable
                transitionDrawable.startTransition(300)
                Handler().postDelayed({
                    binding.root.setBackgroundResource(R.drawable.gradient_main_bg)
                }, 300L)
            }
        } else {
            // Any other fragment gets the reverse fade, from the gradient to white, ending on a
            // plain white background.
            val backgrounds = arrayOf(
                ContextCompat.getDrawable(this, R.drawable.gradient_main_bg),
                ColorDrawable(ContextCompat.getColor(this, R.color.white))
            )
            TransitionDrawable(backgrounds).also { transitionDrawable ->
                binding.root.background = transitionDrawable
                transitionDrawable.startTransition(300)
                Handler().postDelayed({
                    binding.root.setBackgroundResource(R.color.white)
                }, 300L)
            }
        }
    }

    override fun onBackPressed() {
        // Leaving is confirmed only while the quiz is shown. Choosing the negative (exit) action
        // sets RESULT_CANCELED and runs the normal back handling. The positive action leaves the
        // user in the quiz.
        if (currentFragment is PointQuizFragment) {
            showActionDialog(
                this,
                title = R.string.questionnare_exit_title,
                description = R.string.questionnare_exit_warning,
                actionPositive = R.string.questionnare_exit_continue_action,
                actionNegative = R.string.questionnare_exit_exit_action
            ) {
                if (it == DialogReaction.NEGATIVE) {
                    setResult(Activity.RESULT_CANCELED)
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

}
