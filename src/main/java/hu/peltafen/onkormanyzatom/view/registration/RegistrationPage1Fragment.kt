/*
 * When next is tapped, reads the first registration page's fields and checks the e-mail and the
 * password. If both pass, it moves on to the statements page with everything an e-mail signup
 * needs. The checks run in order and stop at the first failure, which shows one message dialog.
 * Nothing is sent from this page. The next fragment is built inside the callback that deviceId
 * calls with the device id.
 */
package hu.peltafen.onkormanyzatom.view.registration

import android.os.Bundle
import android.util.Patterns
import android.view.View
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.service.EmailSignupParams
import hu.peltafen.onkormanyzatom.databinding.FragmentRegistrationPage1Binding
import hu.peltafen.onkormanyzatom.util.deviceId
import hu.peltafen.onkormanyzatom.view.accept_statements.AcceptStatementsFragment
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog

/**
 * First registration page: name, e-mail and password (the same checks as login), then the
 * statements page signs the user up.
 */
class RegistrationPage1Fragment : BaseFragment<FragmentRegistrationPage1Binding>() {

    companion object {
        const val TAG = "RegistrationPage1Fragment"
        fun newInstance() = RegistrationPage1Fragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_registration_page_1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.next.setOnClickListener { next() }
    }

    /**
     * The name and e-mail are trimmed but the password is kept as typed, so spaces around it count
     * towards its length.
     */
    private fun next() {
        val name = binding.name.text.toString().trim()
        val email = binding.email.text.toString().trim()
        val password = binding.password.text.toString()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showMessageDialog(requireContext(), message = R.string.registration_email_malformed)
            return
        }
        // Six characters is the minimum: a password of length 5 shows the short-password dialog,
        // and length 6 passes.
        if (password.length < 6) {
            showMessageDialog(requireContext(), message = R.string.registration_password_short)
            return
        }
        // EmailSignupParams needs the device id, so the statements page is opened only once
        // deviceId hands it to the callback.
        deviceId { id ->
            replaceFragment(
                AcceptStatementsFragment.newEmailInstance(EmailSignupParams(id, name, email, password)),
                AcceptStatementsFragment.TAG
            )
        }
    }
}
