/*
 * Builds an answer for a question, seeding its value from the question's view type, and treats
 * answers as equal by question id alone.
 */
package hu.peltafen.onkormanyzatom.data.model

class SubmitAnswer private constructor(
    val type: String?,
    val questionId: Long,
    var value: String? = null,
    var answerValues: List<CheckValue>? = null) {

    /**
     * View types 1, 2, 5 and 6 start with one unchecked value per answer id and throw if answers
     * is null; 3 takes the first answer's display average; 4 starts empty.
     */
    constructor(question: Question) : this(question.type, question.id) {
        when(question.viewType) {
            1 -> answerValues = question.answers!!.map { CheckValue(it.id, false) }
            2 -> answerValues = question.answers!!.map { CheckValue(it.id, false) }
            3 -> value = question.answers?.get(0)?.getDisplayAvgValue()
            4 -> value = ""
            5 -> answerValues = question.answers!!.map { CheckValue(it.id, false) }
            6 -> answerValues = question.answers!!.map { CheckValue(it.id, false) }
        }
    }

    /**
     * Answers with the same question id are equal even when their values differ, so a set keeps
     * one per question.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is SubmitAnswer) false else questionId == other.questionId
    }

    override fun hashCode(): Int {
        return questionId.hashCode()
    }
}
