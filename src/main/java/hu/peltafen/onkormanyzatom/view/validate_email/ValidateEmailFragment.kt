/*
 * Shows the email address passed in the arguments and lets the user resend the verification mail,
 * go to login, or open an installed mail app. A resend runs the blocking service call on a
 * background dispatcher through onDefault. It then switches back with onUI, where onEmailResponse
 * clears the button's loading state and shows a dialog. Build instances with newInstance, because
 * the email is read from the arguments on first use.
 */
package hu.peltafen.onkormanyzatom.view.validate_email

import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.service.EmailParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.databinding.FragmentValidateEmailBinding
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.systemBottom
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.login.LoginFragment

import retrofit2.HttpException

import java.io.IOException

class ValidateEmailFragment : BaseFragment<FragmentValidateEmailBinding>(),
    ActivityResultCallback<Boolean> {


    override fun getLayoutResId(): Int = R.layout.fragment_validate_email

    /**
     * Evaluated once, on first access; requireArguments or the non-null assertion throws if
     * newInstance did not supply the EMAIL key.
     */
    private val email by lazy { requireArguments().getString(EMAIL)!! }


    override fun onActivityResult(result: Boolean?) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // Keeps the resend button clear of the system navigation area by adding the bottom inset
        // to a 16dp margin.
        binding.resend.updatePadding(bottom = insets.systemBottom + dp16)
    }

    private fun setupViews() {


        binding.email.text = email

        binding.resend.setOnClickListener {
            // The loading state set here is cleared in both the IOException path and the
            // other-failure branch in resendEmail, and in onEmailResponse.
            binding.resend.isLoading = true
            resendEmail()
        }

        binding.loginBtn.setOnClickListener {
            replaceFragment(LoginFragment.newInstance(), LoginFragment.TAG)
        }

        binding.checkMail.setOnClickListener {
            emailIntent()
        }
    }

    private fun emailIntent() {
        // The mailto VIEW intent is only used to find apps that handle mail; the chosen app is
        // then started through its launch intent, so no message is composed.
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val pm = context?.packageManager ?: return
        val resInfo = pm.queryIntentActivities(emailIntent, 0)
        if (!resInfo.isNullOrEmpty()) {
            // The first match becomes the chooser's main target and matches 1 until size are added
            // as labeled extra choices; with three mail apps that gives one main target and two
            // extras. With no match, nothing is started.
            val first = resInfo[0]
            val intent = pm.getLaunchIntentForPackage(first.activityInfo.packageName)
            val chooserIntent = Intent.createChooser(intent, "")
            val initialIntents = ArrayList<LabeledIntent>()
            for (i in 1 until resInfo.size) {
                val ri = resInfo[i]
                val packageName = ri.activityInfo.packageName
                val intentTmp = pm.getLaunchIntentForPackage(packageName)
                initialIntents.add(LabeledIntent(intentTmp, packageName, ri.loadLabel(pm), ri.icon))
            }
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.toTypedArray())
            startActivity(chooserIntent)
        }
    }


    private fun resendEmail() {
        // execute() blocks until the server answers, so the call stays off the main thread, and
        // every view update is posted back with onUI.
        onDefault {
            runCatching {
                Executor.authService.resendEmailVerification(
                    EmailParams(
                        email
                    )
                ).execute()
            }
                .onFailure { e ->
                    onUI {
                        // A connection failure goes through onEmailResponse to show the
                        // no-connection dialog; any other exception is passed to
                        // resolveNetworkError after the loading state is cleared.
                        if (e is IOException) {
                            onEmailResponse(Result.failure(e))
                        } else {
                            binding.resend.isLoading = false
                            resolveNetworkError(e)
                        }
                    }
                }
                .onSuccess { rsp ->
                    if (!rsp.isSuccessful) onUI { onEmailResponse(Result.failure<Void>(HttpException(rsp))) }
                    else onUI { onEmailResponse(Result.success(rsp.body())) }
                }
        }
    }

    /**
     * Only an IOException failure shows the no-connection message. A success, or any other failure
     * such as the HttpException built from a non-successful response, shows the sent message and
     * goes back when OK is pressed.
     */
    private fun onEmailResponse(rsp: Result<Void?>) {
        binding.resend.isLoading = false
        if (rsp.isFailure && rsp.exceptionOrNull() is IOException) {
            showMessageDialog(
                requireContext(),
                messageRes = R.string.error_no_connection,
            )
        } else {
            showMessageDialog(
                requireContext(),
                messageRes = R.string.validate_email_sent,
                onOk = { onBackPressed() },
            )
        }
    }


    companion object {
        private const val EMAIL = "email"
        const val TAG = "ValidateEmailFragment"
        /**
         * Stores the address in the arguments bundle so the lazy email property can read it and
         * the value survives fragment recreation.
         */
        fun newInstance(email: String): ValidateEmailFragment {
            return ValidateEmailFragment().apply {
                arguments = bundleOf(EMAIL to email)
            }
        }

    }
}
