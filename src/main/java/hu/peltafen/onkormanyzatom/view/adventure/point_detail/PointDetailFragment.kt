/*
 * Shows one adventure point held in the activity-scoped PointViewModel: its lead, description, an
 * image strip and a task list, plus a button that swaps in PointQuizFragment. Tapping an image
 * opens a fullscreen viewer. Tapping a task marks it completed, opens its resource through an
 * ACTION_VIEW intent, and enables the quiz button once the view model reports every task done.
 * When the point has a QR code, the first list entry becomes a QrTask. Tapping it stores the
 * point's first task in currentTask before the scanner launches, and onQRResult reads that field
 * and then clears it.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.CompletableTask
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.data.model.adventure.QrTask
import hu.peltafen.onkormanyzatom.data.model.adventure.Task
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventurePointDetailBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.getDefaultDisplaySize
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.remove
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.image_fullscreen.MultiImageFullscreenActivity
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.view.qr_scanning.QRScanningContract

class PointDetailFragment : BaseFragment<FragmentAdventurePointDetailBinding>(), OnItemPositionClickListener<String>, OnItemClickListener<CompletableTask> {

    override fun getLayoutResId(): Int = R.layout.fragment_adventure_point_detail

    private val viewModel by activityViewModels<PointViewModel>()

    /**
     * Sized by the image count. One image spans the display width minus twice dp16, so a 1080 px
     * display with a dp16 of 48 gives 984 px. Several images each take half the width, which is
     * 540 px on the same display.
     */
    private val imagesAdapter by lazy {
        val displaySize = requireActivity().windowManager.getDefaultDisplaySize()
        if (point?.images?.size == 1) {
            ArticleImagesAdapter(displaySize.x - this.dp16 * 2, this)
        } else {
            ArticleImagesAdapter(displaySize.x / 2, this)
        }
    }

    private val taskAdapter by lazy {
        TaskAdapter(this)
    }

    /**
     * A null result is ignored and leaves currentTask as it was.
     */
    private val qrScanningContract = registerForActivityResult(QRScanningContract()) {
        if (it != null) {
            onQRResult(it)
        }
    }

    /**
     * These getters read through to the view model on every access instead of caching, so they
     * reflect whatever point it currently holds.
     */
    private val adventure: Adventure?
        get() = viewModel.adventure

    private val point: Point?
        get() = viewModel.point

    private val tasks: List<Task>?
        get() = point?.tasks

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        var bottom = insets.getSystemBottom()
        // When no bottom inset is reported, the scroll content's bottom padding is reused so the
        // task list still keeps space below it.
        if (bottom == 0) {
            bottom = binding.scrollContent.paddingBottom
        }

        binding.taskContainer.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adventure = adventure
        binding.point = point
        setupViews()
    }

    private fun setupViews() {
        // Missing or empty text hides its view, and a null point hides both views.
        binding.lead.isVisible = !point?.lead.isNullOrEmpty()
        binding.description.isVisible = !point?.description.isNullOrEmpty()
        setupImages()
        setupTasks()
        binding.fillQuiz.setOnClickListener {
            startQuiz()
        }
    }

    private fun setupTasks() {
        // Both calls turn off nested scrolling, so the list scrolls with the surrounding content
        // instead of on its own.
        binding.tasks.isNestedScrollingEnabled = false
        binding.tasks.addItemDecoration(SpaceItemDecoration(horizontalSpace = 0, verticalSpace = 0))
        ViewCompat.setNestedScrollingEnabled(binding.tasks, false)
        binding.taskAdapter = taskAdapter
        // The tasks are copied into a mutable list typed as CompletableTask so that slot 0 can
        // hold a QrTask in place of the first Task. The adapter receives nothing when the point is
        // null.
        val tasks = ArrayList<CompletableTask>(tasks.orEmpty())
        point?.run {
            if (hasQrCode) {
                tasks[0] = QrTask(qrCode!!)
            }
            taskAdapter.addTasks(tasks)
        }
    }

    private fun setupImages() {
        binding.imagesAdapter = imagesAdapter
        binding.images.addItemDecoration(SpaceItemDecoration(dp16))
        point?.run {
            // With no images the container is removed, and because run is inline this return
            // leaves setupImages itself.
            if (images.isNullOrEmpty()) {
                binding.imagesContainer.remove()
                return
            }

            // A single image is shown at a 2:1 width-to-height ratio, which matches the full-width
            // item size chosen in imagesAdapter.
            if (images.size == 1) {
                val layoutParams = (binding.images.layoutParams as ConstraintLayout.LayoutParams)
                layoutParams.dimensionRatio = "2:1"
                binding.images.layoutParams = layoutParams
            }

            // The container is made visible only after the adapter has committed the list.
            imagesAdapter.submitList(images) {
                binding.imagesContainer.isVisible = true
            }
        }
    }

    private fun startQuiz() {
        replaceFragment(PointQuizFragment.newInstance(), PointQuizFragment.TAG)
    }

    override fun onItemClick(position: Int, item: String) {
        point?.run {
            if (!this.images.isNullOrEmpty()) {
                // One image opens the single-image viewer whichever item was tapped. Several
                // images open the multi-image viewer at the tapped position.
                if (images.size == 1) {
                    openImage(images.first())
                } else {
                    startActivity(Intent(requireContext(), MultiImageFullscreenActivity::class.java)
                        .putExtra("image_urls", ArrayList(images))
                        .putExtra("selected_position", position))
                }
            }
        }
    }

    private fun openImage(url: String?) {
        // A null or empty URL starts nothing.
        url ?: return
        if (url.isEmpty()) {
            return
        }
        startActivity(Intent(requireContext(), ImageFullscreenActivity::class.java)
            .putExtra("image_url", url))
    }

    override fun onItemClick(item: CompletableTask) {
        // The QR task stands in for the point's first task, which a matching scan completes. As in
        // ExplorerFragment, a phone with no scanner app leaves the task as it is.
        if (item is QrTask) {
            // onQRResult checks the scan against this first Task's resource, which is why the task
            // must be stored before the scanner launches.
            currentTask = tasks?.first()
            runCatching { qrScanningContract.launch(Unit) }
            return
        }
        // An item that is not a Task leaves currentTask null, so handleNewTask does nothing.
        currentTask = item as? Task
        handleNewTask()
    }

    /**
     * Set by both onItemClick overrides, read by handleNewTask, openLink and onQRResult, and
     * cleared by onQRResult.
     */
    private var currentTask: Task? = null

    private fun handleNewTask() {
        currentTask?.run {
            // The task is marked completed and redrawn before its resource is opened. Type 4 and
            // any type outside 0 to 4 open nothing but are still marked.
            isCompleted = true
            taskAdapter.onTaskStateChanged(this)
            when (type) {
                0 -> openLink(resource)
                1 -> openArticle(resource)
                2 -> openYoutube(resource)
                3 -> openAudio(resource)
                4 -> openAr(resource)
                else -> {}
            }
            // This is checked after every task tap, so the quiz button turns on with the tap that
            // completes the last task.
            if (viewModel.areTasksCompleted) {
                enableQuiz()
            }
        }
    }

    private fun openLink(url: String?) {
        startActivity(Intent(Intent.ACTION_VIEW).also {
            it.data = Uri.parse(url)
        })
        // This runs once the intent has been sent, not when the user comes back from the opened
        // app.
        currentTask?.notifyCompleted()
    }

    private fun openArticle(url: String?) {
        openLink(url)
    }

    private fun openVideo(url: String?) {
        openLink(url)
    }

    private fun openYoutube(id: String?) {
        openLink(id)
    }

    private fun openAudio(url: String?) {
        openLink(url)
    }

    private fun openAr(url: String?) {
    }

    private fun enableQuiz() {
        binding.fillQuiz.alpha = 1f
        binding.fillQuiz.isEnabled = true
    }

    private fun onQRResult(barcodes: Array<String>) {
        val task = currentTask!!
        // A match needs any scanned string to contain the task's resource, ignoring case. For
        // example, resource "abc" matches the scan "POINT-ABC-7". A null resource never matches.
        val completed = barcodes.any { code -> task.resource?.let { code.contains(it, true) } == true }
        if (completed) {
            task.notifyCompleted()
            taskAdapter.onTaskStateChanged(task)
        }
        // currentTask is cleared whether or not the scan matched, so a failed scan needs a fresh
        // tap on the QR task.
        currentTask = null
    }

    companion object {
        const val TAG = "PointDetailFragment"
        fun newInstance(): PointDetailFragment = PointDetailFragment()
    }
}
