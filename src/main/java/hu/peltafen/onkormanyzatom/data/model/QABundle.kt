package hu.peltafen.onkormanyzatom.data.model

data class QABundle(val question: Question,
                    val answer: SubmitAnswer) {

    constructor(question: Question): this(question, SubmitAnswer(question))

    /**
     * Checks if the answer is valid, ie. not mandatory or given.
     */
    val isValid: Boolean
        get() = if(question.mandatory) {
            // A mandatory answer passes with non-blank text or at least one true value; null
            // answerValues counts as none.
            !(answer.value.isNullOrBlank() && (answer.answerValues?: listOf()).none { it.value })
        } else true

    /**
     * Removes all unselected items
     */
    fun cleanFalseAnswers() {
        // Null answerValues stays null.
        answer.answerValues?.let { values -> answer.answerValues = values.filter { it.value } }
    }
}
