/*
 * Holds one questionnaire id in a single-field data class.
 */
package hu.peltafen.onkormanyzatom.data.service

data class QuestionsParams(
    val questionnaireId: Long
)
