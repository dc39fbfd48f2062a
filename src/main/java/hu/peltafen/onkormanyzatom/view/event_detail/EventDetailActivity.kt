/*
 * Reads the event from the intent, binds it, and on first creation reports a view statistic
 * through EventDetailViewModel. Accepting and rejecting go through the view model with a reminder.
 * On success, onStatusResult updates the event object in place, the "won't go" button and the
 * activity result, so the caller gets the changed event when this screen finishes. The bottom
 * sheet is only two visibility flags, and back closes it as well.
 */
package hu.peltafen.onkormanyzatom.view.event_detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.databinding.ActivityEventDetailBinding
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showShouldBeLoggedInDialog
import hu.peltafen.onkormanyzatom.view.start.StartActivity

/**
 * Shows an event. "Notify me" opens the bottom sheet, where the user picks a reminder time and
 * says whether they go (after accepting the event's privacy text when it has one). A changed
 * status is handed back to the list through EventChangedContract.
 */
class EventDetailActivity : BaseActivity<ActivityEventDetailBinding>() {

    private val viewModel: EventDetailViewModel by viewModels()

    /**
     * Callers must put the event under EVENT, as EventChangedContract does; without it, the first
     * access, in onCreate, throws.
     */
    private val event: Event by lazy { intent.getParcelableExtra<Event>(EVENT)!! }

    override fun getLayoutResId(): Int = R.layout.activity_event_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.event = event
        binding.progress = false
        setupViews()
        // Skipped when state is restored, so recreating the activity does not send the statistic
        // again.
        if (savedInstanceState == null) viewModel.sendStat(event.id)
    }

    private fun setupViews() {
        binding.back.setOnClickListener { onBackPressed() }
        // Navigation is offered only when there are coordinates or a non-empty address, the two
        // inputs that openNavigation can use.
        binding.navigationContainer.isVisible = event.hasLatLng || !event.address.isNullOrEmpty()
        binding.navigation.setOnClickListener { openNavigation() }
        binding.poster.isVisible = event.poster != null

        val reminders = resources.getStringArray(R.array.event_detail_reminders)
        binding.numberPicker.minValue = 0
        binding.numberPicker.maxValue = reminders.size - 1
        binding.numberPicker.displayedValues = reminders
        // When the lookup for the event's reminder gives null, this falls back to the position of
        // 86400; the !! requires the view model to know that value.
        binding.numberPicker.value = viewModel.positionOfReminder(event.reminder) ?: viewModel.positionOfReminder(86400L)!!

        binding.privacyContainer.isVisible = !event.gdpr_text.isNullOrEmpty()
        binding.acceptTv.text = event.gdpr_text
        // Only an accepted event shows the "won't go" button; onStatusResult keeps this in step
        // after a change.
        binding.wontGo.isVisible = event.status == Event.ACCEPT

        // Going needs an account: a guest gets the log-in dialog, as the events list's "mine" does.
        binding.notifyMe.setOnClickListener {
            if (UserDBHelper.hasUserData) showBottomSheet(true)
            else showShouldBeLoggedInDialog {
                if (it == DialogReaction.POSITIVE) {
                    startActivity(Intent(this, StartActivity::class.java).putExtra(StartActivity.SKIP_SPLASH, true))
                    finish()
                }
            }
        }
        binding.closeBottomSheet.setOnClickListener { showBottomSheet(false) }
        binding.contentOverlay.setOnClickListener { showBottomSheet(false) }
        binding.willGo.setOnClickListener { willGo() }
        binding.wontGo.setOnClickListener { wontGo() }
    }

    private fun showBottomSheet(show: Boolean) {
        binding.contentOverlay.isVisible = show
        binding.bottomContent.isVisible = show
    }

    private fun willGo() {
        if (binding.privacyContainer.isVisible && !binding.acceptCb.isChecked) {
            Toast.makeText(this, R.string.event_detail_policy_not_accepted, Toast.LENGTH_LONG).show()
            return
        }
        val reminder = viewModel.reminderOfPosition(binding.numberPicker.value)
        binding.progress = true
        viewModel.acceptEvent(event.id, reminder) { onStatusResult(it, Event.ACCEPT, reminder) }
    }

    private fun wontGo() {
        // Rejecting keeps the event's own reminder; when it has none, the view model's value for a
        // null position is sent.
        val reminder = event.reminder ?: viewModel.reminderOfPosition(null)
        binding.progress = true
        viewModel.rejectEvent(event.id, reminder) { onStatusResult(it, Event.REJECT, reminder) }
    }

    /**
     * The UI changes only on success: the event is changed in place and set as a RESULT_OK result,
     * which EventChangedContract turns into the returned event. On failure, the sheet stays open.
     */
    private fun onStatusResult(result: Result<Any>, status: String, reminder: Long) {
        binding.progress = false
        result.onFailure { resolveNetworkError(it) }
        result.onSuccess {
            event.status = status
            event.reminder = reminder
            binding.wontGo.isVisible = status == Event.ACCEPT
            showBottomSheet(false)
            setResult(Activity.RESULT_OK, Intent().putExtra(EVENT, event))
        }
    }

    private fun openNavigation() {
        // With coordinates, both the centre and the query are that point; otherwise the encoded
        // address is searched around 0,0.
        val uri = if (event.hasLatLng) {
            Uri.parse("geo:${event.lat},${event.lng}?q=${event.lat},${event.lng}")
        } else {
            Uri.parse("geo:0,0?q=" + Uri.encode(event.address))
        }
        // runCatching drops any failure, for example when no app handles geo URIs.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
    }

    override fun onBackPressed() {
        // Back first closes an open bottom sheet; only a second press leaves the screen.
        if (binding.bottomContent.isVisible) showBottomSheet(false) else super.onBackPressed()
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        // The system bar insets pad the bottom of both the scroll content and the sheet, and push
        // the back button 16dp below the top inset.
        binding.scrollContent.updatePadding(bottom = insets.getSystemBottom())
        binding.bottomContent.updatePadding(bottom = insets.getSystemBottom())
        binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.getSystemTop() + dp16 }
    }

    companion object {
        const val EVENT = "event"
    }
}
