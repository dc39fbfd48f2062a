/*
 * Covers answering and reading questionnaires. A list of questions is turned into
 * question-and-answer bundles, and the bundles' validity and cleanup are checked. A questionnaire
 * JSON with null fields is read through QuestionnaireDeserializer, and its empty-string defaults
 * are checked.
 */
package hu.peltafen.onkormanyzatom.data.model

import com.google.gson.JsonParser
import hu.peltafen.onkormanyzatom.data.service.QuestionnaireDeserializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class QuestionnaireBundleTest {

    private fun answer(id: Long) = Answer(id, "a$id", null, null, null, null, null, null, null, null)

    private fun question(id: Long, type: String, mandatory: Boolean, answers: List<Answer>? = null) =
        Question(id = id, question = "q$id", answers = answers, config = null, type = type, mandatory = mandatory)

    @Test
    fun groupIsBundledAndOnlyCheckedAnswersAreSent() {
        val checkbox = question(1, Question.cb, mandatory = true, answers = listOf(answer(10), answer(11)))
        val text = question(2, Question.txt, mandatory = false)
        val slider = question(3, Question.sl, mandatory = false, answers = listOf(Answer(20, "s", null, 1, 10, null, null, null, null, null)))

        val bundles = listOf(checkbox, text, slider).toBundle()

        // toBundle gives every question of the list the group size, here 3 for three questions.
        assertEquals(listOf(3, 3, 3), bundles.map { it.question.groupSize })
        // A checkbox question starts with one unchecked value per answer id.
        assertEquals(listOf(CheckValue(10, false), CheckValue(11, false)), bundles[0].answer.answerValues)
        // A text question starts with an empty value.
        assertEquals("", bundles[1].answer.value)
        // The slider answer, built with 1 and 10 in its fourth and fifth fields, starts at "5".
        assertEquals("5", bundles[2].answer.value)

        // A mandatory checkbox question is not answered until something is checked.
        assertFalse(bundles[0].isValid)
        bundles[0].answer.answerValues!![1].value = true
        assertTrue(bundles[0].isValid)

        // cleanFalseAnswers drops unchecked values, leaving only id 11, which was set true above.
        bundles.cleanFalseAnswers()
        assertEquals(listOf(CheckValue(11, true)), bundles.answers[0].answerValues)
    }

    @Test
    fun nullFieldsOfAQuestionnaireReadAsEmpty() {
        val json = """{"id": 3, "name": "Park survey", "description": null, "expiration": null, "visible": null,
            "imageUrl": null, "status": null, "questionGroups": [{"id": 1, "name": "Park", "description": "",
            "questions": [{"id": 1, "question": "Colour?", "type": "imageRadioButton", "mandatory": false,
            "answers": [{"id": 7, "name": "Green", "sequence": 1, "image": null}]}]}]}"""

        // The deserializer is called directly, with null for the type and context arguments.
        val questionnaire = QuestionnaireDeserializer().deserialize(JsonParser.parseString(json), null, null)

        // Null description, imageUrl and status become empty strings, while a null expiration
        // stays null; a nested answer's null image also becomes an empty string.
        assertEquals(listOf("", "", ""), listOf(questionnaire.description, questionnaire.imageUrl, questionnaire.status))
        assertNull(questionnaire.expiration)
        assertEquals("", questionnaire.questionGroups!![0].questions[0].answers!![0].image)
    }
}
