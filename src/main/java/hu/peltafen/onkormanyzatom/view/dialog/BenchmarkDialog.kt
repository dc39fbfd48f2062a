/*
 * Shows a dialog that cannot be cancelled. It waits two seconds, runs a benchmark on the main
 * dispatcher, passing the display size when it can be read, and stores from the result whether
 * premium is enabled. The result callback swaps the title and message texts. It then crossfades
 * the benchmark animation into the next button, and into the premium animation when premium is on;
 * the next button dismisses the dialog.
 */
package hu.peltafen.onkormanyzatom.view.dialog

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.DisplayMetrics
import android.util.Size
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.databinding.DialogBenchmarkBinding
import hu.peltafen.onkormanyzatom.util.BenchmarkResult
import hu.peltafen.onkormanyzatom.util.animateText
import hu.peltafen.onkormanyzatom.util.isHighPerformingDevice
import hu.peltafen.onkormanyzatom.util.startBenchmark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BenchmarkDialog(context: Context) : BaseBindingDialog<DialogBenchmarkBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun onPostCreate() {
        // Back presses and outside touches are both disabled, so the dialog cannot close before a
        // result is stored, and the next button is left as the way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setupViews()
        startBenchmark()
    }

    private fun setupViews() {
        binding.next.setOnClickListener {
            dismiss()
        }
    }

    private fun startBenchmark() {

        // The size is read through the window's default display; if the window, its manager or the
        // display is null, screenSize stays null and the overload without a size is used.
        val screenSize = this.window?.windowManager?.defaultDisplay?.let {
            DisplayMetrics().also { metrics ->
                it.getMetrics(metrics)
            }
        }?.let {
            Size(it.widthPixels, it.heightPixels)
        }

        // The scope is created here and not kept, so nothing in this class cancels the launched
        // job.
        CoroutineScope(Dispatchers.Main).launch {
            // Let the animation run for 2 secs
            delay(2000)

            if (screenSize != null) {
                // These calls resolve to the imported top-level startBenchmark functions, not this
                // member, because the member takes no arguments.
                startBenchmark(screenSize.width, screenSize.height) { onBenchmarkResponse(it) }
            }
            else {
                startBenchmark { onBenchmarkResponse(it) }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onBenchmarkResponse(result: BenchmarkResult) {

        // Premium needs both a premium result and a high-performing device; when the result is not
        // premium, the device check is skipped and false is stored.
        val isPremium = if (result.isPremium()) isHighPerformingDevice(context) else false
        DashboardPreferences.setIsPremiumEnabled(context, isPremium)

        if (isPremium) {
            binding.title.animateText(context.getString(R.string.benchmark_premium_enabled))
            binding.message.animateText(context.getString(R.string.benchmark_premium_message))
        }

        else {
            binding.title.animateText(context.getString(R.string.benchmark_premium_disabled))
            binding.message.animateText(context.getString(R.string.benchmark_premium_disabled_message))
        }

        // This runs a 300 ms fade from 1 to 0. At the value 0.25, the benchmark animation has
        // alpha 0.25, while the next button has 0.75, and so does the premium animation when
        // premium is on.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 300

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Premium playback starts as the fade begins, so it plays while fading in;
                // otherwise any animation on that view is cleared.
                if (isPremium) {
                    binding.premiumAnimation.playAnimation()
                }
                else {
                    binding.premiumAnimation.clearAnimation()
                }
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.addListener(object : Animator.AnimatorListener {
            // Once the benchmark animation has faded to alpha 0, its animation is cleared.
            override fun onAnimationEnd(animation: Animator) {
                binding.benchmarkAnimation.clearAnimation()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.benchmarkAnimation.alpha = value
            if (isPremium) binding.premiumAnimation.alpha = 1f - value
            binding.next.alpha = 1f - value
        }

        animator.start()
    }

    override fun getLayoutResId() = R.layout.dialog_benchmark

    override fun dismiss() {
        // The premium animation is cleared before the window goes away, on both the premium and
        // the non-premium paths.
        binding.premiumAnimation.clearAnimation()
        super.dismiss()
    }
}
