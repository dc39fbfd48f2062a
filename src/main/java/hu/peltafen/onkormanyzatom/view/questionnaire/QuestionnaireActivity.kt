/*
 * Runs a questionnaire in a ViewPager2 whose swiping is turned off, so pages change only through
 * the previous and next buttons. The Questionnaire from the intent feeds both the adapter and the
 * view model. The view model's question list either fills the adapter or opens an error dialog
 * that closes the screen. Next checks the current page through the adapter unless it is the first
 * page or a result questionnaire, and on the last page it sends the answers or just returns
 * RESULT_OK. Both page callbacks are registered in setupViews and removed again in onDestroy.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.databinding.ActivityQuestionnaireBinding
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.util.shake
import hu.peltafen.onkormanyzatom.util.vibrateDevice
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog

class QuestionnaireActivity : BaseActivity<ActivityQuestionnaireBinding>() {

    companion object {
        /**
         * Intent extra key. The caller must put a Parcelable Questionnaire under it, or the first
         * read of questionnaire throws because of the !!.
         */
        const val QUESTIONNAIRE = "questionnaire"
    }

    /**
     * Lazy, so the intent is read only after the activity exists. The adapter and the view model
     * factory both depend on it.
     */
    val questionnaire: Questionnaire
            by lazy { intent.getParcelableExtra<Questionnaire>(QUESTIONNAIRE)!! }

    val adapter: QuestionnaireAdapter by lazy { QuestionnaireAdapter(questionnaire) }

    private val viewModel: QuestionnaireViewModel by viewModels { QuestionnaireViewModel.Factory(questionnaire) }

    private val imageChangeCallback by lazy { object : ViewPager2.OnPageChangeCallback() {} }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)

        // Bottom padding is the system bottom inset plus the getDp16 value, so the buttons stay
        // clear of the navigation bar.
        binding.root.updatePadding(bottom = insets.getSystemBottom() + getDp16())
        (binding.innerToolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            if (insets.getSystemTop() != 0) {
                params.topMargin = insets.getSystemTop()
            }
            // Reassigning the params makes the toolbar lay out again with the new margin.
            binding.innerToolbar.layoutParams = params
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_questionnaire

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        // The spinner stays on until the observer below receives a usable question list.
        binding.progress = true
        binding.questionnaire = questionnaire
        binding.adapter = adapter
        setupViews()
        observeData()
    }

    private fun setupViews() {
        // With swiping off, every page change goes through onPrevious or onNext, where the
        // mandatory check runs.
        binding.viewPager.isUserInputEnabled = false
        binding.back.setOnClickListener { onBackPressed() }
        binding.previous.setOnClickListener { onPrevious() }
        binding.next.setOnClickListener { onNext() }
        binding.viewPager.registerOnPageChangeCallback(imageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(viewModel.pageChangeCallback)

        binding.imageContainer.alpha = 1.0f

        // Push the pager down between the toolbar bottom and the image container bottom
        binding.root.doOnLayout {
            val params = binding.viewPager.layoutParams as ViewGroup.MarginLayoutParams
            // Runs after layout so heights and positions are real. The margin is toolbar bottom
            // plus (image bottom minus toolbar bottom) times 1.0, which equals the image bottom.
            // For example, a toolbar at y 24 with height 56 gives 80, and an image at y 0 with
            // height 300 gives 80 + 220 = 300.
            params.topMargin = binding.innerToolbar.let { it.height + it.y.toInt() } +
                    ((((binding.imageContainer.let { it.height + it.y.toInt() }) -
                            (binding.innerToolbar.let { it.height + it.y.toInt() })) *
                            1.0f).toInt())
            binding.viewPager.layoutParams = params
        }
    }

    private fun observeData() {
        // A null or empty list counts as a failed load.
        viewModel.questions.observe(this) { questions ->
            if (questions == null || questions.isEmpty()) {
                onErrorFetchingQuestions()
                return@observe
            }

            binding.progress = false
            adapter.load(questions!!)
        }
    }

    private fun onErrorFetchingQuestions() {
        // Closing the dialog finishes the activity, since there is nothing to answer.
        showMessageDialog(this, R.string.error, R.string.questionnaire_error_loading_questions, false) { finish() }
    }

    private fun onPrevious() {
        // Keeps the index from going below 0.
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
    }

    private fun onNext() {
        val currentItem = binding.viewPager.currentItem

        when (currentItem) {
            // The first page advances without asking the adapter whether it can continue.
            0 -> {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
            // A result questionnaire only shows the answers, so its pages always go on.
            else -> if (questionnaire.isResult || adapter.canContinue(currentItem)) {
                // The last index is itemCount - 1. With 5 pages, pressing next on page 4 submits
                // instead of moving on.
                if (currentItem == adapter.itemCount - 1) {
                    sendQuestionnaire()
                } else {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                }
            } else {

                // A blocked page gets vibration, a shake and a toast, and the pager stays where it
                // is.
                vibrateDevice()
                binding.viewPager.shake()
                Toast.makeText(this, R.string.questionnaire_question_is_mandatory, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun sendQuestionnaire() {
        if (questionnaire.isResult) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            binding.progress = true
            // A failed Result or false hides the spinner and keeps the user on the page. No
            // message is shown here.
            viewModel.sendAnswers { success ->
                binding.progress = false
                if (success.getOrDefault(false)) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        if (questionnaire.isResult) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            showActionDialog(
                this,
                R.string.questionnare_exit_title,
                R.string.questionnare_exit_warning,
                R.string.questionnare_exit_continue_action,
                R.string.questionnare_exit_exit_action
            ) {
                // Only a NEGATIVE reaction leaves with RESULT_CANCELED. Any other reaction keeps
                // the questionnaire open.
                if (it == DialogReaction.NEGATIVE) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Both callbacks are removed before super so the pager stops calling into this activity
        // and its view model.
        binding.viewPager.unregisterOnPageChangeCallback(imageChangeCallback)
        binding.viewPager.unregisterOnPageChangeCallback(viewModel.pageChangeCallback)
        super.onDestroy()
    }
}
