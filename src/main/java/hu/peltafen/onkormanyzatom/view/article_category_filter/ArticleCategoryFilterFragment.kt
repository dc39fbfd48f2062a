/*
 * Builds its list in code inside the layout's frame and fills it from the categories LiveData of
 * the activity-scoped ArticlesViewModel, always putting Article.Category.ALL first. The adapter is
 * created with the selectedCategory held at that moment, so the pressed row reflects the choice
 * made before this screen opened. A tap writes the chosen category back into the shared view model
 * and then leaves this screen.
 */
package hu.peltafen.onkormanyzatom.view.article_category_filter

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.databinding.FragmentArticleCategoryFilterBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.view.articles.ArticlesViewModel
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import java.io.IOException

/**
 * Lists the article categories, "all" first. A tap selects the category in the activity-scoped
 * ArticlesViewModel and goes back to the list.
 */
class ArticleCategoryFilterFragment : BaseFragment<FragmentArticleCategoryFilterBinding>(),
    OnItemClickListener<Article.Category> {

    private val viewModel by activityViewModels<ArticlesViewModel>()

    /**
     * Created on first use in onViewCreated and kept for the fragment's lifetime.
     */
    private val adapter by lazy { ArticleCategoryAdapter(viewModel.selectedCategory, this) }

    private lateinit var recyclerView: RecyclerView

    override fun getLayoutResId(): Int = R.layout.fragment_article_category_filter

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // Only the bottom padding follows the navigation bar inset, which keeps the last row above
        // it; the other sides keep their padding.
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop,
            binding.root.paddingRight, insets.getSystemBottom())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is a bare frame; the list is added to it here.
        recyclerView = RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.addItemDecoration(SpaceItemDecoration(dp16))
            it.adapter = adapter
            (binding.root as FrameLayout).addView(it)
        }
        // result may be null, for example while loading or after an error, and then only the ALL
        // row is listed.
        viewModel.categories.observe(viewLifecycleOwner) { (result, _, error) ->
            adapter.submitList(listOf(Article.Category.ALL) + result.orEmpty())
            // Only an IOException shows the no-connection toast. Other errors show nothing, and
            // the list still shows ALL plus whatever arrived.
            if (error is IOException) Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG).show()
        }
    }

    override fun onItemClick(item: Article.Category) {
        // Set before leaving, so the choice is already stored in the shared view model when this
        // screen closes.
        viewModel.selectedCategory = item
        onBackPressed()
    }

    companion object {
        const val TAG = "ArticleCategoryFilterFragment"

        fun newInstance() = ArticleCategoryFilterFragment()
    }
}
