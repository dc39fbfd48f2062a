/*
 * Sends each of three rows to a statement screen by replacing this fragment. Privacy goes to
 * PrivacySettingsFragment; terms and accessibility go to StatementDetailFragment with a type
 * string. The strings must match the cases StatementDetailFragment checks, or it shows its
 * fallback text.
 */
package hu.peltafen.onkormanyzatom.view.statements_settings

import android.os.Bundle
import android.view.View
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentStatementsSettingsBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.statement_detail.StatementDetailFragment

/**
 * Lists the statements: the privacy row leads to the privacy statements of PrivacySettingsFragment,
 * the others open their statement.
 */
class StatementsSettingsFragment : BaseFragment<FragmentStatementsSettingsBinding>() {

    companion object {
        const val TAG = "StatementsSettingsFragment"
        fun newInstance() = StatementsSettingsFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_statements_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statementsPrivacy.setOnClickListener {
            replaceFragment(PrivacySettingsFragment.newInstance(), PrivacySettingsFragment.TAG)
        }
        binding.statementsTerms.setOnClickListener {
            // "terms" and "accessibility" are exact type keys in StatementDetailFragment's when,
            // and any other string falls through to its privacy text.
            replaceFragment(StatementDetailFragment.newInstance("terms"), StatementDetailFragment.TAG)
        }
        binding.statementsAccessibility.setOnClickListener {
            replaceFragment(StatementDetailFragment.newInstance("accessibility"), StatementDetailFragment.TAG)
        }
    }
}
