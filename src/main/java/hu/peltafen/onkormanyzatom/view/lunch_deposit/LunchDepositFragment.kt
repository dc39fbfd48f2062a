/*
 * Shows the lunch payment list and opens the chosen payment's page in a WebFragment. In
 * onViewCreated the adapter and item spacing go to the layout through data binding, and the list
 * read from ConfigDBHelper.lunchPayment is submitted. A row tap comes back through onItemClick,
 * which replaces this fragment with a WebFragment for that payment's name and url.
 */
package hu.peltafen.onkormanyzatom.view.lunch_deposit

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.LunchPayment
import hu.peltafen.onkormanyzatom.databinding.FragmentLunchDepositBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.web.WebFragment

class LunchDepositFragment : BaseFragment<FragmentLunchDepositBinding>(),
    OnItemClickListener<LunchPayment> {

    private val lunchAdapter by lazy { LunchAdapter(this) }
    /**
     * Lazy, so resources is read only after the fragment is attached.
     */
    private val itemSpace by lazy {
        SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_8))
    }

    override fun getLayoutResId() = R.layout.fragment_lunch_deposit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lunchAdapter = lunchAdapter
        binding.adapterSpace = itemSpace
        lunchAdapter.submitList(ConfigDBHelper.lunchPayment)
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // The bottom system-bar inset becomes bottom padding, which keeps the last row clear of
        // the navigation bar while the other paddings stay as they were.
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            bottom
        )
    }

    override fun onItemClick(item: LunchPayment) {
        openLunchDeposit(item.name, item.url)
    }

    private fun openLunchDeposit(title: String, url: String) {
        replaceFragment(WebFragment.newInstance(title, url))
    }

    companion object {
        const val TAG = "LunchDepositFragment"

        fun newInstance() = LunchDepositFragment()
    }

}
