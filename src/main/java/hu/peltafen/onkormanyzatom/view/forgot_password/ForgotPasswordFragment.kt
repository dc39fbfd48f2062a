/*
 * Validates the address held in ForgotPasswordViewModel and asks the view model to send the reset
 * mail. The layout binds to that view model, which starts from the e-mail given to newInstance. A
 * progress flag covers the request; success shows a confirmation whose OK button leaves the
 * screen, and failure goes to resolveNetworkError.
 */
package hu.peltafen.onkormanyzatom.view.forgot_password

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentForgotPasswordBinding
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog

/**
 * Sends the password-reset e-mail (AuthService resetPassword) to the address typed in, prefilled
 * from the login screen.
 */
class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding>() {

    companion object {
        const val TAG = "ForgotPasswordFragment"
        private const val EMAIL = "email"

        fun newInstance(email: String?) = ForgotPasswordFragment().apply {
            arguments = bundleOf(EMAIL to email)
        }
    }

    /**
     * Read lazily from the arguments; null when newInstance got null.
     */
    private val email: String? by lazy { arguments?.getString(EMAIL) }

    /**
     * A missing e-mail starts the view model with an empty string rather than null.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels { ForgotPasswordViewModel.Factory(email ?: "") }

    override fun getLayoutResId(): Int = R.layout.fragment_forgot_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.send.setOnClickListener { send() }
    }

    private fun send() {
        // The current text is checked, not the prefilled one; a null value counts as empty, fails
        // the pattern and sends no request.
        if (!Patterns.EMAIL_ADDRESS.matcher(viewModel.email().orEmpty()).matches()) {
            showMessageDialog(requireContext(), message = R.string.registration_email_malformed)
            return
        }
        binding.progressVisible = true
        // The callback clears the progress flag first, on success and failure alike.
        viewModel.resendEmail { result ->
            binding.progressVisible = false
            result.onSuccess {
                showMessageDialog(requireContext(), messageRes = R.string.forgot_pass_sent, onOk = { onBackPressed() })
            }.onFailure { resolveNetworkError(it) }
        }
    }
}
