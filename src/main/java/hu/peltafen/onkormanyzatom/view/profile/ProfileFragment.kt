/*
 * Shows the signed-in user's profile and handles editing, password change, logout and account
 * deletion. On every resume it reads the user from the local user database and binds it, hiding
 * empty fields. The password button is hidden for Facebook and Google logins. Logout and deletion
 * go through the view model, and on success they clear local state and hand over to StartActivity.
 * Deletion starts from the toolbar's trash icon after a confirmation dialog.
 */
package hu.peltafen.onkormanyzatom.view.profile

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels

import com.facebook.login.LoginManager

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.AdventureProgressionDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.UserData
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.databinding.FragmentProfileBinding
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.systemBottom
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showChangePasswordDialog
import hu.peltafen.onkormanyzatom.view.edit_profile.EditProfileFragment
import hu.peltafen.onkormanyzatom.view.start.StartActivity

import retrofit2.HttpException

/**
 * Through ToolbarExtraProvider, the host toolbar gets an extra icon and a click hook from this
 * fragment.
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding>(), ToolbarExtraProvider {

    companion object {
        const val TAG = "ProfileFragment"
        fun newInstance() = ProfileFragment()
    }

    private val viewModel: ProfileViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_profile

    /**
     * Keeps the logout button clear of the system bottom inset plus a dp16 gap. Reassigning
     * layoutParams makes the new margin take effect. If the params are not MarginLayoutParams, the
     * margin stays unchanged.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        val params = binding.logout.layoutParams as? ViewGroup.MarginLayoutParams
        params?.apply {
            bottomMargin = insets.systemBottom + dp16
            binding.logout.layoutParams = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.modifyData.setOnClickListener {
            replaceFragment(EditProfileFragment.newInstance(), "EditProfileFragment")
        }
        binding.changePassword.setOnClickListener { changePassword() }
        binding.logout.setOnClickListener { logout() }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, rather than once in onViewCreated, shows changes made in
        // EditProfileFragment when the user comes back to this screen.
        refreshData()
    }

    private fun refreshData() {
        val user = UserDBHelper.getUserData()
        binding.phoneNumber.visibility = if (!user.phoneNumber.isNullOrEmpty()) View.VISIBLE else View.GONE
        // A stored birth date of 0 counts as unset, the same as null.
        binding.birthDate.visibility = if (user.birthDate != null && user.birthDate != 0L) View.VISIBLE else View.GONE
        // A Facebook or Google account has no password of its own to change.
        binding.changePassword.visibility = if (user.loginType == UserData.FACEBOOK || user.loginType == UserData.GOOGLE) View.GONE else View.VISIBLE
        binding.user = user
    }

    private fun changePassword() {
        // Any failure goes to resolveNetworkError. The toast appears only when the view model
        // reports success.
        requireContext().showChangePasswordDialog { oldPassword, newPassword, isChecked ->
            viewModel.changePassword(oldPassword, newPassword, isChecked) { result ->
                result.exceptionOrNull()?.let { resolveNetworkError(it) }
                if (result.isSuccess) {
                    Toast.makeText(requireContext(), R.string.change_pass_new_pw_saved, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun logout() {
        requireContext().showActionDialog(
            title = getString(R.string.dialog_logout_title),
            message = getString(R.string.dialog_logout_message),
            positiveActionText = getString(R.string.dialog_logout_positive),
        ) {
            if (it == DialogReaction.POSITIVE) {
                // On success, local data is cleared and login restarts. An HTTP failure whose
                // parsed error has code 20006 ends the same way. Any other parsed code is reported
                // through resolveNetworkError. So are an HTTP failure with no parsed error and
                // every non-HTTP failure.
                viewModel.logout { result ->
                    result.exceptionOrNull()?.run {
                        if (this is HttpException) {
                            getError()?.let {
                                // This service error still ends in a local logout
                                if (it.code == 20006) {
                                    deleteLocalUserData()
                                    startLogin()
                                } else {
                                    // Here the parsed error object is passed, not the
                                    // HttpException.
                                    resolveNetworkError(it)
                                }
                            } ?: resolveNetworkError(this)
                        } else {
                            resolveNetworkError(this)
                        }
                    }
                    if (result.isSuccess) {
                        deleteLocalUserData()
                        startLogin()
                    }
                }
            }
        }
    }

    /**
     * This runs only after the user confirms in onExtraClick. The stored adventure progression is
     * deleted before the local user data is cleared.
     */
    private fun deleteUser() {
        viewModel.deleteProfile { result ->
            result.exceptionOrNull()?.let { resolveNetworkError(it) }
            if (result.isSuccess) {
                AdventureProgressionDBHelper.deleteProgressionForUser()
                deleteLocalUserData()
                startLogin()
            }
        }
    }

    private fun deleteLocalUserData() {
        // A failure to stop the messaging service is swallowed, so the remaining logouts still
        // run.
        runCatching { requireContext().stopService(Intent(requireContext(), FirebaseMessagingService::class.java)) }
        // Clears the Facebook SDK session, then the local user store and both preference stores.
        LoginManager.getInstance().logOut()
        UserDBHelper.logOut()
        DashboardPreferences.logout(requireContext())
        NotificationPreferences.logout(requireContext())
    }

    private fun startLogin() {
        // Passes skip_splash so StartActivity can tell this is a return after logout or deletion.
        // Finishing the host activity removes the signed-in screens, so Back from StartActivity
        // does not return to them. If the fragment is already detached, activity is null and
        // nothing is finished.
        startActivity(
            Intent(requireContext(), StartActivity::class.java)
                .putExtra("skip_splash", true))
        activity?.finish()
    }

    override fun getExtraIcon(): Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_trash)

    override fun onExtraClick() {
        // Only the positive reaction deletes the account. Any other reaction closes the dialog
        // without action.
        requireContext().showActionDialog(
            title = R.string.profile_delete_profile_title,
            message = R.string.profile_delete_profile_message,
            positiveActionText = R.string.dialog_delete_positive
        ) {
            if (it == DialogReaction.POSITIVE) deleteUser()
        }
    }

}
