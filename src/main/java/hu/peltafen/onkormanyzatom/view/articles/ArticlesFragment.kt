/*
 * Shows a paged, category-filtered list of articles from an activity-scoped view model, and opens
 * a detail screen for a tapped article or for an id passed in the arguments. The scroll listener
 * asks for more through onNextPage, which either marks the end or sets loading and calls
 * fetchArticles. The articles observer then clears loading and the spinner and submits the list. A
 * category change turns the spinner on and flags a scroll to the top, applied once the new list is
 * committed. Swipe-to-refresh and category selection both reset paging state.
 */
package hu.peltafen.onkormanyzatom.view.articles

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.databinding.FragmentArticlesBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.util.applyFasterImageLoading
import hu.peltafen.onkormanyzatom.view.article_category_filter.ArticleCategoryFilterFragment
import hu.peltafen.onkormanyzatom.view.article_detail.ArticleDetailActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import java.io.IOException

class ArticlesFragment : BaseFragment<FragmentArticlesBinding>(), OnItemClickListener<Article>,
    ToolbarExtraProvider, ArticlesViewModel.CategoryListener {

    /**
     * Scoped to the activity, so its category, list and listener outlive this fragment and are
     * shared with other fragments of the same activity.
     */
    private val viewModel: ArticlesViewModel by activityViewModels()
    internal val adapter by lazy { ArticlesAdapter(this) }
    /**
     * The listener calls onNextPage when the list needs more items; this fragment sets its loading
     * and noMoreItems state.
     */
    internal val pagingListener by lazy { PagingScrollListener(5) { onNextPage() } }
    private val itemDecoration: SpaceItemDecoration by lazy { SpaceItemDecoration() }
    /**
     * Set by a category change and cleared in the submitList callback, so only the first list
     * after a change scrolls to the top.
     */
    internal var scrollToStart = false

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.root.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, so a new instance always starts unfiltered even though the view
        // model keeps the previous category.
        viewModel.selectedCategory = Article.Category.ALL
    }

    override fun getLayoutResId(): Int = R.layout.fragment_articles

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = adapter
        binding.itemDecoration = itemDecoration
        setupViews()
        observeData()
        // Set after the observers are attached; onDestroy clears it only while it still points at
        // this instance.
        viewModel.listener = this

        // Open the requested article once, then drop the argument so it is not reopened
        arguments?.let {
            if (it.containsKey(ARTICLE_ID)) {
                it.getLong(ARTICLE_ID).let { id ->
                    getDetailById(id)
                    requireArguments().remove(ARTICLE_ID)
                }
            }
        }
    }

    // Kept while the filter screen covers this fragment's view: a category picked there resets paging.
    override fun onDestroy() {
        // Another instance may have registered itself since, and clearing it unconditionally would
        // drop that instance's paging resets.
        if (viewModel.listener === this) {
            viewModel.listener = null
        }
        super.onDestroy()
    }

    override fun onCategorySelect() {
        pagingListener.reset()
    }

    private fun setupViews() {
        binding.recyclerView.applyFasterImageLoading()
        binding.recyclerView.addOnScrollListener(pagingListener)
        binding.swipeRefresh.setOnRefreshListener {
            // The listener is reset before the reload so pages arriving from the fresh fetch are
            // accepted again.
            pagingListener.reset()
            viewModel.reset()
        }
    }

    private fun observeData() {
        viewModel.selectedCategory_2.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = true
            scrollToStart = true
        }

        viewModel.articles.observe(viewLifecycleOwner) { info ->
            pagingListener.loading = false
            binding.swipeRefresh.isRefreshing = false
            // Scrolling inside the commit callback waits until the diff is applied, so position 0
            // is the start of the new list.
            adapter.submitList(info.result) {
                if (scrollToStart) {
                    binding.recyclerView.scrollToPosition(0)
                    scrollToStart = false
                }
            }
            // Both a null and an empty result show the empty text.
            binding.emptyText.isVisible = info.result.isNullOrEmpty()

            // Only an IOException stops further paging, which keeps the fragment from refetching
            // while offline until a refresh resets the listener; other errors just end the loading
            // state.
            if ((info.error is IOException)) {
                pagingListener.noMoreItems()
                Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG).show()
            }
        }
    }

    internal fun onNextPage() {
        if (!viewModel.hasMoreItems) {
            pagingListener.noMoreItems()
        } else {
            // Loading is set before the fetch so the scroll listener does not request the same
            // page twice.
            pagingListener.loading = true
            binding.swipeRefresh.isRefreshing = true
            viewModel.fetchArticles()
        }
    }

    override fun onItemClick(item: Article) {
        context?.let {
            // The viewed flag is updated only when user data exists; the detail screen opens
            // either way.
            if (UserDBHelper.hasUserData) {
                viewModel.updateViewedProperty(item)
            }
            val intent = Intent(it, ArticleDetailActivity::class.java)
                .putExtra(ArticleDetailActivity.ARTICLE, item)
            startActivity(intent)
        }
    }

    fun openDetail(item: Article) {
        context?.let {
            val intent = Intent(it, ArticleDetailActivity::class.java)
                .putExtra(ArticleDetailActivity.ARTICLE, item)
            startActivity(intent)
        }
    }

    fun getDetailById(id: Long) {
        binding.swipeRefresh.isRefreshing = true
        viewModel.getArticleById(id) { result ->
            binding.swipeRefresh.isRefreshing = false
            // Failure and success are checked separately: an error goes to resolveNetworkError and
            // no detail opens.
            result.exceptionOrNull()?.let {
                resolveNetworkError(it)
            }
            if (result.isSuccess) {
                openDetail(result.getOrThrow())
            }
        }
    }

    /**
     * A null category, before any value is emitted, falls to the else branch and shows the active
     * filter icon.
     */
    override fun getExtraIcon(): Drawable? = ContextCompat.getDrawable(
        requireContext(),
        when (viewModel.selectedCategory_2.value) {
            Article.Category.ALL -> R.drawable.ic_ic_filter_inactive
            else -> R.drawable.ic_filter
        }
    )

    override fun onExtraClick() {
        replaceFragment(
            ArticleCategoryFilterFragment.newInstance(),
            "ArticleCategoryFilterFragment"
        )
    }

    companion object {
        const val TAG = "ArticlesFragment"
        private const val ARTICLE_ID = "article_id"
        fun newInstance(): ArticlesFragment = ArticlesFragment()

        /**
         * The id is read once in onViewCreated and then removed from the arguments.
         */
        fun newInstance(id: Long) = ArticlesFragment().apply {
            arguments = bundleOf(ARTICLE_ID to id)
        }
    }
}
