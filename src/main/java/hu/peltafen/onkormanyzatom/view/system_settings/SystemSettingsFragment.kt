/*
 * Shows the premium flag from DashboardPreferences on one switch and stores every toggle at once,
 * with no separate save step.
 */
package hu.peltafen.onkormanyzatom.view.system_settings

import android.os.Bundle
import android.view.View
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.databinding.FragmentSystemSettingsBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

/**
 * Turns the premium look, first chosen by the benchmark, on or off.
 */
class SystemSettingsFragment : BaseFragment<FragmentSystemSettingsBinding>() {

    companion object {
        const val TAG = "SystemSettingsFragment"
        fun newInstance() = SystemSettingsFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_system_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A stored null counts as off. The state is restored before the listener is attached, so
        // restoring it does not write the value back.
        binding.premiumSwitch.isChecked = DashboardPreferences.getIsPremiumEnabled(requireContext()) == true
        binding.premiumSwitch.setOnCheckedChangeListener { _, isChecked ->
            DashboardPreferences.setIsPremiumEnabled(requireContext(), isChecked)
        }
    }
}
