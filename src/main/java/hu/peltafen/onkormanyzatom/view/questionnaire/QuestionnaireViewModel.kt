/*
 * Holds the state behind the questionnaire screen: a lazily loaded list of questions, observable
 * fields for the page indicator and navigation controls, and a page-change callback for a
 * ViewPager2. Reading questions or questionsData the first time creates the LiveData and starts
 * fetchQuestions, which runs QuestionnaireViewModelFetchQuestions inside onDefault. sendAnswers
 * later reads that same list, turns each QABundle answer into a SubmitQuestionnaire entry by its
 * type, and sends the entries for the questionnaire's id over a user RPC call. Factory builds the
 * view model around a given Questionnaire.
 */
package hu.peltafen.onkormanyzatom.view.questionnaire

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.QABundle
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.data.model.SubmitAnswer
import hu.peltafen.onkormanyzatom.data.model.SubmitQuestionnaire
import hu.peltafen.onkormanyzatom.data.model.cleanFalseAnswers
import hu.peltafen.onkormanyzatom.data.service.SendQuestionnaireParams
import hu.peltafen.onkormanyzatom.data.service.migz
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.util.apiService
import hu.peltafen.onkormanyzatom.util.executeUserRpcRequest
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI

class QuestionnaireViewModel(var questionnaire: Questionnaire) : ViewModel() {

    // Loading starts on the first access of the questions
    internal val questionsData by lazy {
        // The apply block runs once, when the lazy delegate first initializes, so questions are
        // fetched once per view model unless fetchQuestions is called again.
        MutableLiveData<List<Any>>().apply {
            fetchQuestions()
        }
    }
    /**
     * Read-only view of questionsData; accessing it triggers the same lazy load.
     */
    val questions: LiveData<List<Any>>
        get() = questionsData
    val indicatorText = ObservableField<String>()
    val indicatorAlpha = ObservableFloat(0f)
    val nextText = ObservableInt(R.string.questionnaire_next)
    val nextIcon = ObservableInt(R.drawable.ic_arrow_right)
    val previousVisibility = ObservableFloat(0f)

    /**
     * Created once on first access and then reused, so registering and unregistering it on a pager
     * refers to the same object.
     */
    val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        QuestionnaireViewModelPageChangeCallback(this)
    }

    fun fetchQuestions() {
        onDefault { QuestionnaireViewModelFetchQuestions(this@QuestionnaireViewModel)() }
    }

    /**
     * Fails at once only when the list has not loaded; otherwise the listener is not called before
     * this method returns but later, from the RPC result.
     */
    fun sendAnswers(listener: ((Result<Boolean>) -> Unit)) {
        if (questionsData.value == null) {
            listener.invoke(Result.failure(RuntimeException()))
            return
        }
        // Runs before answers are collected, so whatever cleanFalseAnswers changes in each bundle
        // is what gets sent.
        questionsData.value!!.cleanFalseAnswers()

        val answers: MutableList<SubmitAnswer> = mutableListOf()
        // Only QABundle items contribute; any other item in the list is skipped, and list order is
        // kept.
        questionsData.value?.forEach {
            if (it is QABundle) {
                answers.add(it.answer)
            }
        }

        val result: MutableList<SubmitQuestionnaire> = mutableListOf()
        answers.forEach {
            // Each type decides the value's shape: text keeps value as is, slider sends
            // value.toInt(), both checkbox types send every selected answerId as a list, both
            // radio types send only the first answerId or null when none is chosen; any other type
            // adds nothing, so that answer is left out.
            when (it.type) {
                "text" -> result.add(
                    SubmitQuestionnaire(
                        questionId = it.questionId,
                        value = it.value
                    )
                )
                "slider" -> result.add(
                    SubmitQuestionnaire(
                        questionId = it.questionId,
                        value = it.value?.toInt()
                    )
                )
                "checkbox" -> result.add(
                    SubmitQuestionnaire(
                        questionId = it.questionId,
                        value = it.answerValues?.map { value -> value.answerId }
                    )
                )
                "imageCheckbox" -> result.add(
                    SubmitQuestionnaire(
                        questionId = it.questionId,
                        value = it.answerValues?.map { value -> value.answerId }
                    )
                )
                "radioButton" -> result.add(
                    SubmitQuestionnaire(
                        questionId = it.questionId,
                        value = if (it.answerValues.isNullOrEmpty()) null else it.answerValues?.get(
                            0
                        )?.answerId
                    )
                )
                "imageRadioButton" -> result.add(
                    SubmitQuestionnaire(
                        questionId = it.questionId,
                        value = if (it.answerValues.isNullOrEmpty()) null else it.answerValues?.get(
                            0
                        )?.answerId
                    )
                )
            }
        }

        // Sent as the "submitQuestionAnswers" RPC; on the UI thread the listener gets success
        // holding whether the send succeeded.
        onDefault {
            val params = SendQuestionnaireParams(questionnaire.id, result)
            // One migz() call supplies both the hash passed to submitQuestionAnswers and the
            // timestamp given to toRpc, so the two come from the same call.
            val migz = params.migz()!!
            executeUserRpcRequest(apiService.submitQuestionAnswers(migz.migzHash, params.toRpc("submitQuestionAnswers", migz.timeStamp))) {
                onUI(reportAnswersSent(it, listener))
            }
        }
    }

    class Factory(val questionnaire: Questionnaire) : ViewModelProvider.Factory {
        /**
         * Looks up a constructor taking exactly one Questionnaire by reflection; a ViewModel class
         * without one makes getDeclaredConstructor throw NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor(Questionnaire::class.java).newInstance(questionnaire)
    }
}
