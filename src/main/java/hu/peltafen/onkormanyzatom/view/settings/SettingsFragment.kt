/*
 * Opens one of four settings screens from its rows, each by replacing this fragment with a new
 * instance under that screen's tag. The profile row's visibility is decided only once, from
 * UserDBHelper.isLoggedIn when the view is created. A log-in or log-out while this view exists
 * therefore does not change it. The other three rows are always shown.
 */
package hu.peltafen.onkormanyzatom.view.settings

import android.os.Bundle
import android.view.View
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.databinding.FragmentSettingsBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.notification_settings.NotificationSettingsFragment
import hu.peltafen.onkormanyzatom.view.profile.ProfileFragment
import hu.peltafen.onkormanyzatom.view.statements_settings.StatementsSettingsFragment
import hu.peltafen.onkormanyzatom.view.system_settings.SystemSettingsFragment

/**
 * The way into the profile and the notification, statement and system settings. The profile row
 * shows only for a logged-in user.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    companion object {
        const val TAG = "SettingsFragment"
        fun newInstance() = SettingsFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GONE rather than INVISIBLE, so the rows below close up when nobody is logged in.
        binding.settingsProfile.visibility = if (UserDBHelper.isLoggedIn()) View.VISIBLE else View.GONE
        binding.settingsProfile.setOnClickListener {
            // The profile screen can only be reached here while the row is visible, that is, when
            // a user was logged in as the view was created.
            replaceFragment(ProfileFragment.newInstance(), ProfileFragment.TAG)
        }
        binding.settingsNotifications.setOnClickListener {
            replaceFragment(NotificationSettingsFragment.newInstance(), NotificationSettingsFragment.TAG)
        }
        binding.settingsStatements.setOnClickListener {
            replaceFragment(StatementsSettingsFragment.newInstance(), StatementsSettingsFragment.TAG)
        }
        binding.settingsSystem.setOnClickListener {
            replaceFragment(SystemSettingsFragment.newInstance(), SystemSettingsFragment.TAG)
        }
    }
}
