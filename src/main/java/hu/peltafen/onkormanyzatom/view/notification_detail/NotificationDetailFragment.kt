/*
 * Shows a single Notification handed over through the fragment arguments. newInstance stores it in
 * the bundle under NOTIFICATION. The lazy property reads it back on first use, and onViewCreated
 * passes it to the data-binding layout for display.
 */
package hu.peltafen.onkormanyzatom.view.notification_detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.service.Stat
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationDetailBinding
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

class NotificationDetailFragment : BaseFragment<FragmentNotificationDetailBinding>() {

    companion object {
        const val NOTIFICATION = "notification"

        /**
         * Create the fragment through this factory, because the notification property needs the
         * argument to be present.
         */
        fun newInstance(notification: Notification) = NotificationDetailFragment().apply {
            arguments = bundleOf(NOTIFICATION to notification)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_notification_detail

    /**
     * Resolved once on first access; the !! throws if the arguments hold no Notification under
     * NOTIFICATION.
     */
    private val notification: Notification by lazy {
        requireArguments().getParcelable(NOTIFICATION)!!
    }

    /**
     * Scoped to the hosting activity, so every fragment of that activity gets the same instance.
     */
    private val viewModel: NotificationDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notification = notification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun sendStat() {
        onDefault {
            Stat.sendStat(Stat.Type.PLACE, notification.id)
        }
    }

}
