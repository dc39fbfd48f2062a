package hu.peltafen.onkormanyzatom.view.statement_detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentStatementDetailBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

/**
 * One statement, picked by its type ("privacy", "terms", "accessibility", "ecardpolicy" or a
 * GDPR type such as "problem-gdpr"). The host activities title the toolbar by statementType.
 */
class StatementDetailFragment : BaseFragment<FragmentStatementDetailBinding>() {

    companion object {
        const val TAG = "StatementDetailFragment"
        private const val TYPE = "statement_type"

        fun newInstance(type: String) = StatementDetailFragment().apply {
            arguments = bundleOf(TYPE to type)
        }
    }

    val statementType: String by lazy { requireArguments().getString(TYPE).orEmpty() }

    override fun getLayoutResId(): Int = R.layout.fragment_statement_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statementText.text = when (statementType) {
            "privacy" -> getString(R.string.statement_detail_privacy_title)
            "accessibility" -> getString(R.string.statement_detail_accessibility_title)
            "terms" -> getString(R.string.statement_detail_terms_title)
            "ecardpolicy" -> getString(R.string.statement_detail_ecary_privacy_title)
            // The GDPR types are the privacy notices of the app's parts.
            else -> getString(R.string.statement_detail_privacy_title)
        }
    }
}
