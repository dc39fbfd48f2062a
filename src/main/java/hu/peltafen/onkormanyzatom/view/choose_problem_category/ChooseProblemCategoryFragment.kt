/*
 * Shows the list of problem categories held by the activity-scoped AddProblemViewModel and writes
 * the tapped category back into that same view model. Each list the view model emits goes to the
 * adapter through submitList. The fragment is also the adapter's click listener, so a tap goes
 * from the adapter's row handler to onItemClick and then to setSelectedCategory.
 */
package hu.peltafen.onkormanyzatom.view.choose_problem_category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import hu.peltafen.onkormanyzatom.databinding.FragmentChooseProblemCategoryBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration

/**
 * A fragment representing a list of Items.
 */
class ChooseProblemCategoryFragment : BaseFragment<FragmentChooseProblemCategoryBinding>(),
        OnItemClickListener<ProblemCategory> {

    companion object {
        const val TAG = "ChooseProblemCategoryFragment"

        fun newInstance(): ChooseProblemCategoryFragment {
            return ChooseProblemCategoryFragment()
        }
    }

    override fun getLayoutResId() = R.layout.fragment_choose_problem_category

    /**
     * activityViewModels gives every fragment of the host activity the same instance, so the
     * category chosen here can be read by other screens that use it.
     */
    private val viewModel: AddProblemViewModel by activityViewModels()

    /**
     * Lazy, so one adapter lives as long as the fragment instance and keeps its selected position
     * when the view is recreated.
     */
    val adapter: ProblemCategoryAdapter by lazy {
        ProblemCategoryAdapter(this)
    }

    val itemSpace: SpaceItemDecoration by lazy {
        SpaceItemDecoration()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        binding.itemSpace = itemSpace
        // Using viewLifecycleOwner stops delivery once the view is destroyed. Each new list is
        // diffed against the current one rather than redrawn whole.
        viewModel.categories.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })
    }

    /**
     * Runs after the adapter has already redrawn the old and new rows.
     */
    override fun onItemClick(item: ProblemCategory) {
        viewModel.setSelectedCategory(item)
    }

}
