/*
 * Lists questionnaires from an activity-scoped QuestionnairesViewModel and opens one for filling
 * in through QuestionnaireCompletedContract. onViewCreated wires the adapter and pull-to-refresh,
 * starts observing the list and, when the fragment was made with newInstance(id), opens that
 * questionnaire once. Opening by id or by row tap checks UserDBHelper.hasUserData, loads the full
 * questionnaire through the view model and launches the contract; a true result refetches the
 * list. Without user data a dialog offers to open StartActivity and finish the current activity.
 */
package hu.peltafen.onkormanyzatom.view.questionnaires

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.databinding.FragmentQuestionnairesBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.dialog.showShouldBeLoggedInDialog
import hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireCompletedContract
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import java.io.IOException

class QuestionnairesFragment : BaseFragment<FragmentQuestionnairesBinding>(),
    OnItemClickListener<Questionnaire> {

    companion object {
        const val TAG = "QuestionnaireFragment"
        /**
         * Argument key for an id to open as soon as the view is created.
         */
        private const val DETAIL_ID = "detail_id"

        fun newInstance() = QuestionnairesFragment()
        fun newInstance(id: Long) = QuestionnairesFragment().apply {
            arguments = Bundle().apply {
                putLong(DETAIL_ID, id)
            }
        }
    }

    /**
     * Scoped to the activity, so the loaded list outlives a recreated fragment.
     */
    private val viewModel: QuestionnairesViewModel by activityViewModels()
    val adapter: QuestionnairesAdapter by lazy { QuestionnairesAdapter(this) }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val questionnaireCompletedContract =
        registerForActivityResult(QuestionnaireCompletedContract()) {
            if (it) viewModel.fetchQuestionnaires()
        }

    override fun getLayoutResId() = R.layout.fragment_questionnaires

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setAdapter(this@QuestionnairesFragment.adapter)
            setItemDecoration(SpaceItemDecoration())
            swipeRefresh.setOnRefreshListener { viewModel.fetchQuestionnaires() }
        }
        observeData()
        if (arguments?.containsKey(DETAIL_ID) == true) {
            val detailId = requireArguments().getLong(DETAIL_ID)
            // Removing the key makes the opening happen once, even if the view is created again
            // with the same arguments.
            requireArguments().remove(DETAIL_ID)
            openDetail(detailId)
        }
    }

    private fun observeData() {
        viewModel.questionnaires.observe(viewLifecycleOwner) { result ->
            binding.swipeRefresh.isRefreshing = false
            // On failure getOrNull is null, so the empty text shows for errors as well as for an
            // empty list.
            binding.emptyText.visibility = if (result.getOrNull().isNullOrEmpty()) View.VISIBLE else View.GONE
            result.exceptionOrNull()?.let { resolveNetworkError(it) }
            // On failure the previous list stays in the adapter.
            if (result.isSuccess) adapter.submitList(result.getOrNull())
        }
    }

    /**
     * The spinner turns on while the detail loads, and the callback turns it off on failure and
     * success alike.
     */
    fun openDetail(id: Long) {
        if (UserDBHelper.hasUserData) {
            binding.swipeRefresh.isRefreshing = true
            viewModel.getQuestionnaireById(id) { result ->
                binding.swipeRefresh.isRefreshing = false
                result.exceptionOrNull()?.let {
                    // IOException means no connection, RpcException's own message is shown as is,
                    // and any other error gets a generic loading message.
                    if (it is IOException)
                        showMessageDialog(requireContext(), message = R.string.error_no_connection)
                    else if (it is RpcException)
                        showMessageDialog(requireContext(), message = it.message)
                    else
                        showMessageDialog(requireContext(), message = R.string.questionnaires_error_loading_detail)
                }
                // Goes to the private overload, which checks login again before launching the
                // contract.
                if (result.isSuccess) openDetail(result.getOrThrow())
            }
        } else showShouldBeLoggedInDialog()
    }

    override fun onItemClick(item: Questionnaire) {
        openDetail(item.id)
    }

    private fun openDetail(questionnaire: Questionnaire) {
        // On a positive answer StartActivity opens with SKIP_SPLASH set and the current activity
        // finishes, as in showShouldBeLoggedInDialog.
        if (!UserDBHelper.hasUserData) {
            requireContext().showShouldBeLoggedInDialog {
                if (it == DialogReaction.POSITIVE) {
                    startActivity(Intent(requireContext(), StartActivity::class.java)
                        .putExtra(StartActivity.SKIP_SPLASH, true))
                    activity?.finish()
                }
            }
        } else questionnaireCompletedContract.launch(questionnaire)
    }

    /**
     * Used when an id is opened while no user data is stored; same restart flow as the logged-out
     * branch above.
     */
    private fun showShouldBeLoggedInDialog() {
        requireContext().showShouldBeLoggedInDialog {
            if (it == DialogReaction.POSITIVE) {
                startActivity(Intent(requireContext(), StartActivity::class.java)
                    .putExtra(StartActivity.SKIP_SPLASH, true))
                activity?.finish()
            }
        }
    }
}
