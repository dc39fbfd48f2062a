/*
 * Fetches the problem whose id is in the PROBLEM_ID extra through the activity's own
 * ProblemsViewModel and fills the header views and StatusLogAdapter from it. On failure,
 * resolveNetworkError gets fetchProblem itself as its callback, so the fetch can be repeated. The
 * activity is the adapter's click listener.
 */
package hu.peltafen.onkormanyzatom.view.problem_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.data.model.ProblemStatus
import hu.peltafen.onkormanyzatom.databinding.ActivityProblemDetailBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.load
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.problems.ProblemsViewModel

/**
 * One problem with its status log, fetched by the id in PROBLEM_ID. A status with an image opens
 * the image.
 */
class ProblemDetailActivity : BaseActivity<ActivityProblemDetailBinding>(), OnItemClickListener<ProblemStatus> {

    private val viewModel: ProblemsViewModel by viewModels()

    /**
     * Lazy, so the adapter is created with this activity as listener on first use in onCreate.
     */
    private val statusLogAdapter by lazy { StatusLogAdapter(this) }

    override fun getLayoutResId(): Int = R.layout.activity_problem_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener { finish() }
        binding.statusLog.layoutManager = LinearLayoutManager(this)
        binding.statusLog.adapter = statusLogAdapter
        fetchProblem()
    }

    private fun fetchProblem() {
        // A missing extra asks for id -1.
        viewModel.fetchProblem(intent.getLongExtra(PROBLEM_ID, -1L)) { result ->
            result.onSuccess { show(it) }
                .onFailure { resolveNetworkError(it) { fetchProblem() } }
        }
    }

    private fun show(problem: Problem) {
        binding.image.load(problem.image)
        binding.title.text = problem.title
        binding.status.text = problem.getDisplayStatus()
        // Without an address, city and street are joined with nulls skipped: a city alone shows
        // just the city, and both null show an empty string.
        binding.address.text = problem.address ?: listOfNotNull(problem.city, problem.street).joinToString(", ")
        binding.date.text = problem.dateText
        binding.description.text = problem.description
        // The newest status comes first.
        statusLogAdapter.submitList(problem.statusLog.orEmpty().sortedByDescending { it.date })
    }

    override fun onItemClick(item: ProblemStatus) {
        // Any failure, such as no app handling the link, is swallowed, so the tap then does
        // nothing.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.image))) }
    }

    companion object {
        const val PROBLEM_ID = "problem_id"
    }
}
