package hu.peltafen.onkormanyzatom.data.model

val List<QABundle>.answers get() = map { it.answer }


fun List<*>.cleanFalseAnswers() {
    forEach {
        when(it) {
            is QABundle -> it.cleanFalseAnswers()
        }
    }
}

infix fun Question.to(answer: SubmitAnswer) = QABundle(this, answer)

fun Question.toBundle() = QABundle(this)

/**
 * Every question's groupSize becomes the list size, so a three-question list sets groupSize 3 on
 * each.
 */
fun List<Question>.toBundle() = map { it.toBundle() }.apply {this.forEach { it.question.groupSize = this.size } }
