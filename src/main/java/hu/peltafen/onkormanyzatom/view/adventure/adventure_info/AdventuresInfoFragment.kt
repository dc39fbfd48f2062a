/*
 * Shows the adventures info page and gives the toolbar an extra icon. Both start buttons and the
 * toolbar's extra action only go back, so the page works as a screen the user can dismiss. The
 * bottom padding follows the system insets so the content stays above the system bar.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_info

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventuresInfoBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider

class AdventuresInfoFragment : BaseFragment<FragmentAdventuresInfoBinding>(), ToolbarExtraProvider {

  companion object {
    const val TAG = "AdventuresInfoFragment"
    fun newInstance() = AdventuresInfoFragment()
  }

  override fun getLayoutResId() = R.layout.fragment_adventures_info

  override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
    super.onWindowInsetChanged(insets)
    // This runs again on every inset change and replaces the earlier padding rather than adding to
    // it.
    binding.root.updatePadding(bottom = insets.getSystemBottom() + getDp16())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupViews()
  }

  private fun setupViews() {
    // Both buttons share this local handler, so changing it changes what both of them do.
    fun onClick() = onBackPressed()
    binding.startHu.setOnClickListener { onClick() }
    binding.startEn.setOnClickListener { onClick() }
  }

  /**
   * requireContext throws if the fragment is not attached, and the result is null if the drawable
   * cannot be loaded.
   */
  override fun getExtraIcon(): Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_filled)

  override fun onExtraClick() {
    onBackPressed()
  }
}
