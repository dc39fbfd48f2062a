/*
 * Shows one InformationDetail passed in the launching Intent: it is bound to the layout, and each
 * link gets a tappable row that opens it in an outside viewer. Insets move the content and back
 * button clear of the system bars. Gallery taps open a single-image or multi-image fullscreen
 * screen, chosen by gallery size.
 */
package hu.peltafen.onkormanyzatom.view.information_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.InformationDetail
import hu.peltafen.onkormanyzatom.databinding.ActivityInformationDetailBinding
import hu.peltafen.onkormanyzatom.databinding.ListItemInformationLinkBinding
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getInflater
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.image_fullscreen.MultiImageFullscreenActivity

class InformationDetailActivity : BaseActivity<ActivityInformationDetailBinding>(), OnItemPositionClickListener<String> {

    /**
     * The launcher must put an InformationDetail under INFORMATION_DETAIL; if it is missing, the
     * !! throws on first access in onCreate.
     */
    val detail by lazy { intent.getParcelableExtra<InformationDetail>(INFORMATION_DETAIL)!! }

    override fun getLayoutResId(): Int = R.layout.activity_information_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.detail = detail
        binding.back.setOnClickListener { onBackPressed() }
        setupLinks()
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        binding.scrollContent.updatePadding(
            bottom = when (insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom) {
                0 -> binding.scrollContent.paddingBottom
                else -> insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            },
            top = 0
        )
        // Top margin becomes the top inset plus getDp16's value; with a zero top inset the margin
        // is left unchanged.
        if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).top != 0) binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + getDp16(this@InformationDetailActivity)
        }
    }

    fun setupLinks() {
        // With no links, the container keeps the visibility the layout gives it.
        if (detail.links.isNullOrEmpty()) return
        binding.linksContainer.isVisible = true
        val inflater = getInflater(binding.linksItemContainer)
        detail.links?.forEach { link ->
            ListItemInformationLinkBinding.inflate(inflater, binding.linksItemContainer, true).apply {
                informationLink = link
                root.setOnClickListener { openUrl(link.link) }
            }
        }
    }

    /**
     * A null URL returns before startActivity, so the tap does nothing.
     */
    private fun openUrl(url: String?) {
        startActivity(
            if (url != null) {
                Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
            } else {
                return
            }
        )
    }

    override fun onItemClick(position: Int, item: String) {
        if (detail.gallery.isNullOrEmpty()) return
        startActivity(
            if (detail.gallery?.size == 1) {
                Intent(this, ImageFullscreenActivity::class.java).putExtra("image_url", detail.gallery!!.first())
            } else {
                Intent(this, MultiImageFullscreenActivity::class.java).putExtra("image_urls", ArrayList(detail.gallery!!)).putExtra(
                    "selected_position",
                    position
                )
            }
        )
    }

    companion object {
        const val INFORMATION_DETAIL = "information_detail"
    }
}
