/*
 * Moves the add-problem wizard forward one step per click, picking the action from the type of the
 * activity's current fragment: category, then description, then marking the location, then
 * identifying it, which finally submits the report. Each step first checks its view-model field,
 * and a missing value shows a Toast and shakes the fragment instead of moving on. The steps after
 * the description also need an image and offer to open the camera when there is none.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import android.view.View
import android.widget.Toast
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.util.hideKeyboard
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.view.add_problem_description.AddProblemDescriptionFragment
import hu.peltafen.onkormanyzatom.view.choose_problem_category.ChooseProblemCategoryFragment
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.mark_problem.IdentifyProblemLocationFragment
import hu.peltafen.onkormanyzatom.view.mark_problem.MarkProblemLocationFragment

class NextClickListener(
		private val activity: AddProblemActivity
) : View.OnClickListener {

	override fun onClick(v: View) {
		// This check comes before anything else, so no step validates or advances while
		// isNextEnable is false.
		if(!activity.isNextEnable) {
			activity.showMessageDialog (text = R.string.event_detail_policy_not_accepted)
			return
		}

		hideKeyboard(activity)

		val fragment = activity.currentFragment

		// Any other fragment type falls through with no action.
		when(fragment) {
			is ChooseProblemCategoryFragment -> {
				if(activity.viewModel.selectedCategory.value == null) {
					Toast.makeText(activity, R.string.add_problem_choose_category, Toast.LENGTH_SHORT).show()
					activity.shakeFragment()
				} else {
					activity.replaceFragment(
							AddProblemDescriptionFragment.newInstance(),
							"AddProblemDescriptionFragment"
					)
				}
			}
			is AddProblemDescriptionFragment -> {
				if(activity.viewModel.description.invoke().isNullOrEmpty()) {
					Toast.makeText(activity, R.string.add_problem_description_empty, Toast.LENGTH_SHORT).show()
					activity.shakeFragment()
				} else {
					// Without an image the wizard stays on the description step.
					if(!activity.hasImage) {
						// A positive answer opens the camera
						showActionDialog (
								activity,
								null,
								R.string.add_problem_image_empty,
								R.string.ok,
								R.string.cancel,
								{ result ->
									if (result == DialogReaction.POSITIVE)
										activity.binding.cameraContainer.performClick()
								}
						)
					} else {
						// The fragment area is set to full size before the location fragment is
						// shown, and that fragment is created from activity.startLocation.
						activity.setFragmentDimensionsToFull(true)
						val startPosition = activity.startLocation

						activity.replaceFragment(
								MarkProblemLocationFragment.newInstance(startPosition),
								"MarkProblemLocationFragment"
						)
					}
				}
			}
			is MarkProblemLocationFragment -> {
				if(!activity.hasImage) {
					// A positive answer opens the camera
					showActionDialog (
							activity,
							null,
							R.string.add_problem_image_empty,
							R.string.ok,
							R.string.cancel,
							{ result ->
								if (result == DialogReaction.POSITIVE)
									activity.binding.cameraContainer.performClick()
							}
					)
				} else {
					activity.setFragmentDimensionsToFull(true)

					activity.addFragment(
							IdentifyProblemLocationFragment.newInstance(),
							"IdentifyProblemLocationFragment"
					)
				}
			}
			is IdentifyProblemLocationFragment -> {
				// Fields are checked in the order city, zip code, street, so each click reports
				// only the first empty one. When all three are filled, the report is submitted.
				when {
					activity.viewModel.city.invoke().isNullOrEmpty() -> {
						Toast.makeText(activity, R.string.add_problem_city_empty, Toast.LENGTH_SHORT).show()
						activity.shakeFragment()
					}
					activity.viewModel.zipCode.invoke().isNullOrEmpty() -> {
						Toast.makeText(activity, R.string.add_problem_postcode_empty, Toast.LENGTH_SHORT).show()
						activity.shakeFragment()
					}
					activity.viewModel.street.invoke().isNullOrEmpty() -> {
						Toast.makeText(activity, R.string.add_problem_street_empty, Toast.LENGTH_SHORT).show()
						activity.shakeFragment()
					}
					else -> activity.reportProblem()
				}
			}
		}
	}
}
