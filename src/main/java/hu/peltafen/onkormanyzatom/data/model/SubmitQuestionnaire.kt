package hu.peltafen.onkormanyzatom.data.model

/**
 * One submitted answer: value is the text, the slider value, the chosen answer id or the list of
 * checked answer ids, depending on the question type.
 */
data class SubmitQuestionnaire(
    val questionId: Long,
    val value: Any?
)
