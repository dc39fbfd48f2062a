/*
 * Screen for picking a gallery category, sharing GalleriesViewModel with its host activity. It
 * lists the view model's categories with Gallery.ALL always first, and pull-to-refresh fetches
 * them again. A tap stores the choice in the shared view model, then closes the screen.
 */
package hu.peltafen.onkormanyzatom.view.gallery_category_filter

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Gallery
import hu.peltafen.onkormanyzatom.databinding.FragmentGalleryCategoryFilterBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.gallery.GalleriesViewModel
import java.io.IOException

class GalleryCategoryFilterFragment: BaseFragment<FragmentGalleryCategoryFilterBinding>(), OnItemClickListener<Gallery> {

  /**
   * The adapter is first used in onViewCreated, so the shared view model must already hold a
   * selected category there; a null value throws. The id is read only once, and later taps are
   * tracked by the adapter.
   */
  private val adapter by lazy {
    GalleryCategoryAdapter(viewModel.selectedCategory.value!!.id, this)
  }

  private val viewModel by activityViewModels<GalleriesViewModel>()

  override fun getLayoutResId(): Int = R.layout.fragment_gallery_category_filter

  override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
    super.onWindowInsetChanged(insets)
    // Pads the bottom by the system inset so the list stays clear of the navigation bar.
    binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop,
      binding.root.paddingRight, insets.getSystemBottom())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.adapter = adapter
    binding.itemDecoration = SpaceItemDecoration(resources.getDimensionPixelOffset(R.dimen.dp_16))
    setupViews()
    observeData()
  }

  private fun setupViews() {
    binding.swipeRefresh.setOnRefreshListener {
      viewModel.fetchCategories()
    }
  }

  private fun observeData() {
    viewModel.categories.observe(viewLifecycleOwner, Observer { (result, _, error) ->
      binding.swipeRefresh.isRefreshing = false
      val list = mutableListOf<Gallery>()
      // The All entry is added even when result is null, so the list is never empty.
      list.add(Gallery.ALL)
      list.addAll(result.orEmpty())
      adapter.submitList(list)
      if (error is IOException) Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG).show()
    })
  }

  override fun onItemClick(item: Gallery) {
    // Goes to the activity-scoped view model so the gallery screen sees the choice after going
    // back.
    viewModel.setSelectedCategory(item)
    onBackPressed()
  }

  companion object {
    const val TAG = "GalleryCategoryFilterFragment"

    fun newInstance() = GalleryCategoryFilterFragment()
  }
}
