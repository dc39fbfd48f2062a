/*
 * Fills the form from the user stored in UserDBHelper when the view is created, then sends the
 * edited values through EditProfileViewModel on save. A progress flag is shown while the request
 * runs. The result callback clears that flag and either leaves the screen or passes the error to
 * resolveNetworkError.
 */
package hu.peltafen.onkormanyzatom.view.edit_profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.databinding.FragmentEditProfileBinding
import hu.peltafen.onkormanyzatom.util.dotDateFormat
import hu.peltafen.onkormanyzatom.util.setDateText
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

/**
 * Edits the stored user's name, phone number, birth date and gender; the birth place is kept.
 * Saving goes back to the profile, which reloads on resume.
 */
class EditProfileFragment : BaseFragment<FragmentEditProfileBinding>() {

    companion object {
        const val TAG = "EditProfileFragment"
        const val MALE = "male"
        const val FEMALE = "female"
        fun newInstance() = EditProfileFragment()
    }

    private val viewModel: EditProfileViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_edit_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = UserDBHelper.getUserData()
        binding.user = user
        // A null or zero birth date leaves the field empty.
        user.birthDate?.takeIf { it != 0L }?.let { binding.birthDate.setDateText(it) }
        // Setting isChecked from code runs the CheckView animation, so both boxes take their
        // proper look even when unchecked. The listeners are added only afterwards, so these two
        // sets don't trigger the mutual exclusion.
        binding.male.isChecked = user.gender == MALE
        binding.female.isChecked = user.gender == FEMALE
        // The two gender boxes exclude each other.
        binding.male.addListener { _, checked -> if (checked) binding.female.isChecked = false }
        binding.female.addListener { _, checked -> if (checked) binding.male.isChecked = false }
        binding.save.setOnClickListener { save() }
    }

    private fun save() {
        // Empty or unparsable text becomes a null birth date instead of failing the save; for
        // example, text that dotDateFormat cannot read gives null.
        val birthDate = binding.birthDate.text.toString().trim().takeIf { it.isNotEmpty() }
            ?.let { runCatching { dotDateFormat.parse(it)?.time }.getOrNull() }
        // When neither box is checked, the gender is sent as null.
        val gender = when {
            binding.male.isChecked -> MALE
            binding.female.isChecked -> FEMALE
            else -> null
        }
        binding.progress = true
        viewModel.updateUserData(
            binding.name.text.toString().trim(),
            birthDate,
            UserDBHelper.getUserData().birthPlace,
            gender,
            binding.phoneNumber.text.toString().trim().takeIf { it.isNotEmpty() }
        ) { result ->
            binding.progress = false
            result.onSuccess { onBackPressed() }
                .onFailure { resolveNetworkError(it) }
        }
    }
}
