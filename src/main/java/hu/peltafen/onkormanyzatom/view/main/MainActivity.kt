/*
 * Hosts the app's single fragment container and keeps the toolbar in step with whichever screen is
 * on top. onCreate sets up the toolbar, then shows either the splash or the dashboard. It also
 * queues an adventure progress sync. Intent extras are routed to a detail screen through
 * handleIntent, which waits for the resumed state; after a splash, that routing starts only when
 * the splash calls removeSplashContainer. Each new top fragment drives handleToolbarExtra and
 * animateToolbar. The premium preference chooses between animated and immediate toolbar changes,
 * and municipalityLogoShown carries the last logo state between calls.
 */
package hu.peltafen.onkormanyzatom.view.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.radio.RadioHandler
import hu.peltafen.onkormanyzatom.data.radio.RadioOwner
import hu.peltafen.onkormanyzatom.data.service.AdventureProgressSyncWorker
import hu.peltafen.onkormanyzatom.databinding.ActivityMainBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.systemTop
import hu.peltafen.onkormanyzatom.util.remove
import hu.peltafen.onkormanyzatom.view.adventure.adventures.AdventuresFragment
import hu.peltafen.onkormanyzatom.view.article_category_filter.ArticleCategoryFilterFragment
import hu.peltafen.onkormanyzatom.view.articles.ArticlesFragment
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.MapViewFragmentLifecycleCallback
import hu.peltafen.onkormanyzatom.view.base.SplashContainer
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraOwner
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.dashboard.DashboardFragment
import hu.peltafen.onkormanyzatom.view.dashboard.DashboardViewModel
import hu.peltafen.onkormanyzatom.view.edit_profile.EditProfileFragment
import hu.peltafen.onkormanyzatom.view.events.EventsFragment
import hu.peltafen.onkormanyzatom.view.explorer.ExplorerFragment
import hu.peltafen.onkormanyzatom.view.gallery.GalleriesFragment
import hu.peltafen.onkormanyzatom.view.information.InformationFragment
import hu.peltafen.onkormanyzatom.view.information.SubInformationFragment
import hu.peltafen.onkormanyzatom.view.lunch_deposit.LunchDepositFragment
import hu.peltafen.onkormanyzatom.view.municipality_tv.MunicipalityTvFragment
import hu.peltafen.onkormanyzatom.view.notification_detail.NotificationDetailFragment
import hu.peltafen.onkormanyzatom.view.notification_settings.NotificationSettingsFragment
import hu.peltafen.onkormanyzatom.view.notifications.NotificationsFragment
import hu.peltafen.onkormanyzatom.view.problems.ProblemsFragment
import hu.peltafen.onkormanyzatom.view.profile.ProfileFragment
import hu.peltafen.onkormanyzatom.view.publication.PublicationFragment
import hu.peltafen.onkormanyzatom.view.publications.PublicationsFragment
import hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesFragment
import hu.peltafen.onkormanyzatom.view.radio.RadioFragment
import hu.peltafen.onkormanyzatom.view.select_module.SelectModuleFragment
import hu.peltafen.onkormanyzatom.view.settings.SettingsFragment
import hu.peltafen.onkormanyzatom.view.smart_map.SmartMapFragment
import hu.peltafen.onkormanyzatom.view.smart_map_cluster.SmartMapClusterFragment
import hu.peltafen.onkormanyzatom.view.smart_map_filter.SmartMapFilterFragment
import hu.peltafen.onkormanyzatom.view.splash.SplashFragment
import hu.peltafen.onkormanyzatom.view.statement_detail.StatementDetailFragment
import hu.peltafen.onkormanyzatom.view.statements_settings.StatementsSettingsFragment
import hu.peltafen.onkormanyzatom.view.system_settings.SystemSettingsFragment
import hu.peltafen.onkormanyzatom.view.web.WebFragment
import hu.peltafen.onkormanyzatom.view.youtube.YoutubeFragment
import hu.peltafen.onkormanyzatom.view.youtube_video.YoutubeVideoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Open so a subclass can override animateToolbar and read municipalityLogoShown. The three
 * interfaces let fragments reach the toolbar extra, the splash hand-off and the shared radio
 * handler.
 */
open class MainActivity : BaseActivity<ActivityMainBinding>(), ToolbarExtraOwner, SplashContainer,
    RadioOwner {
    /**
     * Logo state last applied by animateToolbar. The premium path cross-fades only when a request
     * differs from this value. Because it starts true, a first dashboard request (true) runs no
     * fade, while any other first screen fades the logo out.
     */
    protected var municipalityLogoShown = true
    override val fragmentContainerId = R.id.fragment_container
    override fun getLayoutResId() = R.layout.activity_main

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The toolbar sits below the status bar. For example, a 72 px system top inset plus a
            // getDp16() of 48 px gives a 120 px top margin.
            topMargin = insets.systemTop + getDp16()
        }
    }

    companion object {
        /**
         * Intent extra key. Only when it is true does addStarterFragments show SplashFragment; a
         * missing extra counts as false.
         */
        const val START_SPLASH = "start_splash"
    }

    /**
     * Built on the first getRadioHandler call, so every caller gets the same handler for the life
     * of this activity.
     */
    private val radio: RadioHandler by lazy {
        RadioHandler(this)
    }

    /**
     * Activity-scoped, so handleIntentDetail updates the same model instance that the dashboard
     * fragment can share.
     */
    val dashboardViewModel by viewModels<DashboardViewModel>()

    /**
     * setupViews runs first, so the back and extra listeners and the premium title view exist
     * before any fragment is shown and reported.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        addStarterFragments()
        syncAdventures()
    }

    override fun onBackPressed() {
        // With exactly one visible module, back closes the app instead of popping the back stack;
        // with zero or several, the base behaviour applies.
        if (ConfigDBHelper.visibleModules.size == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The toolbar is hidden only in landscape while PublicationFragment or
        // MunicipalityTvFragment is on top; every other case shows it again.
        binding.toolbar.isVisible = !(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
            && (currentFragment is PublicationFragment || currentFragment is MunicipalityTvFragment))
    }

    /**
     * Wires the toolbar controls and picks the premium title view before any fragment calls
     * animateToolbar.
     */
    protected fun setupViews() {
        binding.setTitle(getString(R.string.dashboard_title))
        binding.back.setOnClickListener {
            // With an empty back stack the back button does nothing. Otherwise it tells the base
            // class whether a WebFragment is on top.
            if (supportFragmentManager.backStackEntryCount > 0) {
                onBackPressed(currentFragment is WebFragment)
            }
        }
        // Forwards the click only when the top fragment is a ToolbarExtraProvider; otherwise the
        // click is ignored.
        binding.toolbarExtra.setOnClickListener {
            (currentFragment as? ToolbarExtraProvider)?.onExtraClick()
        }
        // The preference is nullable, so comparing with true treats null as non-premium.
        if (DashboardPreferences.getIsPremiumEnabled(this) == true) {
            binding.titleTv.isGone = true
            binding.titleSwitcher.isVisible = true
        }
    }

    private fun addStarterFragments() {
        // Registered with recursive set to true, so the callback also sees child fragments;
        // onDestroy unregisters it.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            MapViewFragmentLifecycleCallback, true
        )
        // The splash goes into its own container without a back-stack entry. The dashboard and the
        // intent are handled later, through addUnderlyingFragment and removeSplashContainer.
        if (intent.getBooleanExtra(START_SPLASH, false)) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.splash_container, SplashFragment.newInstance(), "SplashFragment")
            transaction.disallowAddToBackStack()
            transaction.commit()
        } else {
            // Without a splash, the dashboard is placed at once and the intent is routed
            // immediately.
            binding.splashContainer.remove()
            replaceFragment(DashboardFragment.newInstance(), "DashboardFragment", false)
            handleIntent()
        }
    }

    /**
     * Called through SplashContainer so the dashboard is ready beneath the splash before it goes
     * away.
     */
    override fun addUnderlyingFragment() {
        replaceFragment(DashboardFragment.newInstance(), "DashboardFragment", false)
    }

    /**
     * Pending detail routing waits until the splash is gone, so a detail screen never opens under
     * it.
     */
    override fun removeSplashContainer() {
        binding.splashContainer.isVisible = false
        binding.splashContainer.remove()
        handleIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent; without this, handleIntentDetail would read the extras of
        // the intent that first started the activity.
        setIntent(intent)
        handleIntent()
    }

    // Opens the screen requested by the intent's detail extras once the activity is resumed.
    private fun handleIntent() {
        // whenResumed suspends the block until the lifecycle is RESUMED. Fragment replacement and
        // back-stack pops therefore happen only in that state.
        lifecycleScope.launch(Dispatchers.Main) {
            whenResumed {
                handleIntentDetail()
            }
        }
    }

    /**
     * A missing "detailType" returns at once, skipping even the notification update. For each
     * listed type, "detailId" must parse as a Long, or that branch does nothing. A matching
     * fragment already on top is reused through its own detail method; otherwise the back stack is
     * cleared and a new instance is shown. For example, "event" with "42" while EventsFragment is
     * on top calls getDetailById(42). Any unlisted type goes to NotificationsFragment.
     */
    private fun handleIntentDetail() {
        val detailType = intent?.getStringExtra("detailType") ?: return
        // A local copy lets the is-checks smart-cast and gives every branch the same fragment.
        val currentFragment = currentFragment
        when (detailType) {
            "article" -> {
                intent.getStringExtra("detailId")?.toLongOrNull()?.let {
                    if (currentFragment is ArticlesFragment) {
                        currentFragment.getDetailById(it)
                    } else {
                        clearBackStack()
                        replaceFragment(ArticlesFragment.newInstance(it))
                    }
                }
            }

            "event" -> {
                intent.getStringExtra("detailId")?.toLongOrNull()?.let {
                    if (currentFragment is EventsFragment) {
                        currentFragment.getDetailById(it)
                    } else {
                        clearBackStack()
                        replaceFragment(EventsFragment.newInstance(it))
                    }
                }
            }

            "publication" -> {
                intent.getStringExtra("detailId")?.toLongOrNull()?.let {
                    if (currentFragment is PublicationsFragment) {
                        currentFragment.getDetailById(it)
                    } else {
                        clearBackStack()
                        replaceFragment(PublicationsFragment.newInstance(it))
                    }
                }
            }

            "questionnaire" -> {
                intent.getStringExtra("detailId")?.toLongOrNull()?.let {
                    if (currentFragment is QuestionnairesFragment) {
                        currentFragment.openDetail(it)
                    } else {
                        clearBackStack()
                        replaceFragment(QuestionnairesFragment.newInstance(it))
                    }
                }
            }

            "problem" -> {
                intent.getStringExtra("detailId")?.toLongOrNull()?.let {
                    if (currentFragment is ProblemsFragment) {
                        currentFragment.openDetail(it)
                    } else {
                        clearBackStack()
                        replaceFragment(ProblemsFragment.newInstance(it))
                    }
                }
            }

            "radio" -> {
                // "radio" ignores detailId and shows RadioFragment only when it is not already on
                // top.
                if (currentFragment !is RadioFragment) {
                    clearBackStack()
                    replaceFragment(RadioFragment.newInstance())
                }
            }

            else -> {
                // Any detailType not matched above is treated as a notification id.
                intent.getStringExtra("detailId")?.toLongOrNull()?.let {
                    if (currentFragment is NotificationsFragment) {
                        currentFragment.openDetail(it)
                    } else {
                        clearBackStack()
                        replaceFragment(NotificationsFragment.newInstance(it))
                    }
                }
            }
        }
        // Runs after routing for every type whose detailId parses, the radio case included.
        intent.getStringExtra("detailId")?.toLongOrNull()?.let {
            dashboardViewModel.updateNotification(it)
        }
    }

    /**
     * The splash is skipped, so the toolbar stays unchanged beneath it. Only the dashboard asks
     * for the logo; every other case uses the default false and shows the back button. An unlisted
     * fragment, or a StatementDetailFragment with an unmatched statementType, leaves the title and
     * logo as they were.
     */
    override fun onNewFragmentOnTop(fragment: BaseFragment<*>) {
        if (fragment is SplashFragment) return
        handleToolbarExtra(fragment as? ToolbarExtraProvider)
        when (fragment) {
            is DashboardFragment -> animateToolbar(getString(R.string.dashboard_title), true)
            is SelectModuleFragment -> animateToolbar(getString(R.string.select_module_title))
            is NotificationsFragment -> animateToolbar(getString(R.string.notifications_title))
            is NotificationDetailFragment -> animateToolbar(getString(R.string.notification_detail_title))
            is ArticlesFragment -> animateToolbar(getString(R.string.articles_title))
            is ArticleCategoryFilterFragment -> animateToolbar(getString(R.string.article_categories_title))
            is PublicationsFragment -> animateToolbar(getString(R.string.publications_title))
            is EventsFragment -> animateToolbar(getString(R.string.events_title))
            is InformationFragment -> animateToolbar(getString(R.string.informations_title))
            is SubInformationFragment -> animateToolbar(fragment.title)
            is QuestionnairesFragment -> animateToolbar(getString(R.string.questionnaires_title))
            is SmartMapFragment,
                is SmartMapFilterFragment,
                is SmartMapClusterFragment,
                -> animateToolbar(getString(R.string.smart_map_title))

            is ProblemsFragment -> animateToolbar(getString(R.string.problems_title))
            is SettingsFragment -> animateToolbar(getString(R.string.settings_title))
            is ProfileFragment -> animateToolbar(getString(R.string.profile_title))
            is EditProfileFragment -> animateToolbar(getString(R.string.edit_profile_title))
            is NotificationSettingsFragment -> animateToolbar(getString(R.string.notification_settings_title))
            is StatementsSettingsFragment -> animateToolbar(getString(R.string.statements_settings_title))
            is SystemSettingsFragment -> animateToolbar(getString(R.string.system_settings_title))
            is YoutubeFragment -> animateToolbar(getString(R.string.youtube_title))
            is YoutubeVideoFragment -> animateToolbar(getString(R.string.youtube_title))
            is LunchDepositFragment -> animateToolbar(getString(R.string.lunch_deposit_title))
            is RadioFragment -> animateToolbar(getString(R.string.radio_title))
            is GalleriesFragment -> animateToolbar(getString(R.string.galleries_title))
            is MunicipalityTvFragment -> animateToolbar(getString(R.string.municipality_tv_title))
            is WebFragment -> animateToolbar(fragment.getTitle())
            is PublicationFragment -> animateToolbar(fragment.getTitle())
            is ExplorerFragment -> animateToolbar(getString(R.string.education_trail_title))
            is AdventuresFragment -> animateToolbar(getString(R.string.city_adventurer_title))
            is StatementDetailFragment -> when (fragment.statementType) {
                "privacy" -> animateToolbar(getString(R.string.statement_detail_privacy_title))
                "accessibility" -> animateToolbar(getString(R.string.statement_detail_accessibility_title))
                "terms" -> animateToolbar(getString(R.string.statement_detail_terms_title))
                "ecardpolicy" -> animateToolbar(getString(R.string.statement_detail_ecary_privacy_title))
            }
        }
    }

    /**
     * Has four outcomes, depending on whether the provider has an icon and whether premium is on.
     * With an icon on premium, a visible container fades out and back in around the icon swap,
     * while a hidden container fades in with the new icon. Without premium, the icon and
     * visibility change at once. A null provider or icon fades the container out on premium, or
     * hides it at once otherwise; in both cases the icon is cleared.
     */
    private fun handleToolbarExtra(provider: ToolbarExtraProvider?) {
        if (provider?.extraIcon != null) {
            if (DashboardPreferences.getIsPremiumEnabled(this) == true) {
                if (binding.toolbarExtraContainer.isVisible) {
                    // Fade out, swap the icon at the turning point, then fade back in.
                    ValueAnimator.ofFloat(1f, 0f).apply {
                        // With one REVERSE repeat, the 150 ms pass runs 1 to 0 and then 0 to 1, so
                        // the whole swap takes 300 ms.
                        duration = 150
                        repeatCount = 1
                        repeatMode = ValueAnimator.REVERSE
                        addUpdateListener { binding.toolbarExtraContainer.alpha = it.animatedValue as Float }
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationRepeat(animation: Animator) {
                                binding.toolbarExtra.setImageDrawable(provider.extraIcon)
                            }

                            // A frame that passes the turning point and the end at once skips the repeat
                            override fun onAnimationEnd(animation: Animator) {
                                binding.toolbarExtra.setImageDrawable(provider.extraIcon)
                            }
                        })
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                binding.toolbarExtraContainer.isVisible = true
                            }
                        })
                        start()
                    }
                } else {
                    // Starts at alpha 0, and the icon is set in onAnimationStart, so the container
                    // never flashes the previous icon at full opacity.
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 300
                        addUpdateListener { binding.toolbarExtraContainer.alpha = it.animatedValue as Float }
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                binding.toolbarExtra.setImageDrawable(provider.extraIcon)
                                binding.toolbarExtraContainer.isVisible = true
                            }
                        })
                        start()
                    }
                }
            } else {
                binding.toolbarExtra.setImageDrawable(provider.extraIcon)
                binding.toolbarExtraContainer.isVisible = true
            }
        } else {
            if (DashboardPreferences.getIsPremiumEnabled(this) == true) {
                ValueAnimator.ofFloat(1f, 0f).apply {
                    duration = 300
                    addUpdateListener { binding.toolbarExtraContainer.alpha = it.animatedValue as Float }
                    addListener(object : AnimatorListenerAdapter() {
                        // The container stays laid out while its alpha drops and is removed and
                        // emptied only when the fade ends.
                        override fun onAnimationEnd(animation: Animator) {
                            binding.toolbarExtraContainer.isGone = true
                            binding.toolbarExtra.setImageDrawable(null)
                        }
                    })
                    start()
                }
            } else {
                binding.toolbarExtraContainer.isGone = true
                binding.toolbarExtra.setImageDrawable(null)
            }
        }
    }

    /**
     * Lets the top fragment change its icon after it is shown, with the same animation rules as a
     * screen change.
     */
    override fun onToolbarExtraChanged(provider: ToolbarExtraProvider) {
        handleToolbarExtra(provider)
    }

    /**
     * On premium, the title goes to titleSwitcher, and the logo and back button cross-fade only
     * when the logo state changes. Without premium, visibility is set directly. The title is
     * aligned START next to the logo and centred otherwise.
     */
    protected open fun animateToolbar(title: String, showMunicipalityLogo: Boolean = false) {
        val premium = DashboardPreferences.getIsPremiumEnabled(this) == true
        // The system settings switch the mode while the app runs, so each screen shows its title
        // in the mode's view.
        binding.titleTv.isGone = premium
        binding.titleSwitcher.isVisible = premium
        if (premium) {
            binding.titleSwitcher.setText(title)
            if (municipalityLogoShown != showMunicipalityLogo) {
                // Cross-fades the municipality logo and the back button.
                val startValue = if (showMunicipalityLogo) 0f else 1f
                val endValue = if (showMunicipalityLogo) 1f else 0f
                ValueAnimator.ofFloat(startValue, endValue).apply {
                    duration = 400
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        binding.municipalityLogo.alpha = value
                        binding.back.alpha = 1 - value
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            if (showMunicipalityLogo) {
                                binding.municipalityLogo.isVisible = true
                            } else {
                                binding.back.isVisible = true
                            }
                        }
                    })
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            if (showMunicipalityLogo) {
                                binding.back.isGone = true
                            } else {
                                binding.municipalityLogo.isGone = true
                            }
                        }
                    })
                    start()
                }
            }
        } else {
            binding.municipalityLogo.isVisible = showMunicipalityLogo
            binding.back.isVisible = !showMunicipalityLogo
            binding.setTitle(title)
            binding.titleTv.gravity = if (showMunicipalityLogo) {
                Gravity.START
            } else {
                Gravity.CENTER
            }
            binding.titleTv.isVisible = true
        }
        // Recorded on both paths, so a later premium call compares against the state actually on
        // screen.
        municipalityLogoShown = showMunicipalityLogo
    }

    /**
     * First use creates the lazy handler that fragments share through RadioOwner.
     */
    override fun getRadioHandler() = radio

    private fun syncAdventures() {
        // Syncs only for a logged-in user whose modules include one named "cityAdventurer".
        if (!UserDBHelper.isLoggedIn() || ConfigDBHelper.modules
                .find { it.name == "cityAdventurer" } == null
        ) return
        val workRequest = OneTimeWorkRequest.Builder(AdventureProgressSyncWorker::class.java)
            .build()
        WorkManager.getInstance(this)
            .enqueueUniqueWork("adventure_progress_sync", ExistingWorkPolicy.KEEP, workRequest)
    }

    /**
     * The listed screens get fade_in and fade_out for enter, exit, pop-enter and pop-exit, in
     * setCustomAnimations order. All others use the base class animations.
     */
    override fun addTransactionExtras(
        fragment: Fragment,
        transaction: FragmentTransaction,
    ) = if (fragment is ArticlesFragment
        || fragment is PublicationsFragment
        || fragment is QuestionnairesFragment
        || fragment is EventsFragment
        || fragment is ProblemsFragment
        || fragment is InformationFragment
        || fragment is NotificationsFragment
        || fragment is SettingsFragment
        || fragment is SelectModuleFragment
        || fragment is SmartMapFragment
        || fragment is SmartMapFilterFragment
        || fragment is SmartMapClusterFragment
        || fragment is LunchDepositFragment
    ) {
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
    } else {
        super.addTransactionExtras(fragment, transaction)
    }

    /**
     * Returns early when the activity is finishing, the manager is destroyed, or the stack is
     * empty. The pop waits until the activity is resumed and rechecks both conditions, since
     * either can change while waiting. A null name with POP_BACK_STACK_INCLUSIVE pops every entry,
     * and the pop itself is queued rather than immediate.
     */
    fun clearBackStack() {
        if (isFinishing || supportFragmentManager.isDestroyed || supportFragmentManager.backStackEntryCount <= 0) return
        lifecycleScope.launchWhenResumed {
            if (isFinishing) return@launchWhenResumed
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in addStarterFragments.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(
            MapViewFragmentLifecycleCallback
        )
        // Runs on every destroy before super: with no stored user data, the dashboard preferences
        // are logged out.
        if (!UserDBHelper.hasUserData) {
            DashboardPreferences.logout(this)
        }
        super.onDestroy()
    }
}
