/*
 * Steps through the point's quiz one page at a time in a pager whose swiping is turned off, so the
 * Next button is the only way forward. Each tap asks QuizAdapter whether the current page may
 * continue. A failing answer shows a failure dialog and stays put, and a passing one moves to the
 * next page. Passing the last page shows the success dialog, and closing it completes the point in
 * the shared PointViewModel.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventurePointQuizBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.AdventureQuizResponseDialog

class PointQuizFragment : BaseFragment<FragmentAdventurePointQuizBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_adventure_point_quiz

    private val viewModel by activityViewModels<PointViewModel>()

    val adapter by lazy {
        QuizAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The quiz is reset on every view creation, so coming back to this screen starts it over.
        viewModel.resetQuiz()
        binding.viewPager.apply {
            isUserInputEnabled = false
            adapter = this@PointQuizFragment.adapter
        }
        // With no quiz in the view model the pager stays empty, and checkNext returns at once.
        viewModel.quiz?.let { adapter.load(it) }
        binding.next.setOnClickListener { checkNext() }
    }

    private fun checkNext() {
        viewModel.quiz ?: return

        if (adapter.canContinue(binding.viewPager.currentItem)) {
            if (binding.viewPager.currentItem == viewModel.quiz!!.size - 1) {
                // On the last page the dialog shows remainingPoints - 1, counting this point as
                // done. Closing it records the point, returns RESULT_OK and finishes the activity.
                AdventureQuizResponseDialog(requireContext(), true, viewModel.remainingPoints - 1) {
                    viewModel.completePoint()
                    val activity = requireActivity()
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }.show()
            } else {
                binding.viewPager.currentItem += 1
            }
        } else {
            // A failed check reports the unchanged remaining count, and the empty callback keeps
            // the user on the same page.
            AdventureQuizResponseDialog(requireContext(), false, viewModel.remainingPoints) {}.show()
        }
    }

    companion object {
        const val TAG = "PointQuizFragment"
        fun newInstance(): PointQuizFragment = PointQuizFragment()
    }
}
