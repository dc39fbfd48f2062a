/*
 * Runs the dashboard screen. It shows a notification list, a weather box, pinned module tiles and
 * a menu that slides up as the page scrolls, and it sends taps to other screens through
 * replaceFragment. Data comes from the activity-scoped DashboardViewModel as LiveData, and a
 * swipe-to-refresh asks it to fetch again. onViewCreated runs setupViews, which binds the
 * adapters, installs the scroll listener and measures the menu, and then observeData. Each
 * notification update goes through toggleNotificationBar, which moves the menu container and fills
 * the pinned tiles the first time. menuHeight and menuContainerHeight are shared by setMenuHeight,
 * the scroll listener and toggleNotificationBar, so setMenuHeight must run before the other two
 * can act.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels

import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.model.Notification
import hu.peltafen.onkormanyzatom.data.model.NotificationDetail
import hu.peltafen.onkormanyzatom.data.model.Weather
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.databinding.FragmentDashboardV2Binding
import hu.peltafen.onkormanyzatom.util.NotiClickListener
import hu.peltafen.onkormanyzatom.util.animateAlphaTo
import hu.peltafen.onkormanyzatom.util.animateHeight
import hu.peltafen.onkormanyzatom.util.animateMargin
import hu.peltafen.onkormanyzatom.util.append
import hu.peltafen.onkormanyzatom.util.boundTo
import hu.peltafen.onkormanyzatom.util.createDashboardBackground
import hu.peltafen.onkormanyzatom.util.cropPartBg
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getDp64
import hu.peltafen.onkormanyzatom.util.getGlobalVisibleRect
import hu.peltafen.onkormanyzatom.util.getMenuHeight
import hu.peltafen.onkormanyzatom.util.getWindowRootView
import hu.peltafen.onkormanyzatom.util.RalewayBoldSpan
import hu.peltafen.onkormanyzatom.util.RalewayMediumSpan
import hu.peltafen.onkormanyzatom.util.space
import hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresFragment
import hu.peltafen.onkormanyzatom.view.articles.ArticlesFragment
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.custom.ModuleView
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showShouldBeLoggedInDialog
import hu.peltafen.onkormanyzatom.view.events.EventsFragment
import hu.peltafen.onkormanyzatom.view.explorer.ExplorerFragment
import hu.peltafen.onkormanyzatom.view.gallery.GalleriesFragment
import hu.peltafen.onkormanyzatom.view.information.InformationFragment
import hu.peltafen.onkormanyzatom.view.lunch_deposit.LunchDepositFragment
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.municipality_tv.MunicipalityTvFragment
import hu.peltafen.onkormanyzatom.view.notifications.NotificationsFragment
import hu.peltafen.onkormanyzatom.view.problems.ProblemsFragment
import hu.peltafen.onkormanyzatom.view.publications.PublicationsFragment
import hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesFragment
import hu.peltafen.onkormanyzatom.view.radio.RadioFragment
import hu.peltafen.onkormanyzatom.view.select_module.SelectModuleFragment
import hu.peltafen.onkormanyzatom.view.settings.SettingsFragment
import hu.peltafen.onkormanyzatom.view.smart_map.SmartMapFragment
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import hu.peltafen.onkormanyzatom.view.youtube_video.YoutubeVideoFragment

/**
 * Serves as the click listener for the two top ModuleView tiles, for the ModulesAdapter grid and
 * for the notification rows. It also supplies the toolbar's extra icon and its click action.
 */
class DashboardFragment : BaseFragment<FragmentDashboardV2Binding>(), ModuleView.ModuleOnClickListener, ToolbarExtraProvider,
    ModulesAdapter.ModuleOnClickListener, NotiClickListener<Notification> {

    companion object {
        const val TAG = "DashboardFragment"
        const val UPDATE_PERIOD = 69L

        fun newInstance() = DashboardFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_dashboard_v2

    var lastUpdate: Long = 0L

    /**
     * Lazy because resources can only be read once the fragment is attached. It gives an 8dp gap
     * between menu list items.
     */
    private val menuItemDecoration by lazy {
        SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_8))
    }

    private val notificationAdapter by lazy {
        DashboardNotificationAdapter(this)
    }

    /**
     * Both heights are in pixels and start at -1 until setMenuHeight measures them.
     * menuContainerHeight is the distance the menu container slides by when it collapses.
     */
    private var menuHeight = -1
    private var menuContainerHeight = -1
    /**
     * Kept on the fragment instance, not the view, so it survives view recreation on the back
     * stack. This stops the single module from opening again when the user returns.
     */
    private var singleModuleOpened = false

    /**
     * Scoped to the activity, so it outlives this fragment's view and instance. Data fetched
     * earlier is replayed to the new observers straight away.
     */
    private val viewModel: DashboardViewModel by activityViewModels()
    /**
     * Eight tiles, slots 0 to 7. The first two are HORIZONTAL and the rest SQUARE. Each shows the
     * module picked for its slot (DashboardPreferences); an empty one offers the module selector.
     */
    private val m
        get() = DashboardPreferences.getPinnedModules(requireContext())

    private val modulesAdapter by lazy {
        ModulesAdapter(this)
    }

    private val pinnedModulesItemSpace by lazy {
        SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_8))
    }

    /**
     * Bottom padding is the system bar inset plus 16dp, so the last content clears the navigation
     * bar. For example, an inset of 48 px with getDp16 giving 32 px leaves 80 px of padding. The
     * other three paddings are kept as they are.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        val bottomNavHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + getDp16()
        binding.scrollContent.setPadding(
            binding.scrollContent.paddingLeft,
            binding.scrollContent.paddingTop,
            binding.scrollContent.paddingRight,
            bottomNavHeight
        )
    }

    /**
     * The menu height depends on the window size, so a rotation or resize measures it again and
     * resets the menu to the top.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setMenuHeight()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is new each time (also when coming back from the back stack), so its adapters
        // are set again.
        setupViews()

        observeData()

        // With a single visible module the dashboard does not wait for a choice and opens it once.
        if (ConfigDBHelper.visibleModules.size == 1 && savedInstanceState == null && !singleModuleOpened) {
            singleModuleOpened = true
            // Index 0 is the only entry here, because the condition above checks that the list has
            // size 1.
            openModule(ConfigDBHelper.visibleModules[0])
        }
    }


    private fun setupViews() {
        // Only starts a fetch. The spinner is turned off in the notification and weather observers
        // when data arrives.
        binding.swipeRefresh.setOnRefreshListener { viewModel.fetchDashboardData() }
        // Turns off nested scrolling on the pinned grid in both ways, so the grid scrolls with the
        // outer NestedScrollView and does not handle the scroll itself.
        binding.pinnedModules.isNestedScrollingEnabled = false
        ViewCompat.setNestedScrollingEnabled(binding.pinnedModules, false)
        binding.modulesAdapter = modulesAdapter
        // Back from the module selector: show the slots' new picks.
        if (modulesAdapter.itemCount > 0) modulesAdapter.refreshModules(m)
        binding.pinnedModulesSpace = pinnedModulesItemSpace
        binding.notiAdapter = notificationAdapter
        binding.menuItemDecoration = menuItemDecoration
        setupScrollChangeCollapsing()
        // The comparison with true treats a null result the same as false, so the custom edge
        // effect is added only when premium is true.
        if (DashboardPreferences.getIsPremiumEnabled(requireContext()) == true) {
            binding.menu.edgeEffectFactory = DashboardEdgeEffectFactory()
        }

        // Runs last because setMenuHeight checks modulesAdapter.itemCount and may send placeholder
        // rows to notificationAdapter, so both adapters must be bound first.
        setMenuHeight()
    }

    private fun setupScrollChangeCollapsing() {
        binding.scrollView.isNestedScrollingEnabled = false
        // The menu container's top margin follows the scroll change, clamped between
        // -menuContainerHeight and 0. Scrolling down slides the menu up and scrolling up brings it
        // back. For example, with a height of 400 and a margin of 0, dY = 150 gives -150; a
        // further dY = 300 gives boundTo(-450) = -400, which is fully collapsed.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, oldY ->
            val dY = y - oldY
            val maxValue = 0
            val minValue = -menuContainerHeight

            val menuMargin = (binding.menuContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

            // continue with collapsing / expanding
            if (menuHeight == -1) return@OnScrollChangeListener
            // Stops early when the menu is already fully open and the user scrolls up, or fully
            // collapsed and the user scrolls down. No new layout params are set in those cases.
            if ((dY < 0 && menuMargin == maxValue) || (dY > 0 && menuMargin == minValue)) return@OnScrollChangeListener
            val boundToY = boundTo(menuMargin - dY, minValue..maxValue)
            // With no notifications the margin is held at fully collapsed whatever the scroll is.
            // This matches what toggleNotificationBar does for a count of 0.
            val ymarg = (if (notificationAdapter.itemCount < 1) 0 - menuContainerHeight else boundToY)
            (binding.menuContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = ymarg
                // Setting the params again is what makes the view apply the changed margin.
                binding.menuContainer.layoutParams = it
            }
        })
    }

    private fun setupBackgroundDrawing() {
        binding.scrollContent.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            val circleVisible = binding.temperatureContainer.visibility == View.VISIBLE
            val circleCoordinates = if (circleVisible) {
                val container = view.getGlobalVisibleRect()
                val temperature = binding.temperatureContainer.getGlobalVisibleRect()
                temperature.offset(-container.left, -container.top)
                Point(temperature.centerX(), temperature.centerY())
            } else Point(0, 0)
            val circleSize = if (binding.temperatureContainer.visibility == View.VISIBLE) {
                Math.hypot(
                    (binding.temperatureContainer.width / 2f).toDouble(),
                    (binding.temperatureContainer.height / 2f).toDouble()
                ).toFloat()
            } else 100f
            val bgImage = requireContext().createDashboardBackground(Size(view.width, view.height), circleCoordinates, circleSize)
            binding.scrollContent.background = BitmapDrawable(resources, bgImage)

            getWindowRootView(requireActivity())?.let {
                val b = cropPartBg(it, binding.menuContainer)
                if (null != b) {
                    binding.menuContainer.background = BitmapDrawable(resources, b)
                }
            }
        }
    }

    private fun setMenuHeight() {
        // -1 is the "not measured" sentinel; it stays -1 when there is no activity. The scroll
        // listener does nothing while it is -1.
        menuHeight = activity?.windowManager?.let { getMenuHeight(resources, it) }?.toInt() ?: -1
        // Only the ujbuda flavor makes the container 64dp taller than the menu itself; other
        // flavors use the same value for both.
        menuContainerHeight = if (BuildConfig.FLAVOR == "ujbuda") menuHeight + getDp64() else menuHeight

        // Scrolls back to the top because the menu's margin is reset to 0 below. The scroll
        // listener works from deltas, so a leftover scroll offset would no longer match the
        // margin.
        binding.scrollView.scrollTo(0, 0)
        binding.menu.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = menuHeight
            topMargin = 0
        }
        // This block runs only before the pinned modules are loaded, which is the first setup of
        // the screen. The offset view and the container get their full height, and placeholder
        // rows fill the list until real data arrives.
        if (modulesAdapter.itemCount < 1) {
            binding.offsetView.updateLayoutParams<ViewGroup.LayoutParams> {
                height = menuContainerHeight
            }
            binding.menuContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = menuContainerHeight
            }

            // placeholder notifications while there is no data yet
            val emptyNoti = ArrayList<Notification>().apply {
                // Four rows with id -1, empty strings and a detail with id -1.
                repeat(4) { add(Notification(-1, "", "", -1, "", false, NotificationDetail(-1, ""))) }
            }
            notificationAdapter.submitList(emptyNoti)
        }

        // crop the background image's part behind the menu
        fun cropMenuBg(view: View) {
            getWindowRootView(requireActivity())?.let {
                val b = cropPartBg(it, binding.menuContainer)
                if (null != b) {
                    binding.menuContainer.background = BitmapDrawable(resources, b)
                }
            }
        }
        // The crop needs the container's final on-screen bounds. If it is already laid out with no
        // layout pending, the crop runs now; otherwise it waits for the next layout pass.
        if (binding.menuContainer.isLaidOut && !binding.menuContainer.isLayoutRequested) {
            cropMenuBg(binding.menuContainer)
        } else {
            binding.menuContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself first, so each setMenuHeight call crops only
                    // once and not on every later layout.
                    view.removeOnLayoutChangeListener(this)
                    cropMenuBg(binding.menuContainer)
                }
            })
        }
    }


    private fun observeData() {
        // viewLifecycleOwner throws when there is no view, so nothing is observed in that state.
        if (view == null) return

        /**
         * NOTIFICATIONS
         */
        viewModel.dashboardNotifications.observe(viewLifecycleOwner) { data ->
            notificationAdapter.submitList(ArrayList())
            // Either observer stopping the spinner is enough, because swipe refresh has one
            // indicator for both data sources.
            binding.swipeRefresh.isRefreshing = false
            notificationAdapter.submitList(data)
            // The number of rows decides whether the "more" hint shows, whether the menu container
            // collapses, and whether the pinned tiles are filled for the first time.
            toggleNotificationBar(data.size)
        }

        /**
         * LOAD WEATHER (TEMPERATURE, HUMIDITY, ETC.)
         */
        if (ConfigDBHelper.getModuleBy(23L) != null) {
            viewModel.weather.observe(viewLifecycleOwner) { weather ->
                binding.swipeRefresh.isRefreshing = false
                // Compares with equals. An equal Weather value skips rebinding, rebuilding the
                // text and the fade-in.
                if (binding.weather == weather) return@observe

                binding.weather = weather
                composeRealFeelText(weather)

                // The fade-in runs only when the box goes from GONE to visible. Later updates just
                // change the bound values.
                if (binding.weatherContainer.visibility == View.GONE) {
                    // animate appearing
                    binding.weatherContainer.visibility = View.VISIBLE
                    binding.weatherContainer.animate().alpha(1f).setDuration(200).start()
                }
            }
        } else {
            binding.weatherContainer.visibility = View.GONE
        }
    }


    private fun toggleNotificationBar(notificationCount: Int) {
        // More than two rows shows the "more" hint. For example, 3 fades it in to alpha 1, while 2
        // fades it to 0.
        if (notificationCount > 2) {
            binding.notificationMore.animateAlphaTo(1f)
        } else {
            binding.notificationMore.animateAlphaTo(0f, false)
        }
        // With zero rows the container slides up by its full height and the offset view shrinks to
        // 0, so the notification area disappears. Any other count brings both back to full size.
        if (notificationCount == 0) {
            binding.menuContainer.animateMargin(0 - menuContainerHeight)
            binding.offsetView.animateHeight(0)
        } else {
            binding.menuContainer.animateMargin(0)
            binding.offsetView.animateHeight(menuContainerHeight)
        }

        // Pinned modules are filled once, after a 303 ms delay, from m in slot order. Later calls
        // skip this because itemCount is no longer below 1.
        if (modulesAdapter.itemCount < 1) {
            // init pinned modules
            Handler().postDelayed({ if (view != null) modulesAdapter.refreshModules(m) }, 303)
        }
    }

    /**
     * Only moduleV2 is used, and a null one does nothing. The click is recorded in
     * DashboardPreferences before the module opens.
     */
    override fun onModuleClick(view: ModuleView, module: MenuModule?, moduleV2: Module?) {
        moduleV2?.let {
            DashboardPreferences.onModuleClicked(requireContext(), it)
            openModule(it)
        }
    }

    /**
     * The two top tiles open the selector for slots 0 and 1. Any other view id is ignored.
     */
    override fun onSelectModuleClick(view: ModuleView) {
        when (view.id) {
            R.id.top_left_module -> {
                replaceFragment(SelectModuleFragment.newInstance(0), "SelectModuleFragment")
            }
            R.id.top_right_module -> {
                replaceFragment(SelectModuleFragment.newInstance(1), "SelectModuleFragment")
            }
            else -> {}
        }
    }

    /**
     * Grid positions are shifted by the two top slots, so position 0 is slot 2. For example,
     * position 3 opens the selector for slot 5.
     */
    override fun onSelectModuleClick(position: Int, view: ModuleView) {
        replaceFragment(SelectModuleFragment.newInstance(position + 2), "SelectModuleFragment")
    }

    /**
     * Returning false uses up the back press while the grid is in select mode. Only the next
     * press, with no selection left, returns true.
     */
    override fun canGoBack(): Boolean {
        // leave select mode instead of going back
        return if (modulesAdapter.isInSelectMode()) {
            modulesAdapter.clearSelection()
            false
        } else true
    }

    /**
     * Builds three styled strings, each a label in Raleway Medium passed through space(...),
     * followed by a value in Raleway Bold. Only the felt temperature is drawn 1.5 times larger.
     * SpannedString makes an unchangeable copy for the binding before the builder goes out of
     * scope.
     */
    private fun composeRealFeelText(weather: Weather) {
        with(SpannableStringBuilder()) {
            space(
                append(getString(R.string.dashboard_real_feel), RalewayMediumSpan(requireContext()))

            )
            append(getString(R.string.dashboard_temperature, weather.feelsLike), RalewayBoldSpan(requireContext()), RelativeSizeSpan(1.5f))
            binding.realFeel = SpannedString(this)
        }
        with(SpannableStringBuilder()) {

            space(
                append(
                    getString(R.string.dashboard_humidity),
                    RalewayMediumSpan(requireContext())
                )
            )
            append(getString(R.string.dashboard_humidity_percent, weather.humidity), RalewayBoldSpan(requireContext()))
            binding.humidity = SpannedString(this)
        }
        with(SpannableStringBuilder()) {
            space(
                append(
                    getString(R.string.dashboard_wind_speed),
                    RalewayMediumSpan(requireContext())
                )
            )
            append(getString(R.string.dashboard_wind_speed_kph, weather.windSpeed), RalewayBoldSpan(requireContext()))
            binding.windSpeed = SpannedString(this)
        }
    }

    override fun onClick(item: Notification) {
        // Sends the notification id to updateNotification before leaving, then goes to the
        // matching screen.
        viewModel.updateNotification(item.id)
        handleNotification(item)
    }

    override fun onRemoveClick(item: Notification) {
        viewModel.deleteNotification(item)
    }

    /**
     * Requires the host activity to be a MainActivity, because the as-cast throws otherwise. For
     * each known detail type, if the current screen is already that type it is told to show the
     * detail in place. If not, the back stack is cleared and a new screen opens at that id.
     */
    private fun handleNotification(notification: Notification) {
        (activity as MainActivity).apply {
            val f = currentFragment
            when (notification.detail.type) {
                "publication" -> {
                    val publicationId = notification.detail.id
                    if (f is PublicationsFragment) {
                        f.getDetailById(publicationId)
                    } else {
                        clearBackStack()
                        // The qualifier calls this fragment's replaceFragment rather than one
                        // resolved on the MainActivity receiver of apply.
                        this@DashboardFragment.replaceFragment(PublicationsFragment.newInstance(publicationId))
                    }
                }
                "questionnaire" -> {
                    val qId = notification.detail.id
                    if (f is QuestionnairesFragment) {
                        f.openDetail(qId)
                    } else {
                        clearBackStack()
                        this@DashboardFragment.replaceFragment(QuestionnairesFragment.newInstance(qId))
                    }
                }
                "article" -> {
                    val aId = notification.detail.id
                    if (f is ArticlesFragment) {
                        f.getDetailById(aId)
                    } else {
                        clearBackStack()
                        this@DashboardFragment.replaceFragment(ArticlesFragment.newInstance(aId))
                    }
                }
                "problem" -> {
                    val pId = notification.detail.id
                    if (f is ProblemsFragment) {
                        f.openDetail(pId)
                    } else {
                        clearBackStack()
                        this@DashboardFragment.replaceFragment(ProblemsFragment.newInstance(pId))
                    }
                }
                "event" -> {
                    val eventId = notification.detail.id
                    if (f is EventsFragment) {
                        f.getDetailById(eventId)
                    } else {
                        clearBackStack()
                        this@DashboardFragment.replaceFragment(EventsFragment.newInstance(eventId))
                    }
                }
                "radio" -> {
                    // A radio notification has no detail id, so it only opens the radio screen
                    // when that screen is not already showing.
                    if (f !is RadioFragment) {
                        clearBackStack()
                        this@DashboardFragment.replaceFragment(RadioFragment.newInstance())
                    }
                }
                "general" -> {
                    val nId = notification.detail.id
                    if (f is NotificationsFragment) {
                        f.openDetail(nId)
                    } else {
                        clearBackStack()
                        // The "general" type passes the whole notification to the new screen, not
                        // just the detail id.
                        this@DashboardFragment.replaceFragment(NotificationsFragment.newInstance(notification))
                    }
                }
                else -> {
                    // Any other type reloads the notification list if it is showing, or else opens
                    // that list fresh.
                    when (f) {
                        is NotificationsFragment -> {
                            f.reload()
                        }
                        else -> {
                            clearBackStack()
                            this@DashboardFragment.replaceFragment(NotificationsFragment.newInstance())
                        }
                    }
                }
            }
        }
    }

    /**
     * The lajthahaz flavor gets no extra toolbar icon; every other flavor gets the white settings
     * icon.
     */
    override fun getExtraIcon(): Drawable? {
        BuildConfig.FLAVOR.let { flavor ->
            return if (flavor != "lajthahaz") ContextCompat.getDrawable(requireContext(), R.drawable.ic_settings_white) else null
        }
    }

    override fun onExtraClick() {
        replaceFragment(SettingsFragment.newInstance(), "SettingsFragment")
    }

    private fun launchCommunity() {}

    /**
     * Chooses a screen by comparing the module id with MenuModule ids, passing a tag as the second
     * argument. Several ids only show an "under development" toast, and an id that matches none
     * does nothing.
     */
    fun openModule(module: Module) {
        when (module.id) {
            MenuModule.ARTICLES.id -> {
                replaceFragment(ArticlesFragment.newInstance(), "ArticlesFragment")
            }
            MenuModule.PUBLICATIONS.id -> {
                replaceFragment(PublicationsFragment.newInstance(), "PublicationsFragment")
            }
            MenuModule.QUESTIONNAIRES.id -> {
                replaceFragment(QuestionnairesFragment.newInstance(), "QuestionnaireFragment")
            }
            MenuModule.EVENTS.id -> {
                replaceFragment(EventsFragment.newInstance(), "EventsFragment")
            }
            MenuModule.PROBLEMS.id -> {
                // Problem reporting needs stored user data. Without it, the login prompt is shown
                // instead.
                if (UserDBHelper.hasUserData) {
                    replaceFragment(ProblemsFragment.newInstance(), "ProblemsFragment")
                } else {
                    showShouldBeLoggedInDialog()
                }
            }
            MenuModule.YOUTUBE.id -> {
                replaceFragment(YoutubeVideoFragment.newInstance(), "YoutubeVideoFragment")
            }
            MenuModule.INFORMATIONS.id -> {
                replaceFragment(InformationFragment.newInstance(), "InformationFragment")
            }
            MenuModule.NOTIFICATIONS.id -> {
                replaceFragment(NotificationsFragment.newInstance(), "NotificationsFragment")
            }
            MenuModule.INFOLINK.id -> {
                Toast.makeText(requireContext(), R.string.dashboard_under_development, Toast.LENGTH_SHORT).show()
            }
            MenuModule.SETTINGS.id -> {
                replaceFragment(SettingsFragment.newInstance(), "SettingsFragment")
            }
            MenuModule.SMART_MAP.id -> {
                replaceFragment(SmartMapFragment.newInstance(), "SmartMapFragment")
            }
            MenuModule.MUNICIPALITY_TV.id -> {
                // Asks first when the preference says the warning is still due, except in the
                // oroszlany flavor, which always opens the TV screen at once.
                if (NotificationPreferences.shouldShowMunicipalityTvWarning(requireContext()) && BuildConfig.FLAVOR != "oroszlany") {
                    showMunicipalityTvWarning()
                } else {
                    replaceFragment(MunicipalityTvFragment.newInstance(), "MunicipalityTvFragment")
                }
            }
            MenuModule.SMART_BENCH.id -> {
                Toast.makeText(requireContext(), R.string.dashboard_under_development, Toast.LENGTH_SHORT).show()
            }
            MenuModule.PARKING.id -> {
                Toast.makeText(requireContext(), R.string.dashboard_under_development, Toast.LENGTH_SHORT).show()
            }
            MenuModule.AID.id -> {
                Toast.makeText(requireContext(), R.string.dashboard_under_development, Toast.LENGTH_SHORT).show()
            }
            MenuModule.CITY_CARD.id -> {
                Toast.makeText(requireContext(), R.string.dashboard_under_development, Toast.LENGTH_SHORT).show()
            }
            MenuModule.SCHEDULES.id -> {
                Toast.makeText(requireContext(), R.string.dashboard_under_development, Toast.LENGTH_SHORT).show()
            }
            MenuModule.CITY_ADVENTURER.id -> {
                if (UserDBHelper.hasUserData) {
                    replaceFragment(AdventuresFragment.newInstance(), "AdventuresFragment")
                }
                else {
                    showShouldBeLoggedInDialog()
                }
            }
            MenuModule.MUNICIPALITY_COMMUNITY.id -> {
                launchCommunity()
            }
            MenuModule.GAMIFICATION.id -> {
                Toast.makeText(requireContext(), R.string.dashboard_under_development, Toast.LENGTH_SHORT).show()
            }
            MenuModule.LUNCH_DEPOSIT.id -> {
                replaceFragment(LunchDepositFragment.newInstance(), "LunchDepositFragment")
            }
            MenuModule.RADIO.id -> {
                replaceFragment(RadioFragment.newInstance(), "RadioFragment")
            }
            
            MenuModule.GALLERIES.id -> {
                replaceFragment(GalleriesFragment.newInstance(), "GalleriesFragment")
            }

            MenuModule.PODCAST.id -> {
                Toast.makeText(requireContext(), R.string.dashboard_under_development, Toast.LENGTH_SHORT).show()
            }

            MenuModule.ROADINFO.id -> {
                Toast.makeText(requireContext(), R.string.dashboard_under_development, Toast.LENGTH_SHORT).show()
            }

            MenuModule.ECARD.id -> {
                Toast.makeText(requireContext(), R.string.dashboard_under_development, Toast.LENGTH_SHORT).show()
            }

            MenuModule.PUBLIC_UTILITY_REPORTS.id -> {
                Toast.makeText(requireContext(), R.string.dashboard_under_development, Toast.LENGTH_SHORT).show()
            }

            MenuModule.PUBLIC_UTILITIES.id -> {
                Toast.makeText(requireContext(), R.string.dashboard_under_development, Toast.LENGTH_SHORT).show()
            }

            // Both EDUCATION_TRIAL and EXPLORER open the same ExplorerFragment.
            MenuModule.EDUCATION_TRIAL.id -> {
                replaceFragment(ExplorerFragment.newInstance(), "ExplorerFragment")
            }

            MenuModule.EXPLORER.id -> {
                replaceFragment(ExplorerFragment.newInstance(), "ExplorerFragment")
            }

            MenuModule.PELTAFEN.id -> {
                Toast.makeText(requireContext(), R.string.dashboard_under_development, Toast.LENGTH_SHORT).show()
            }

            else -> {}
        }
    }

    /**
     * A positive answer starts StartActivity with skip_splash set and finishes the current
     * activity. Any other answer leaves the user on the dashboard.
     */
    private fun showShouldBeLoggedInDialog() {
        showShouldBeLoggedInDialog(requireContext()) {
            if (it == DialogReaction.POSITIVE) {
                Intent(requireContext(), StartActivity::class.java).putExtra("skip_splash", true).also {
                    startActivity(it)
                }
                activity?.finish()
            }
        }
    }

    private fun showMunicipalityTvWarning() {
        // The "show again" preference is turned off after either answer, but only when user data
        // exists. Only a positive answer opens the TV screen.
        requireContext().showActionDialog(R.string.warning, R.string.municipality_tv_network_usage_warning,
            R.string.municipality_tv_network_usage_warning_positive, R.string.municipality_tv_network_usage_warning_negative) {
            if (UserDBHelper.hasUserData) {
                NotificationPreferences.setShouldShowMunicipalityTvWarning(requireContext(), false)
            }

            if (it == DialogReaction.POSITIVE) {
                replaceFragment(MunicipalityTvFragment.newInstance(), "MunicipalityTvFragment")
            }
        }
    }

    private fun showDeleteNotificationWarning(item: Notification) {
        requireContext().showActionDialog(R.string.warning, R.string.delete_notification_dialog, R.string.ok, R.string.cancel) {
            if (it == DialogReaction.POSITIVE) {
                viewModel.deleteNotification(item)
            }
        }
    }
}
