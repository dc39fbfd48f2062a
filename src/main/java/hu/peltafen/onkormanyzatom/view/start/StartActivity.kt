/*
 * Decides what the app shows at launch and keeps the toolbar in step with the current screen.
 * onCreate's coroutine first waits for the data migration and starts a database warm-up in
 * parallel. If the premium preference has never been set, it shows the benchmark dialog and routes
 * only after that dialog is dismissed. Routing forwards to MainActivity for an intent with a
 * "type" extra or a stored user; otherwise it adds the splash or start screens. onNewFragmentOnTop
 * then sets the status bar style and the toolbar title and height, using toolbarHeight taken from
 * the window insets.
 */
package hu.peltafen.onkormanyzatom.view.start

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.facebook.login.LoginManager
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.databinding.ActivityStartFlatBinding
import hu.peltafen.onkormanyzatom.util.animateHeight
import hu.peltafen.onkormanyzatom.util.Migration
import hu.peltafen.onkormanyzatom.util.animateText
import hu.peltafen.onkormanyzatom.util.systemTop
import hu.peltafen.onkormanyzatom.util.remove
import hu.peltafen.onkormanyzatom.view.accept_statements.AcceptStatementsFragment
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.SplashContainer
import hu.peltafen.onkormanyzatom.view.dialog.showBenchmarkDialog
import hu.peltafen.onkormanyzatom.view.forgot_password.ForgotPasswordFragment
import hu.peltafen.onkormanyzatom.view.login.LoginFragment
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.registration.RegistrationPage1Fragment
import hu.peltafen.onkormanyzatom.view.splash.SplashFragment
import hu.peltafen.onkormanyzatom.view.statement_detail.StatementDetailFragment
import hu.peltafen.onkormanyzatom.view.validate_email.ValidateEmailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

open class StartActivity : BaseActivity<ActivityStartFlatBinding>(), SplashContainer {

    companion object {
        const val SKIP_SPLASH = "skip_splash"
    }

    override fun getLayoutResId() = R.layout.activity_start_flat

    override val fragmentContainerId = R.id.fragment_container

    /**
     * Read from the intent once, on first use; when the extra is missing this is false, so the
     * splash screen is shown.
     */
    protected val skipSplash by lazy { intent.getBooleanExtra(SKIP_SPLASH, false) }

    /**
     * Stays -1 until the first inset callback. It is the full toolbar height: for example, if
     * dp_64 resolves to 192px and the top inset is 72px, it becomes 264px.
     */
    private var toolbarHeight = -1

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        toolbarHeight = resources.getDimensionPixelSize(R.dimen.dp_64) + insets.systemTop
        // Top padding keeps the toolbar's content below the status bar while its background
        // extends under it.
        binding.toolbar.updatePadding(top = insets.systemTop)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments restored by super.onCreate already show the routed screen.
        val restored = savedInstanceState != null && supportFragmentManager.fragments.isNotEmpty()
        // The block runs only while the activity is at least started, so routing never commits
        // fragments or starts activities while stopped.
        lifecycleScope.launchWhenStarted {
            // join() suspends until the migration finishes on the IO dispatcher, so nothing below
            // reads data in the old format.
            async(Dispatchers.IO) { migration() }.join()
            // Not awaited: the warm-up runs alongside the routing below.
            async(Dispatchers.Default) { warmUp() }
            val isPremiumEnabled = DashboardPreferences.getIsPremiumEnabled(this@StartActivity)
            // Null means the preference was never stored, so the benchmark dialog comes first and
            // all routing waits for its dismissal.
            if (isPremiumEnabled == null) {
                val dialog = showBenchmarkDialog(this@StartActivity)
                dialog.setOnDismissListener {
                    // Short-circuit order matters: a restore skips routing, a "type" intent wins
                    // over a stored user, and starter fragments are added only when neither
                    // forwards to MainActivity. setupViews runs in every case.
                    if (!restored && !handleIntent() && !handleUser()) {
                        addStarterFragments()
                    }
                    setupViews()
                }
                dialog.show()
            } else {
                if (!restored && !handleIntent() && !handleUser()) {
                    addStarterFragments()
                }
                setupViews()
            }
        }
    }

    /**
     * Brings data stored by an older version up to date before anything reads it.
     */
    private fun migration() = Migration.migrate(applicationContext)

    /**
     * Opens the local database off the main thread, so the routing and the screens after it find
     * it ready.
     */
    private fun warmUp() = ConfigDBHelper.hasConfigData

    /**
     * Back taps pop the back stack only when it has entries; on the root screen they do nothing.
     */
    fun setupViews() {
        binding.back.setOnClickListener {
            if(supportFragmentManager.backStackEntryCount > 0)
                onBackPressed()
        }
    }

    /**
     * Clears both the Facebook session and the local user before opening the main screen, so it
     * starts signed out.
     */
    private fun signinAnonymous() {
        LoginManager.getInstance().logOut()
        UserDBHelper.logOut()
        startMain()
    }

    private fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this activity, so back from MainActivity does not return here.
        finish()
    }

    fun handleIntent(): Boolean {
        // The safe call plus == true treats a null intent as having no extra. Every original extra
        // is copied along with start_splash.
        return if (intent?.hasExtra("type") == true) {
            Intent(this, MainActivity::class.java)
                .putExtra("start_splash", true)
                .putExtras(intent)
                .also {
                    startActivity(it)
                    finish()
                }
            true
        } else {
            false
        }
    }

    fun handleUser(): Boolean {
        // A stored user skips the login screens entirely.
        return if (UserDBHelper.hasUserData) {
            Intent(this, MainActivity::class.java)
                .putExtra("start_splash", true)
                .also {
                    startActivity(it)
                    finish()
                }
            true
        } else {
            false
        }
    }

    protected open fun addStarterFragments() {
        // With skipSplash, the start screen goes straight into the fragment container and the
        // splash container is removed. Otherwise SplashFragment is added to its own splash
        // container, outside the back stack.
        if (skipSplash) {
            // The "lajthahaz" build signs in anonymously instead of showing the start screen
            if (BuildConfig.FLAVOR == "lajthahaz") {
                signinAnonymous()
            } else {
                replaceFragment(StartFragment.newInstance(), "StartFragment", false)
                binding.splashContainer.remove()
            }
        } else {
            supportFragmentManager.beginTransaction()
                .also {
                    it.add(R.id.splash_container, SplashFragment.newInstance(), "SplashFragment")
                    it.disallowAddToBackStack()
                }
                .commit()
        }
    }

    /**
     * Places the start screen in the main container without a back-stack entry, using the same
     * flavor branch as addStarterFragments.
     */
    override fun addUnderlyingFragment() {
        // The "lajthahaz" build signs in anonymously instead of showing the start screen
        if (BuildConfig.FLAVOR == "lajthahaz") {
            signinAnonymous()
        } else {
            replaceFragment(StartFragment.newInstance(), "StartFragment", false)
        }
    }

    override fun removeSplashContainer() {
        // Hidden first, then removed through the remove() util.
        binding.splashContainer.isVisible = false
        binding.splashContainer.remove()
    }

    override fun onNewFragmentOnTop(fragment: BaseFragment<*>) {
        // From API 23 the light-status-bar flag gives dark icons over the white start screen.
        // Setting 0 clears every system UI flag, not just that one. Older versions switch the
        // status bar colour instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = if (fragment is StartFragment) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                0
            }
        } else {
            window.statusBarColor = if (fragment is StartFragment) {
                Color.WHITE
            } else {
                Color.TRANSPARENT
            }
        }
        // Fragments not listed here, and statement types other than the four below, leave the
        // title and height unchanged.
        when (fragment) {
            is StartFragment -> {
                // showBack = false animates the toolbar to zero height, so the start screen has no
                // visible toolbar.
                animateToolbar(getString(R.string.login_title), showBack = false)
            }
            is LoginFragment -> {
                animateToolbar(getString(R.string.login_title))
            }
            is ForgotPasswordFragment -> {
                animateToolbar(getString(R.string.forgot_pass_title))
            }
            is RegistrationPage1Fragment -> {
                animateToolbar(getString(R.string.registration_title_1))
            }
            is AcceptStatementsFragment -> {
                // Any registration mode other than "email" gets the Facebook registration title.
                if (fragment.registrationMode == "email") {
                    animateToolbar(getString(R.string.registration_title_2))
                } else {
                    animateToolbar(getString(R.string.statements_facebook_reg_title))
                }
            }
            is ValidateEmailFragment -> {
                animateToolbar(getString(R.string.validate_email_title))
            }
            is StatementDetailFragment -> {
                when (fragment.statementType) {
                    "privacy" -> {
                        animateToolbar(getString(R.string.statement_detail_privacy_title))
                    }
                    "accessibility" -> {
                        animateToolbar(getString(R.string.statement_detail_accessibility_title))
                    }
                    "terms" -> {
                        animateToolbar(getString(R.string.statement_detail_terms_title))
                    }
                    "ecardpolicy" -> {
                        animateToolbar(getString(R.string.statement_detail_ecary_privacy_title))
                    }
                }
            }
        }
    }

    private fun animateToolbar(title: String, showBack: Boolean = true) {
        binding.title.animateText(title)
        // Height 0 collapses the toolbar. Otherwise it expands to the inset-adjusted height
        // computed in onWindowInsetChanged.
        binding.toolbar.animateHeight(if (showBack) toolbarHeight else 0)
    }

    override fun replaceFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean) {
        // Splash and start screens swap in with a fade and honour addToBackStack here. Every other
        // fragment goes through BaseActivity's replaceFragment.
        if (fragment is SplashFragment || fragment is StartFragment) {
            supportFragmentManager.beginTransaction()
                .also {
                    it.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    it.replace(fragmentContainerId, fragment, tag)
                    if (addToBackStack) {
                        it.addToBackStack(tag)
                    } else {
                        it.disallowAddToBackStack()
                    }
                }
                .commit()
        } else {
            super.replaceFragment(fragment, tag, addToBackStack)
        }
    }
}
