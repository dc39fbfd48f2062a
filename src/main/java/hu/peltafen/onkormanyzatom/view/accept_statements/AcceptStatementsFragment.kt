/*
 * Runs the last step of registration. The user must tick two checkboxes to accept statements, and
 * the screen offers links to the privacy, terms and accessibility details. Pressing register
 * starts a signup through the view model. The kind of signup is picked by a mode string and a
 * parcelable parameter object that the companion factories put into the arguments. After an email
 * signup succeeds, the back stack is cleared and the validation screen opens. After a social
 * signup, the user is signed out of Facebook and Google. On success the user is then stored,
 * messaging starts and is registered, and the main activity replaces this one.
 */
package hu.peltafen.onkormanyzatom.view.accept_statements

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.UserData
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.data.push.MessagingManager
import hu.peltafen.onkormanyzatom.data.service.EmailSignupParams
import hu.peltafen.onkormanyzatom.data.service.FacebookAuthParams
import hu.peltafen.onkormanyzatom.data.service.GoogleAuthParams
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.data.service.SignupParams
import hu.peltafen.onkormanyzatom.databinding.FragmentAcceptStatementsBinding
import hu.peltafen.onkormanyzatom.util.ClickableSpan
import hu.peltafen.onkormanyzatom.util.RalewayBoldSpan
import hu.peltafen.onkormanyzatom.util.RalewayMediumSpan
import hu.peltafen.onkormanyzatom.util.animateAlphaTo
import hu.peltafen.onkormanyzatom.util.append
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.space
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.statement_detail.StatementDetailFragment
import hu.peltafen.onkormanyzatom.view.validate_email.ValidateEmailFragment

class AcceptStatementsFragment : BaseFragment<FragmentAcceptStatementsBinding>() {

    /**
     * Each factory stores one of three mode strings. These strings must match the branches of the
     * when in startSignup.
     */
    companion object {
        const val TAG = "StatementsFragment"
        private const val REG_MODE = "registration_mode"
        private const val REG_PARAMS = "registration_params"

        fun newEmailInstance(params: EmailSignupParams) = newInstance("email", params)
        fun newFacebookInstance(params: FacebookAuthParams) = newInstance("facebook", params)
        fun newGoogleInstance(params: GoogleAuthParams) = newInstance("google", params)

        /**
         * The params are read back by signupParams through getParcelable, so they must arrive as a
         * Parcelable under REG_PARAMS.
         */
        private fun newInstance(mode: String, params: SignupParams) =
            AcceptStatementsFragment().apply {
                arguments = bundleOf(
                    REG_MODE to mode,
                    REG_PARAMS to params
                )
            }
    }

    private val viewModel: AcceptStatementsViewModel by viewModels()

    @get:UserData.LoginType
    val registrationMode: String? by lazy {
        requireArguments().getString(REG_MODE, "email")
    }

    /**
     * The caller picks T, so it must ask for the type that matches registrationMode or the cast
     * fails. The !! throws if the arguments have no params.
     */
    private inline fun <reified T : SignupParams> signupParams(): T =
        requireArguments().getParcelable(REG_PARAMS)!!

    /**
     * Keeps the register button 16dp above the bottom system bar inset. For example, a 48px
     * navigation bar gives a bottom margin of 48 + dp16. The params are assigned again so the
     * margin change is applied.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        with(binding.register) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + dp16
                layoutParams = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The statement text is built here rather than earlier because it calls getString and
        // requireContext, which need an attached fragment.
        binding.acceptText = composeStatements()
        setupViews()
    }

    override fun getLayoutResId() = R.layout.fragment_accept_statements

    private fun setupViews() {
        with(binding) {
            acceptCb.setOnCheckedChangeListener { _, _ -> tryEnableRegister() }
            contributeCb.setOnCheckedChangeListener { _, _ -> tryEnableRegister() }
            accessibilityText.setOnClickListener { openDetail("accessibility") }
            // Without LinkMovementMethod, the ClickableSpans inside acceptTv would not react to
            // taps.
            acceptTv.movementMethod = LinkMovementMethod.getInstance()
            register.setOnClickListener { startSignup() }
            // The top barrier is shown once the content scrolls away from the top and hidden again
            // when scrollY returns to 0.
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 0 && topBarrier.visibility != View.VISIBLE) {
                    topBarrier.visibility = View.VISIBLE
                }
                if (scrollY == 0) topBarrier.visibility = View.GONE
            }
        }
    }

    /**
     * This only dims or brightens the button. It stays clickable either way, and the real check
     * happens in startSignup.
     */
    private fun tryEnableRegister() {
        if (binding.acceptCb.isChecked && binding.contributeCb.isChecked)
            binding.register.animateAlphaTo(1.0f)
        else
            binding.register.animateAlphaTo(0.6f)
    }

    private fun startSignup() {
        // Both checkboxes are checked again here because the button can be pressed while dimmed.
        // The progress indicator is shown before the async call, and each response callback hides
        // it.
        if (binding.acceptCb.isChecked && binding.contributeCb.isChecked) {
            binding.setProgressVisible(true)
            // The type of signupParams() is inferred from the parameter type of the view-model
            // method in each branch.
            when (registrationMode) {
                "email" -> viewModel.signupWithEmail(signupParams(), this::onEmailSignupResponse)
                "facebook" -> viewModel.signupWithFacebook(
                    signupParams(),
                    this::onSocialSignupResponse
                )
                "google" -> viewModel.signupWithGoogle(signupParams(), this::onSocialSignupResponse)
            }
        } else {
            requireContext().showMessageDialog(R.string.statements_statements_not_accepted)
        }
    }

    private fun onEmailSignupResponse(result: Result<Any?>) {
        binding.setProgressVisible(false)

        // A failed result goes to error handling. onSuccess below does nothing in that case.
        result.exceptionOrNull()?.run { resolveNetworkError(this)  }

        result.onSuccess {
            // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry of the parent manager's
            // back stack. This means back from the validation screen cannot return to the
            // registration flow.
            parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            replaceFragment(
                ValidateEmailFragment.newInstance(
                    signupParams<EmailSignupParams>().email
                )
            )
        }
    }

    private fun onSocialSignupResponse(result: Result<LoginResponse?>) {
        binding.setProgressVisible(false)

        // Sign out of the social login providers.
        LoginManager.getInstance().logOut()
        // Sign-out happens on both success and failure, before the result is inspected.
        GoogleSignIn.getClient(
            requireContext(),
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        ).signOut()

        result.onSuccess {
            // The !! throws if a successful response is null.
            saveUserAndStartMain(it!!)
        }

        result.exceptionOrNull()?.run { resolveNetworkError(this) }
    }

    /**
     * The login is stored before messaging starts. The main screen opens only from the
     * registration callback, not straight after this call.
     */
    private fun saveUserAndStartMain(response: LoginResponse) {
        UserDBHelper.onLoggedIn(response)
        startFCM()
        MessagingManager.registration(requireContext()) { startMain() }
    }

    private fun startFCM() {
        requireContext().startService(
            Intent(
                requireContext(),
                FirebaseMessagingService::class.java
            )
        )
    }

    private fun startMain() {
        startActivity(Intent(requireContext(), MainActivity::class.java))
        // Finishing the host activity keeps back navigation from returning to the registration
        // screens.
        activity?.finish()
    }

    /**
     * Joins five string parts with spaces between them. Parts 2 and 4 become links that open the
     * "privacy" and "terms" details. The result is wrapped in an immutable SpannedString.
     */
    private fun composeStatements() =
        SpannableStringBuilder()
            .append(R.string.statements_statement_part_1)
            .space()
            .appendStatementLink(R.string.statements_statement_part_2, "privacy")
            .space()
            .append(R.string.statements_statement_part_3)
            .space()
            .appendStatementLink(R.string.statements_statement_part_4, "terms")
            .space()
            .append(R.string.statements_statement_part_5)
            .let { SpannedString(it) }

    /**
     * Each plain part gets the medium weight font span.
     */
    private fun SpannableStringBuilder.append(@StringRes id: Int) =
        append(
            getString(id),
            RalewayMediumSpan(requireContext())
        )

    /**
     * Link parts are clickable, underlined, 1.2 times larger, bold and white. The type string
     * passed to openDetail is captured in the click lambda.
     */
    private fun SpannableStringBuilder.appendStatementLink(
        @StringRes id: Int,
        type: String
    ) =
        append(
            getString(id),
            ClickableSpan { openDetail(type) },
            UnderlineSpan(),
            RelativeSizeSpan(1.2f),
            RalewayBoldSpan(requireContext()),
            ForegroundColorSpan(Color.WHITE)
        )

    /**
     * The type string, such as "privacy", "terms" or "accessibility", tells
     * StatementDetailFragment which statement to show.
     */
    private fun openDetail(type: String) {
        replaceFragment(StatementDetailFragment.newInstance(type), "StatementDetailFragment")
    }
}
