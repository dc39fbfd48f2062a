/*
 * On creation, reads the PDF_URL extra, names a cache file after the url's hash code and hands
 * both to openFromUrl on the IO dispatcher. openFromFile hides the progress bar, renders every
 * page of the file to a bitmap as wide as the screen, and appends each one as an ImageView to the
 * pages container. Any failure while opening or rendering shows an error dialog whose callback
 * finishes the activity.
 */
package hu.peltafen.onkormanyzatom.view.pdf_activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.ActivityPdfBinding
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Downloads the PDF of PDF_URL into a cache file and shows its pages one under the other.
 */
class PdfActivity : BaseActivity<ActivityPdfBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_pdf

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener { finish() }
        download()
    }

    private fun download() {
        // The extra is required; without it this throws before anything is shown.
        val url = intent.getStringExtra(PDF_URL)!!
        // The same url always gives the same name: a url whose hashCode is 12345 maps to
        // pdf_12345.pdf, and a negative hash keeps its minus sign.
        val cacheFile = File(cacheDir, "pdf_" + url.hashCode() + ".pdf")
        // Launched in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { openFromUrl(url, cacheFile) }
    }

    fun openFromFile(file: File) {
        binding.progress.visibility = View.GONE
        runCatching {
            // Both use blocks close the renderer and the descriptor even when a page throws, and
            // the exception still reaches onFailure.
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd -> PdfRenderer(fd).use { renderer ->
                val width = resources.displayMetrics.widthPixels
                // Each page is closed by use before the next opens, because the renderer allows
                // one open page at a time. The height keeps the aspect ratio in whole pixels: a
                // 595 by 842 page on a 1080-pixel-wide screen gets 1080 * 842 / 595 = 1528 rows.
                for (i in 0 until renderer.pageCount) renderer.openPage(i).use { page ->
                    val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                    // render draws only the page content, so the bitmap is first filled white to
                    // give each page a white background.
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    // Pages stack in order at full width, and adjustViewBounds makes each height
                    // follow its bitmap.
                    binding.pages.addView(ImageView(this).apply {
                        adjustViewBounds = true
                        setImageBitmap(bitmap)
                    }, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                }
            } }
        }.onFailure {
            // Shown for any exception, including a file that is not a readable PDF.
            showMessageDialog(this, messageRes = R.string.pdf_open_error) { finish() }
        }
    }

    companion object {
        const val PDF_URL = "pdf_url"
    }
}
