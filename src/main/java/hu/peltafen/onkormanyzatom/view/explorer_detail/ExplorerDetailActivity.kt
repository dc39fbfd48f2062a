/*
 * Shows one education trail taken from the launching intent: onCreate binds it to the layout,
 * wires the back button and records a place stat, and inset changes keep the content and back
 * button clear of the system bars.
 */
package hu.peltafen.onkormanyzatom.view.explorer_detail

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat

import com.squareup.picasso.Picasso

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.data.provider.ImageProvider
import hu.peltafen.onkormanyzatom.data.service.Stat
import hu.peltafen.onkormanyzatom.databinding.ActivityExplorerDetailBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.view.base.BaseActivity

import java.io.File

class ExplorerDetailActivity : BaseActivity<ActivityExplorerDetailBinding>() {

    /**
     * Read on first access in onCreate; a missing extra or one that is not an EducationTrail
     * throws.
     */
    private val trail by lazy { intent.getParcelableExtra<Parcelable>(EDUCATION_TRAIL)!! as EducationTrail }

    override fun getLayoutResId() = R.layout.activity_explorer_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.trail = trail
        setupViews()
        sendStat()
    }

    private fun sendStat() {
        // Records a PLACE stat keyed by the trail id, once per onCreate.
        onDefault { Stat.sendStat(Stat.Type.PLACE, trail.id) }
    }

    private fun setupViews() {
        binding.back.setOnClickListener { finish() }
        // Flavor check, compiled in as constants
        if ("lajthahaz" == "kornye") {
            val picture =
                File(ImageProvider.getEducationTrailParentDir(this), trail.image.substringAfterLast("/"))
            if (picture.exists()) {
                binding.image.postDelayed({ Picasso.get().load(picture).into(binding.image) }, 666)
            }
        }
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // Bottom padding follows the system bar inset so the end of the content stays visible; top
        // padding is set to zero.
        binding.scrollContent.setPadding(
            binding.scrollContent.paddingLeft,
            0,
            binding.scrollContent.paddingRight,
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
        if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).top != 0) {
            // The back button's top margin becomes the top inset plus getDp16(); with a zero inset
            // the margin is left unchanged.
            binding.back.layoutParams = (binding.back.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top +
                    this@ExplorerDetailActivity.getDp16()
            }
        }
    }

    companion object {
        /**
         * Intent extra key under which the trail is read.
         */
        const val EDUCATION_TRAIL = "education_trail"
    }

}
