/*
 * Shows a list of privacy statement entries. Each tapped entry replaces this screen with
 * StatementDetailFragment, opened for one fixed statement key and pushed through the base class's
 * replaceFragment under StatementDetailFragment.TAG. The fragment has no state of its own, so the
 * four listeners differ only in the key they pass.
 */
package hu.peltafen.onkormanyzatom.view.statements_settings

import android.os.Bundle
import android.view.View

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentPrivacySettingsBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.statement_detail.StatementDetailFragment

class PrivacySettingsFragment : BaseFragment<FragmentPrivacySettingsBinding>() {


    companion object {
        const val TAG = "PrivacySettingsFragment"
        /**
         * Takes no arguments, so a new instance needs nothing restored from a bundle.
         */
        fun newInstance() = PrivacySettingsFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_privacy_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each key string selects which statement StatementDetailFragment shows; the same tag is
        // reused, so every entry opens the same kind of detail screen.
        binding.privacyRegister.setOnClickListener {
            replaceFragment(
                StatementDetailFragment.newInstance("privacy"),
                StatementDetailFragment.TAG
            )
        }

        binding.privacyEven.setOnClickListener {
            replaceFragment(
                StatementDetailFragment.newInstance("event-gdpr"),
                StatementDetailFragment.TAG
            )
        }

        binding.privacyQuestionnaire.setOnClickListener {
            replaceFragment(
                StatementDetailFragment.newInstance("questionnaire-gdpr"),
                StatementDetailFragment.TAG
            )
        }

        binding.privacyProblem.setOnClickListener {
            replaceFragment(
                StatementDetailFragment.newInstance("problem-gdpr"),
                StatementDetailFragment.TAG
            )
        }
    }

}
