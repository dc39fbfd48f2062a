/*
 * Lets the user turn push notifications on or off for each content module. setupViews first makes
 * visible only the containers of modules listed in ConfigDBHelper.modules. It then seeds each
 * switch from the stored NotificationPreferences. Finally it attaches listeners that change both
 * the MessagingManager topic subscription and the stored preference, so the two stay in step. The
 * problems switch depends on login: a logged-out user sees it unchecked, and tapping it offers to
 * go to StartActivity instead of changing anything.
 */
package hu.peltafen.onkormanyzatom.view.notification_settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.push.MessagingManager
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationSettingsBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showShouldBeLoggedInDialog
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

class NotificationSettingsFragment : BaseFragment<FragmentNotificationSettingsBinding>() {

    companion object {
        const val TAG = "NotificationSettingsFragment"

        fun newInstance() = NotificationSettingsFragment()
    }

    override fun getLayoutResId() = R.layout.fragment_notification_settings

    /**
     * Bottom padding is the system bottom inset plus the getDp16() margin, so the last row stays
     * clear of the system bars.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        binding.root.updatePadding(bottom = insets.getSystemBottom() + getDp16())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Containers are only ever made visible here, never hidden; module ids matching none of
        // the four branches are ignored.
        ConfigDBHelper.modules.forEach {
            when (it.id) {
                MenuModule.ARTICLES.id -> binding.articlesContainer.visibility = View.VISIBLE
                MenuModule.PROBLEMS.id -> binding.problemsContainer.visibility = View.VISIBLE
                MenuModule.EVENTS.id -> binding.eventsContainer.visibility = View.VISIBLE
                MenuModule.QUESTIONNAIRES.id -> binding.questionnairesContainer.visibility = View.VISIBLE
            }
        }
        val notificationSettings = NotificationPreferences.getNotificationSettings(requireContext())

        // Switch states are set before any listener is attached, so seeding them does not fire
        // subscription or preference changes.
        binding.articlesSwitch.isChecked = notificationSettings.articles
        // Logged-out users see this switch unchecked even when the stored preference is true; the
        // stored value itself is left as it is.
        binding.problemsSwitch.isChecked = UserDBHelper.isLoggedIn() && notificationSettings.problems
        binding.eventsSwitch.isChecked = notificationSettings.events
        binding.questionnairesSwitch.isChecked = notificationSettings.questionnaires

        binding.articlesSwitch.setOnCheckedChangeListener { _, isChecked ->
            changeSubscription("articles", isChecked)
            NotificationPreferences.changeNotificationSettings(requireContext()) { articles = isChecked }
        }
        // When logged out, the switch gets only a click listener that shows the login dialog, so
        // neither the problems subscription nor its preference is changed from here.
        if (UserDBHelper.isLoggedIn().not()) {
            binding.problemsSwitch.setOnClickListener {
                showShouldBeLoggedInDialog()
            }
        } else {
            binding.problemsSwitch.setOnCheckedChangeListener { _, isChecked ->
                changeSubscription("problems", isChecked)
                NotificationPreferences.changeNotificationSettings(requireContext()) { problems = isChecked }
            }
        }
        binding.eventsSwitch.setOnCheckedChangeListener { _, isChecked ->
            MessagingManager.changeSubscription("events", isChecked)
            NotificationPreferences.changeNotificationSettings(requireContext()) { events = isChecked }
        }
        binding.questionnairesSwitch.setOnCheckedChangeListener { _, isChecked ->
            changeSubscription("questionnaires", isChecked)
            NotificationPreferences.changeNotificationSettings(requireContext()) { questionnaires = isChecked }
        }
    }

    /**
     * The events listener calls MessagingManager directly, which has the same effect as going
     * through this wrapper.
     */
    private fun changeSubscription(@MessagingManager.TopicName topicName: String, isSubscribe: Boolean) {
        MessagingManager.changeSubscription(topicName, isSubscribe)
    }

    private fun showShouldBeLoggedInDialog() {
        showShouldBeLoggedInDialog(requireContext()) {
            if (it == DialogReaction.POSITIVE) {
                // On a positive answer the app restarts at StartActivity with SKIP_SPLASH set to
                // true, and the current activity is finished.
                startActivity(Intent(requireContext(), StartActivity::class.java)
                    .putExtra(StartActivity.SKIP_SPLASH, true))
                activity?.finish()
            }
        }
    }
}
