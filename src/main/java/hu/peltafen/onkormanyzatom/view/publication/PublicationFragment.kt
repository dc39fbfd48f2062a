/*
 * Builds its page list and progress bar in code inside the layout's FrameLayout, then asks
 * PublicationViewModel for a local file of the publication. If the file arrives while the view
 * still exists, the progress bar is hidden and the file is opened as a PdfRenderer. PageAdapter
 * draws from that renderer one page per row as rows are bound. The fragment owns the renderer,
 * closing any earlier one on replacement and closing it when the view is destroyed.
 */
package hu.peltafen.onkormanyzatom.view.publication

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.databinding.FragmentPublicationBinding
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.publicationsDirectory
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import java.io.File

/**
 * Downloads the publication's PDF (PublicationViewModel keeps a copy for three days) and shows its
 * pages one under the other, each rendered to the width of the screen.
 */
class PublicationFragment : BaseFragment<FragmentPublicationBinding>() {

    /**
     * Required, set only through newInstance, and read on first use.
     */
    private val publication: Publication by lazy { requireArguments().getParcelable<Publication>(PUBLICATION)!! }

    private val viewModel: PublicationViewModel by viewModels {
        // The view model gets the publications directory when it is created.
        PublicationViewModel.Factory(requireContext().publicationsDirectory())
    }

    /**
     * Null until a file opens and after the view is destroyed; PageAdapter reads pages from it.
     */
    private var renderer: PdfRenderer? = null
    /**
     * Created in onViewCreated, so only valid while a view exists.
     */
    private lateinit var pages: RecyclerView
    private lateinit var progress: ProgressBar

    override fun getLayoutResId(): Int = R.layout.fragment_publication

    fun getTitle(): String = publication.title

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // Left, top and right padding are kept; only the bottom follows the system inset, so the
        // last page can scroll clear of the system bar.
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop,
            binding.root.paddingRight, insets.getSystemBottom())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is a bare frame; the page list and a progress bar are added to it here.
        val root = binding.root as FrameLayout
        pages = RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            root.addView(it)
        }
        // Added after the list, so the FrameLayout draws it on top.
        progress = ProgressBar(requireContext()).also {
            root.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        }
        // The callback may arrive after the view is gone, and is then ignored.
        viewModel.requirePdf(requireContext().publicationsDirectory(), publication) { result ->
            if (this.view != null) {
                progress.isVisible = false
                result.onSuccess { openFromFile(it) }
                result.onFailure { resolveNetworkError(it) }
            }
        }
    }

    private fun openFromFile(file: File) {
        if (view == null) return
        runCatching {
            // The constructor throws on a file that is not a readable PDF, and the descriptor is
            // closed then. After success, the renderer keeps the descriptor and closes it along
            // with itself.
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            try {
                PdfRenderer(descriptor)
            } catch (e: Throwable) {
                descriptor.close()
                throw e
            }
        }.onSuccess {
            // Any earlier renderer is closed before being replaced.
            renderer?.close()
            renderer = it
            pages.adapter = PageAdapter(it)
        }.onFailure { requireContext().showMessageDialog(message = R.string.publications_empty_pdf) }
    }

    /**
     * Closing here releases the file; the next view opens a new renderer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        renderer?.close()
        renderer = null
    }

    /**
     * The item count is the page count, and each bind opens, renders and closes a single page, so
     * only pages being shown get drawn.
     */
    private class PageAdapter(val renderer: PdfRenderer) : RecyclerView.Adapter<PageAdapter.PageHolder>() {

        class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun getItemCount(): Int = renderer.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
            ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                adjustViewBounds = true
            }
        )

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // Pages are sized to the screen width, not the list's. Height keeps the aspect ratio:
            // a 612 by 792 page at 1080 wide gets 1080 * 792 / 612 = 1397 rows.
            val width = holder.image.resources.displayMetrics.widthPixels
            // use closes the page before the next bind, because the renderer allows one open page
            // at a time.
            renderer.openPage(position).use { page ->
                val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                // render draws only the page content, so the bitmap starts out white.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                holder.image.setImageBitmap(bitmap)
            }
        }
    }

    companion object {
        const val TAG = "PublicationFragment"
        private const val PUBLICATION = "publication"

        fun newInstance(publication: Publication) = PublicationFragment().apply {
            arguments = bundleOf(PUBLICATION to publication)
        }
    }
}
