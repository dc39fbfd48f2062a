/*
 * Hosts the events list screen: it binds EventsAdapter to the layout, shows the list published by
 * an activity-scoped EventsViewModel, and lets the user switch between all events and their own
 * events. A switch decides which list the view model loads, and choosing own events without stored
 * user data shows a login prompt instead. Row taps, or an event id passed in the arguments, open
 * the detail screen through an activity-result contract. A returned event is reported back to the
 * view model so the list can update. Pull-to-refresh asks the view model to reload, and each
 * emitted list clears the refresh indicator.
 */
package hu.peltafen.onkormanyzatom.view.events

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.activity.result.ActivityResultLauncher
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Event
import hu.peltafen.onkormanyzatom.databinding.FragmentEventsBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showShouldBeLoggedInDialog
import hu.peltafen.onkormanyzatom.view.event_detail.EventChangedContract
import hu.peltafen.onkormanyzatom.view.start.StartActivity

class EventsFragment : BaseFragment<FragmentEventsBinding>(), OnItemClickListener<Event> {

    private val adapter by lazy { EventsAdapter(this) }

    private val itemDecoration: SpaceItemDecoration by lazy { SpaceItemDecoration() }

    /**
     * Scoped to the host activity, so the loaded lists survive recreating this fragment and are
     * shared with other fragments in that activity.
     */
    internal val viewModel: EventsViewModel by activityViewModels()

    /**
     * Registered in the property initializer so it exists before the fragment is started, as the
     * activity-result API requires. A null result means nothing changed and is ignored.
     */
    private val eventDetailContract: ActivityResultLauncher<Event> =
        registerForActivityResult(EventChangedContract()) { result ->
            result?.let { viewModel.notifyEventChanged(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads all events once per fragment creation rather than once per view, so a view rebuilt
        // from the back stack reuses what the view model already holds.
        viewModel.requireAllEvents()
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // Only the bottom padding follows the system bottom inset, so the end of the list is not
        // drawn under the system bar; the other sides keep their layout values.
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            insets.getSystemBottom()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        binding.itemDecoration = itemDecoration
        setupViews()
        observeData()
        // The id argument is consumed once. It is removed after the lookup starts, so a recreated
        // view does not open the same detail again.
        if (arguments?.containsKey(EVENT_ID) == true) {
            getDetailById(requireArguments().getLong(EVENT_ID))
            requireArguments().remove(EVENT_ID)
        }
    }

    private fun observeData() {
        // Each emission, including an empty list, ends the refresh spinner. The toast is shown
        // whenever hasFailure is set at the moment of emission.
        viewModel.events.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            adapter.submitList(it)
            binding.emptyText.visibility =
                if (it.isEmpty()) View.VISIBLE
                else View.GONE
            if (viewModel.hasFailure) {
                Toast.makeText(
                    requireContext(),
                    R.string.error_no_connection,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun setupViews() {
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        // The containers only change the switch, and the switch's listener does the loading.
        // CompoundButton notifies only when the checked state actually changes, so tapping the
        // already selected side does nothing.
        binding.allEventsContainer.setOnClickListener { binding.viewTypeSwitch.isChecked = false }
        binding.myEventsContainer.setOnClickListener { binding.viewTypeSwitch.isChecked = true }
        binding.viewTypeSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (!UserDBHelper.hasUserData) {
                    showShouldBeLoggedInDialog()
                } else {
                    viewModel.requireMyEvents()
                }
            } else {
                viewModel.requireAllEvents()
            }
            // Fonts follow the switch even while the login dialog is shown. A negative answer
            // unchecks the switch, which calls this listener again and restores the all-events
            // look and list.
            refreshTextFonts(checked)
        }
        // In the lajthahaz flavor the all/own toggle is hidden, so only the all-events list can be
        // reached.
        if (BuildConfig.FLAVOR == "lajthahaz") {
            binding.eventTypeContainer.visibility = View.GONE
        }
    }

    private fun showShouldBeLoggedInDialog() {
        requireContext().showShouldBeLoggedInDialog {
            when (it) {
                // A positive answer restarts at StartActivity without its splash and finishes this
                // activity. Any reaction other than positive or negative leaves the switch checked
                // without loading own events.
                DialogReaction.POSITIVE -> {
                    startActivity(
                        Intent(requireContext(), StartActivity::class.java)
                            .putExtra(StartActivity.SKIP_SPLASH, true)
                    )
                    activity?.finish()
                }
                DialogReaction.NEGATIVE -> binding.viewTypeSwitch.isChecked = false
                else -> {
                }
            }
        }
    }

    private fun refreshTextFonts(toMyEvents: Boolean) {
        val ralewayBold = ResourcesCompat.getFont(requireContext(), R.font.raleway_bold)
        val ralewayMedium = ResourcesCompat.getFont(requireContext(), R.font.raleway_medium)
        if (toMyEvents) {
            binding.allEvents.typeface = ralewayMedium
            binding.myEvents.typeface = ralewayBold
            binding.allEventsIcon.setImageResource(R.drawable.ic_list)
            binding.myEventsIcon.setImageResource(R.drawable.ic_star_filled)
        } else {
            binding.allEvents.typeface = ralewayBold
            binding.myEvents.typeface = ralewayMedium
            binding.allEventsIcon.setImageResource(R.drawable.ic_list_bold)
            binding.myEventsIcon.setImageResource(R.drawable.ic_star_outline)
        }
    }

    /**
     * Shows the refresh indicator while the event is fetched. The callback clears it, passes any
     * failure to resolveNetworkError, and opens the detail only on success.
     */
    fun getDetailById(id: Long) {
        binding.swipeRefresh.isRefreshing = true
        viewModel.getEventById(id) {
            binding.swipeRefresh.isRefreshing = false
            it.exceptionOrNull()?.let(::resolveNetworkError)
            if (it.isSuccess) {
                openDetail(it.getOrThrow())
            }
        }
    }

    override fun onItemClick(item: Event) {
        openDetail(item)
    }

    /**
     * Row taps and id lookups both go through the contract, so a changed event returned from the
     * detail screen reaches notifyEventChanged.
     */
    private fun openDetail(event: Event) {
        eventDetailContract.launch(event)
    }

    override fun getLayoutResId() = R.layout.fragment_events

    companion object {

        const val TAG = "EventsFragment"

        private const val DETAIL_REQUEST_CODE = 674

        private const val EVENT_ID = "event_id"

        fun newInstance() = EventsFragment()

        /**
         * Puts the id in the arguments, so onViewCreated opens that event's detail once the view
         * and observers are set up.
         */
        fun newInstance(id: Long): EventsFragment {
            return EventsFragment().apply {
                arguments = bundleOf(EVENT_ID to id)
            }
        }
    }
}
