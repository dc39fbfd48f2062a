/*
 * Runs the email-and-password login screen. Text watchers on both fields dim or brighten the login
 * button. login() validates the input, shows progress and hands the request to LoginViewModel,
 * whose callback receives a Result. On success, the response is stored through UserDBHelper, the
 * messaging service is started and MessagingManager registration runs; only its callback opens
 * MainActivity. A 401 whose parsed error code is 20012 leads to ValidateEmailFragment, and every
 * other failure goes to resolveNetworkError.
 */
package hu.peltafen.onkormanyzatom.view.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.data.push.MessagingManager
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.databinding.FragmentLoginBinding
import hu.peltafen.onkormanyzatom.util.animateAlphaTo
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.swapPasswordTransformationMethod
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.forgot_password.ForgotPasswordFragment
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.registration.RegistrationPage1Fragment
import hu.peltafen.onkormanyzatom.view.validate_email.ValidateEmailFragment
import retrofit2.HttpException

class LoginFragment : BaseFragment<FragmentLoginBinding>() {

    /**
     * Backed by the binding variable, so setting it updates whatever the layout binds to
     * progressVisible. It is cleared in the login callback and again in saveUserAndStartMain and
     * startMain.
     */
    private var progressVisible: Boolean?
        get() = binding.progressVisible
        set(value) {
            binding.progressVisible = value
        }

    override fun getLayoutResId(): Int = R.layout.fragment_login

    private val viewModel by viewModels<LoginViewModel>()

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // Bottom padding follows the system-bar inset so the form stays above the navigation bar.
        binding.root.updatePadding(bottom = insets.getSystemBottom())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        setupViews()
    }

    private fun setupViews() {
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tryEnableNext()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tryEnableNext()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.peek.setOnClickListener { binding.password.swapPasswordTransformationMethod() }
        binding.login.setOnClickListener { login() }
        binding.forgottenPassword.setOnClickListener {
            replaceFragment(ForgotPasswordFragment.newInstance(viewModel.email?.invoke()), "ForgotPasswordFragment")
        }
        binding.register.setOnClickListener {
            replaceFragment(RegistrationPage1Fragment.newInstance(), "RegistrationPage1Fragment")
        }
    }

    private fun tryEnableNext() {
        // Only alpha changes: 1 when both fields are non-empty, 0.6 otherwise. The button stays
        // clickable, and login() does its own checks.
        if (!viewModel.email?.invoke().isNullOrEmpty() && !viewModel.password?.invoke().isNullOrEmpty()) {
            binding.login.animateAlphaTo(1f)
        } else binding.login.animateAlphaTo(0.6f)
    }

    private fun login() {
        // Returns silently only when both fields are empty; if just one is empty, areFieldsValid
        // shows the matching dialog instead.
        if (viewModel.email?.invoke().isNullOrEmpty() && viewModel.password?.invoke().isNullOrEmpty()) return
        if (areFieldsValid()) {
            progressVisible = true
            viewModel.login { response ->
                progressVisible = false
                response
                    .onSuccess { saveUserAndStartMain(it) }
                    .onFailure { e ->
                        if (e is HttpException && e.code() == 401) {
                            // getError reads the error body. If it yields nothing, the
                            // HttpException itself goes to resolveNetworkError.
                            e.getError()?.let {
                                if (it.code == 20012) {
                                    replaceFragment(
                                        ValidateEmailFragment.newInstance(viewModel.email?.invoke()!!),
                                        "ValidateEmailFragment"
                                    )
                                } else resolveNetworkError(it)
                            } ?: resolveNetworkError(e)
                        } else resolveNetworkError(e)
                    }
            }
        }
    }

    private fun saveUserAndStartMain(response: LoginResponse) {
        progressVisible = false
        UserDBHelper.onLoggedIn(response)
        startFCM()
        // MainActivity starts only when MessagingManager invokes this callback.
        MessagingManager.registration(requireContext()) { startMain() }
    }

    private fun startMain() {
        startActivity(Intent(requireContext(), MainActivity::class.java))
        progressVisible = false
        // Finishing the host activity removes the login screen from the back stack, so going back
        // from MainActivity does not return here.
        this@LoginFragment.activity?.finish()
    }

    private fun areFieldsValid(): Boolean {
        // Email is checked first and the method returns at the first failure, so each tap shows at
        // most one dialog.
        if (viewModel.email?.invoke().isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(viewModel.email?.invoke()!!).matches()) {
            showMessageDialog(requireContext(), message = R.string.registration_email_malformed)
            return false
        }
        // Passwords need at least 6 characters: length 5 fails and length 6 passes.
        if (viewModel.password?.invoke().isNullOrEmpty() || viewModel.password?.invoke()!!.length < 6) {
            showMessageDialog(requireContext(), message = R.string.registration_password_short)
            return false
        }
        return true
    }

    private fun startFCM() {
        requireContext().startService(Intent(requireContext(), FirebaseMessagingService::class.java))
    }

    companion object {
        const val TAG = "LoginFragment"
        fun newInstance() = LoginFragment()
    }
}
