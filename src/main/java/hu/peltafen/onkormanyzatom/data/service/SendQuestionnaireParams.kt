package hu.peltafen.onkormanyzatom.data.service

/**
 * Params of the "submitQuestionAnswers" RPC.
 */
data class SendQuestionnaireParams(
    val questionnaireId: Long,
    val answers: List<Any>
)
