package hu.peltafen.onkormanyzatom.view.problems

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.databinding.FragmentProblemsBinding
import hu.peltafen.onkormanyzatom.util.getLatLng
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.NearbyProblemsDialog
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.problem_detail.ProblemDetailActivity

/**
 * The user's sent problems and the solved ones, with the start of a new report. A report starts
 * from the nearby unsolved problems, so the user can open one of those instead.
 */
class ProblemsFragment : BaseFragment<FragmentProblemsBinding>(), NearbyProblemsDialog.NearbyProblemsListener {

    private val viewModel: ProblemsViewModel by viewModels()

    private val adapter by lazy { ProblemsAdapter(this) }

    private val location by lazy { townLocation() }

    private val addProblemLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) viewModel.fetchProblems(location.getLatLng())
        }

    override fun getLayoutResId(): Int = R.layout.fragment_problems

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A push or a notification opens the given problem over the list, once.
        if (savedInstanceState == null) arguments?.getLong(PROBLEM_ID, -1L)?.takeIf { it != -1L }?.let { openDetail(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.select_view_padding)))
        binding.recyclerView.adapter = adapter
        binding.myProblems.setOnClickListener { selectTab(true) }
        binding.solvedProblems.setOnClickListener { selectTab(false) }
        binding.newProblem.setOnClickListener { onNewProblem() }
        viewModel.problems.observe(viewLifecycleOwner) { adapter.submitList(it) }
        selectTab(true)
        viewModel.fetchProblems(location.getLatLng())
    }

    private fun selectTab(mine: Boolean) {
        if (mine) viewModel.requireMyProblems() else viewModel.requireSolvedProblems()
        binding.myProblems.alpha = if (mine) 1f else 0.5f
        binding.solvedProblems.alpha = if (mine) 0.5f else 1f
    }

    private fun onNewProblem() {
        if (!viewModel.isInside(location)) {
            showMessageDialog(requireContext(), R.string.problems_outside_municipality)
            return
        }
        val nearby = viewModel.getNearbyProblems(location)
        if (nearby.isEmpty()) onNewProblemClicked()
        else NearbyProblemsDialog(requireContext(), nearby, this).show()
    }

    override fun onNewProblemClicked() {
        // The categories are fetched when the list opens; without them there is nothing to choose.
        val categories = viewModel.problemCategories.value
        if (categories.isNullOrEmpty()) {
            showMessageDialog(requireContext(), R.string.error_no_connection)
            return
        }
        addProblemLauncher.launch(
            Intent(requireContext(), AddProblemActivity::class.java)
                .putParcelableArrayListExtra(AddProblemActivity.CATEGORIES, ArrayList(categories))
                .putExtra(AddProblemActivity.LOCATION, location)
        )
    }

    override fun onItemClick(item: Problem) = openDetail(item.id)

    fun openDetail(id: Long) {
        startActivity(Intent(requireContext(), ProblemDetailActivity::class.java).putExtra(ProblemDetailActivity.PROBLEM_ID, id))
    }

    companion object {
        private const val PROBLEM_ID = "problem_id"

        fun newInstance() = ProblemsFragment()

        fun newInstance(id: Long) = ProblemsFragment().apply {
            arguments = Bundle().apply { putLong(PROBLEM_ID, id) }
        }
    }
}
