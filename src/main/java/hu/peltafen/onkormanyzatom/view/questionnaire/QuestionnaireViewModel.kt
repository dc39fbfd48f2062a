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
import hu.peltafen.onkormanyzatom.util.onDefault

class QuestionnaireViewModel(var questionnaire: Questionnaire) : ViewModel() {

    // Loading starts on the first access of the questions
    private val questionsData by lazy {
        // fetchQuestions starts from inside this initializer, so value stays null until its result
        // is posted.
        MutableLiveData<List<Any>>().apply {
            fetchQuestions()
        }
    }
    val questions: LiveData<List<Any>>
        get() = questionsData
    val indicatorText = ObservableField<String>()
    val indicatorAlpha = ObservableFloat(0f)
    val nextText = ObservableInt(R.string.questionnaire_next)
    val nextIcon = ObservableInt(R.drawable.ic_arrow_right)
    val previousVisibility = ObservableFloat(0f)

    val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {}
    }

    fun fetchQuestions() {
        onDefault {
            val result: MutableList<Any> = mutableListOf()

            // Throws if categories is null; null categories are skipped.
            questionnaire.categories!!.filterNotNull().forEach {
                // If any question lacks an id, the category name goes in as a header, followed by
                // only the questions that have ids.
                if (!it.questions.isNullOrEmpty() && it.questions!!.any { question -> question?.id == null }) {
                    result.add(it.category.orEmpty())
                    result.addAll(
                        it.questions!!
                            .filterNotNull()
                            .mapNotNull { question -> if (question.id != null) question else null }
                    )
                } else {
                    // Otherwise an image-type question gets its own bundle; if there is none, the
                    // whole category becomes one bundle.
                    it.questions?.let { questionList ->
                        if (!questionList.isNullOrEmpty()) {
                            (questionList.filterNotNull().firstOrNull { question ->
                                question.type == "imageCheckbox" || question.type == "imageRadioButton"
                            })?.let { question ->
                                result.add(QABundle.forOneQuestion(question))
                            } ?: kotlin.run {
                                result.add(QABundle.forQuestionsInCategory(it))
                            }
                        }
                    }
                }
            }

            // A final item of no model type, so the list is never empty, even with no categories.
            result.add(object {})

            questionsData.postValue(result)
        }
    }

    fun sendAnswers(listener: ((Result<Boolean>) -> Unit)) {
        // Fails while the list has not been posted yet.
        if (questionsData.value == null) {
            listener.invoke(Result.failure(RuntimeException()))
            return
        }
        // Runs before the answers are collected, so they are collected after cleaning.
        questionsData.value!!.cleanFalseAnswers()

        val answers: MutableList<SubmitAnswer> = mutableListOf()
        questionsData.value?.forEach {
            // Category header strings and the trailing item are skipped here.
            if (it is QABundle) {
                answers.add(it.answer)
            }
        }

        val result: MutableList<SubmitQuestionnaire> = mutableListOf()
        // Answer types not listed below add nothing. A slider value is truncated by toInt. A radio
        // answer sends only the first choice, or null if there is none.
        answers.forEach {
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

        // Past the null check, the listener only ever receives success.
        onDefault {
            listener.invoke(Result.success(true))
        }
    }

    class Factory(val questionnaire: Questionnaire) : ViewModelProvider.Factory {
        /**
         * The view model class needs a constructor taking exactly one Questionnaire, or
         * getDeclaredConstructor throws NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor(Questionnaire::class.java).newInstance(questionnaire)
    }
}
