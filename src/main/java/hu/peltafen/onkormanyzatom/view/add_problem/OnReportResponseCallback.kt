/*
 * Function object that passes each report Result on to onReportResponse.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

class OnReportResponseCallback(
		private val activity: AddProblemActivity
) : (Result<Any?>) -> Unit {

	override fun invoke(result: Result<Any?>) {
		activity.onReportResponse(result)
	}
}
