/*
 * Starts an address lookup for the reported location and, when a privacy statement text exists,
 * makes the next button wait until the user accepts it. It shares AddProblemViewModel with the
 * host activity, so the looked-up address and the bottom margin come from state the activity also
 * holds. The fragment must be hosted in AddProblemActivity, because the casts to it fail
 * otherwise.
 */
package hu.peltafen.onkormanyzatom.view.mark_problem

import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentIdentifyProblemLocationBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemActivity
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.statement_detail.StatementDetailFragment

class IdentifyProblemLocationFragment : BaseFragment<FragmentIdentifyProblemLocationBinding>() {

    private val viewModel: AddProblemViewModel by activityViewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_identify_problem_location

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        viewModel.getAddressFromLocation(Geocoder(requireContext()))
        val gdpr = getString(R.string.add_problem_gdpr)
        // With an empty statement, the container keeps its layout visibility and the next button
        // is left alone. Otherwise next starts disabled and only the checkbox enables it, and
        // tapping the text opens the full statement.
        if (gdpr.isNullOrEmpty().not()) {
            binding.privacyContainer.visibility = View.VISIBLE
            (activity as AddProblemActivity).setNextBtn(false)
            binding.acceptTv.setOnClickListener {
                replaceFragment(
                    StatementDetailFragment.newInstance(gdpr), "StatementDetailFragment"
                )
            }
            binding.acceptCb.setOnCheckedChangeListener { _, isChecked ->
                (activity as AddProblemActivity).setNextBtn(isChecked)
            }
        }
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {

        binding.apply {
            (scrollView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = getDp16()
                // Qualified because inside binding.apply a bare viewModel would name the binding's
                // variable, not this fragment's property.
                bottomMargin = this@IdentifyProblemLocationFragment.viewModel.bottomMargin
            }.let { scrollView.layoutParams = it }
        }
    }

    companion object {
        const val TAG = "IdentifyProblemLocationFragment"

        fun newInstance() = IdentifyProblemLocationFragment()
    }

}
