/*
 * Shows the report's description field, filled from the shared AddProblemViewModel, and writes
 * each edit straight back to it.
 */
package hu.peltafen.onkormanyzatom.view.add_problem_description

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentAddProblemDescriptionBinding
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.util.setAfterTextChangedListener
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

/**
 * The description step of a problem report; the text goes to the shared AddProblemViewModel.
 */
class AddProblemDescriptionFragment : BaseFragment<FragmentAddProblemDescriptionBinding>() {

    private val viewModel: AddProblemViewModel by activityViewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_add_problem_description

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is set before the listener is added, so restoring it does not write the same
        // value back.
        binding.description.setText(viewModel.description())
        // Clearing the field stores an empty string, not null.
        binding.description.setAfterTextChangedListener { viewModel.description.set(it?.toString()) }
    }

    companion object {
        fun newInstance() = AddProblemDescriptionFragment()
    }
}
