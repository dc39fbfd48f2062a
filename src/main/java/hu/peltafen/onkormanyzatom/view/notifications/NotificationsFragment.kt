/*
 * Shows a paged, pull-to-refresh list of notifications from the activity-scoped DashboardViewModel
 * and opens the screen that matches a chosen notification's detail type. The view model's LiveData
 * feeds the adapter; scrolling asks for more pages through PagingScrollListener, and a swipe
 * resets both the listener and the view model. A notification or id passed in the arguments opens
 * its detail as soon as the view is created, guarded by isDetailOpened.
 */
package hu.peltafen.onkormanyzatom.view.notifications

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationsBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.PagingScrollListener
import hu.peltafen.onkormanyzatom.view.articles.ArticlesFragment
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dashboard.DashboardViewModel
import hu.peltafen.onkormanyzatom.view.events.EventsFragment
import hu.peltafen.onkormanyzatom.view.notification_detail.NotificationDetailFragment
import hu.peltafen.onkormanyzatom.view.problems.ProblemsFragment
import hu.peltafen.onkormanyzatom.view.publications.PublicationsFragment
import hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesFragment

class NotificationsFragment : BaseFragment<FragmentNotificationsBinding>(),
  OnItemClickListener<Notification> {

  /**
   * Set by addDetail and held on the fragment instance rather than the view, so when the view is
   * recreated the argument-driven opening in onViewCreated is skipped.
   */
  private var isDetailOpened = false

  private val adapter: NotificationsAdapter by lazy {
    NotificationsAdapter(this)
  }

  private val viewModel: DashboardViewModel by activityViewModels()

  private val pagingListener: PagingScrollListener by lazy {
    PagingScrollListener(10) { onNextPage() }
  }

  private val notification by lazy {
    arguments?.getParcelable<Notification>("notification")
  }

  override fun getLayoutResId(): Int {
    return R.layout.fragment_notifications
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.adapter = adapter

    setupViews()
    observeData()

    notification?.let {
      if (!isDetailOpened) {
        addDetail(it)
      }
    }
    if ((arguments?.containsKey("detail_id") == true) && !isDetailOpened) {
      openDetail(requireArguments().getLong("detail_id"))
    }
    if ((arguments?.containsKey("id") == true) && !isDetailOpened) {
      openDetail(requireArguments().getLong("id"))
    }
  }

  private fun setupViews() {
    binding.swipeRefresh.setOnRefreshListener { reload() }
    binding.recyclerView.addOnScrollListener(pagingListener)
  }

  private fun observeData() {
    viewModel.getNotifications().observe(viewLifecycleOwner) {
      // Any emission ends the paging and refresh loading states; a null or empty list shows the
      // empty text.
      pagingListener.setLoading(false)
      binding.swipeRefresh.isRefreshing = false

      binding.emptyText.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE

      adapter.submitList(it)
    }
  }

  internal fun onNextPage() {
    // With no further pages the listener stops requesting; otherwise it is marked loading so more
    // scrolling cannot fire duplicate fetches before observeData receives the result.
    if (!viewModel.hasMoreItems) {
      pagingListener.noMoreItems()
    } else {
      pagingListener.setLoading(true)
      binding.swipeRefresh.isRefreshing = true
      viewModel.fetchNotifications()
    }
  }

  fun reload() {
    // Paging restarts from the first page, and loading stays set until the refreshed list is
    // observed.
    pagingListener.reset()
    pagingListener.setLoading(true)
    binding.swipeRefresh.isRefreshing = true
    viewModel.reset()
  }

  fun openDetail(id: Long) {
    // Checks the already loaded list first; if the id is absent or no list has been emitted yet,
    // the notification is fetched and addDetail runs from getDetailResponse.
    viewModel.getNotifications().value?.firstOrNull { it.id == id }
      ?.let {
        addDetail(it)
      } ?: run {
      viewModel.getNotificationBy(id, this::getDetailResponse)
    }
  }

  private fun getDetailResponse(result: Notification) {
    addDetail(result)
  }

  private fun addDetail(it: Notification) {
    // Runs before a screen is chosen, so it happens even when nothing opens: an unmatched type, or
    // a questionnaire or problem without stored user data.
    viewModel.updateNotification(it.id)
    isDetailOpened = true
    when (it.detail.type) {
      "publication" -> replaceFragment(
        PublicationsFragment.newInstance(it.detail.id),
        "PublicationsFragment"
      )
      "questionnaire" -> {
        // Questionnaires and problems open only when UserDBHelper reports stored user data.
        if (UserDBHelper.hasUserData) {
          replaceFragment(
            QuestionnairesFragment.newInstance(it.detail.id),
            "QuestionnaireFragment"
          )
        }
      }
      "article" -> replaceFragment(
        ArticlesFragment.newInstance(it.detail.id),
        "ArticlesFragment"
      )
      "problem" -> {
        if (UserDBHelper.hasUserData) {
          replaceFragment(
            ProblemsFragment.newInstance(it.detail.id),
            "ProblemsFragment"
          )
        }
      }
      "general" -> {
        activity?.runOnUiThread {
          // opens the detail screen after a short delay
          Handler().postDelayed({
            replaceFragment(
              NotificationDetailFragment.newInstance(it)
            )
          }, 500)
        }
      }
      "event" -> {
        replaceFragment(
          EventsFragment.newInstance(it.detail.id),
          "EventsFragment"
        )
      }
    }
  }

  override fun onItemClick(item: Notification) {
    addDetail(item)
  }

  companion object {

    const val TAG = "NotificationsFragment"

    private const val DETAIL_ID = "detail_id"
    private const val ID = "id"

    fun newInstance() = NotificationsFragment()

    /**
     * onViewCreated passes the id from these arguments to openDetail.
     */
    fun newInstance(id: Long): NotificationsFragment {
      val fragment = NotificationsFragment()
      fragment.arguments = bundleOf(ID to id)
      fragment.arguments = bundleOf(DETAIL_ID to id)
      return fragment
    }

    fun newInstance(notification: Notification): NotificationsFragment {
      val fragment = NotificationsFragment()
      fragment.arguments = bundleOf("notification" to notification)
      return fragment
    }
  }

}
