/*
 * Lists problems near the user in a dialog and sends item clicks and the new-problem action to one
 * listener. The list container's aspect ratio depends on the number of problems. The adapter is
 * attached and filled from the constructor's list once the layout exists. Both buttons close the
 * dialog, and the new-problem button notifies the listener first.
 */
package hu.peltafen.onkormanyzatom.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.setAsOnlyItemDecoration
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter

class NearbyProblemsDialog(context: Context, private val problems: List<Problem>, private val listener: NearbyProblemsListener) : BaseDialog(context) {

    /**
     * Adds the new-problem action to the item click callbacks that the adapter is given.
     */
    interface NearbyProblemsListener : OnItemClickListener<Problem> {
        fun onNewProblemClicked()
    }

    override fun getLayoutResId() = R.layout.dialog_nearby_problems

    /**
     * Built at construction, before the views exist; it is attached and filled later in
     * setupAdapter.
     */
    private val adapter = ProblemsAdapter(listener)

    override fun onPostCreate() {
        setupContainerDimension()
        setupAdapter()
        findViewById<TextView>(R.id.new_problem).setOnClickListener {
            listener.onNewProblemClicked()
            dismiss()
        }
        findViewById<View>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    private fun setupContainerDimension() {
        val container = findViewById<View>(R.id.problem_list_container)
        val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
        // Ratios are width:height, so one problem gets a 3:1 strip and two problems a 3:2 box;
        // three or more problems, and an empty list too, all get 6:5.
        when (problems.size) {
            1 -> layoutParams.dimensionRatio = "3:1"
            2 -> layoutParams.dimensionRatio = "3:2"
            3 -> layoutParams.dimensionRatio = "6:5"
            else -> layoutParams.dimensionRatio = "6:5"
        }
        container.layoutParams = layoutParams
    }

    private fun setupAdapter() {
        // If the layout has no list view, the adapter is never attached or filled.
        val recyclerView = findViewById<RecyclerView>(R.id.problem_list) ?: return
        recyclerView.adapter = adapter
        recyclerView.setAsOnlyItemDecoration(SpaceItemDecoration(20, 0, 0))
        adapter.submitList(problems)
    }
}
