/*
 * Turns a questionnaire JSON object into a Questionnaire with its groups, questions and answers,
 * as a Gson JsonDeserializer. One pass walks the groups in order, and within each group its
 * questions, numbering both from 1 so each Question carries its group's position and its own. Each
 * question's answers come from either a single result object or a list of options, and both feed
 * the same Answer list. Optional fields that are missing or null get empty strings, zeros or
 * nulls, while required fields such as ids and names are read directly.
 */
package hu.peltafen.onkormanyzatom.data.service

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import hu.peltafen.onkormanyzatom.data.model.Answer
import hu.peltafen.onkormanyzatom.data.model.Question
import hu.peltafen.onkormanyzatom.data.model.QuestionGroup
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import java.lang.reflect.Type

/**
 * Builds the nested QuestionGroup, Question and Answer objects itself from the JSON tree instead
 * of passing parts to the context.
 */
class QuestionnaireDeserializer : JsonDeserializer<Questionnaire> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Questionnaire {
        // The root must be a JSON object; Gson's asJsonObject throws IllegalStateException for any
        // other element.
        val jsonObject = json.asJsonObject
        val questionGroups = mutableListOf<QuestionGroup>()
        // This 1-based counter is stored both as the group's groupIndex and as each question's
        // groupIndex, so questions refer to the group's position, not its server id.
        var questionGroupSequence = 0
        // If the questionGroups key is absent the loop is skipped and the questionnaire gets an
        // empty group list.
        jsonObject.getAsJsonArray("questionGroups")?.forEach { questionGroup ->
            questionGroupSequence++
            val questions = mutableListOf<Question>()
            // Restarts at 0 for each group, so the second group's first question gets groupIndex 2
            // and questionIndex 1.
            var questionSequence = 0
            // A group without a questions key yields a group with no questions.
            questionGroup.asJsonObject.get("questions")?.asJsonArray?.forEach { question ->
                questionSequence++
                val answers = mutableListOf<Answer>()
                // "answers" is either a single result object or an array of answer options
                val answer = (if (question.asJsonObject.has("answers") && question.asJsonObject.get("answers").isJsonObject) question.asJsonObject.get("answers").asJsonObject else null)
                // At most one of the two is non-null; when answers is absent, null or a primitive,
                // both are null and the question keeps an empty answers list.
                val answersList = (if (question.asJsonObject.has("answers") && question.asJsonObject.get("answers").isJsonArray) question.asJsonObject.get("answers").asJsonArray else null)

                // The single-object form becomes one Answer with id 0, empty name and
                // sequence 0.
                if (answer != null) {
                    answers.add(
                        Answer(
                            id = 0L,
                            name = "",
                            sequence = 0,
                            minValue = (if (answer.has("minValue")) answer.get("minValue").asInt else 0),
                            maxValue = (if (answer.has("maxValue")) answer.get("maxValue").asInt else 0),
                            answer = (if (answer.has("answer")) {
                                // With average present the answer is read as an int and stored as
                                // text, so a numeric 4.0 becomes "4".
                                if (!answer.get("answer").isJsonNull && answer.has("average")) {
                                    answer.get("answer")?.asInt.toString()
                                } else if (!answer.get("answer").isJsonNull && !answer.has("average")) {
                                    // Without average the value is kept in its string form; a JSON
                                    // null answer gives an empty string.
                                    answer.get("answer")?.asString
                                } else ""
                            } else ""),
                            image = (if (answer.has("image")) {
                                // A JSON null image becomes an empty string, just like a missing
                                // one.
                                if (!answer.get("image").isJsonNull) answer.get("image").asString else ""
                            } else ""),
                            average = (if (answer.has("average")) {
                                // Unlike answer and image, which fall back to "", the numeric and
                                // boolean fields use null when absent or JSON null.
                                if (!answer.get("average").isJsonNull) answer.get("average").asFloat else null
                            } else null),
                            result = (if (answer.has("result")) {
                                if (!answer.get("result").isJsonNull) answer.get("result").asInt else null
                            } else null),
                            marked = (if (answer.has("marked")) {
                                if (!answer.get("marked").isJsonNull) answer.get("marked").asBoolean else null
                            } else null)
                        )
                    )
                }

                // Each option must carry an id; name, sequence and the other fields default the
                // same way as in the single-object form.
                answersList?.forEach {
                    answers.add(
                        Answer(
                            id = it.asJsonObject.get("id").asLong,
                            name = (if (it.asJsonObject.has("name")) {
                                if (!it.asJsonObject.get("name").isJsonNull) {
                                    it.asJsonObject.get("name").asString
                                } else ""
                            } else ""),
                            sequence = (if (it.asJsonObject.has("sequence")) it.asJsonObject.get("sequence").asInt else 0),
                            minValue = (if (it.asJsonObject.has("minValue")) it.asJsonObject.get("minValue").asInt else 0),
                            maxValue = (if (it.asJsonObject.has("maxValue")) it.asJsonObject.get("maxValue").asInt else 0),
                            answer = (if (it.asJsonObject.has("answer")) {
                                // Here answer is always read as a string, even when average is
                                // present, unlike the single-object form above.
                                if (!it.asJsonObject.get("answer").isJsonNull) it.asJsonObject.get("answer").asString else ""
                            } else ""),
                            image = (if (it.asJsonObject.has("image")) {
                                if (!it.asJsonObject.get("image").isJsonNull) it.asJsonObject.get("image").asString else ""
                            } else ""),
                            result = (if (it.asJsonObject.has("result")) {
                                if (!it.asJsonObject.get("result").isJsonNull) it.asJsonObject.get("result").asInt else null
                            } else null),
                            marked = (if (it.asJsonObject.has("marked")) {
                                if (!it.asJsonObject.get("marked").isJsonNull) it.asJsonObject.get("marked").asBoolean else null
                            } else null),
                            average = (if (it.asJsonObject.has("average")) {
                                if (!it.asJsonObject.get("average").isJsonNull) it.asJsonObject.get("average").asFloat else null
                            } else null)
                        )
                    )
                }

                // id, question, type and mandatory are required, config is always null, and the
                // question is added only after all its answers are collected.
                questions.add(
                    Question(
                        id = question.asJsonObject.get("id").asLong,
                        groupIndex = questionGroupSequence,
                        questionIndex = questionSequence,
                        question = question.asJsonObject.get("question").asString,
                        type = question.asJsonObject.get("type").asString,
                        mandatory = question.asJsonObject.get("mandatory").asBoolean,
                        answers = answers,
                        config = null
                    )
                )
            }
            // A group is added after all its questions, with the same 1-based groupIndex they
            // carry; id, name and description must be present and non-null.
            questionGroups.add(
                QuestionGroup(
                    id = questionGroup.asJsonObject.get("id").asLong,
                    groupIndex = questionGroupSequence,
                    name = questionGroup.asJsonObject.get("name").asString,
                    description = questionGroup.asJsonObject.get("description").asString,
                    questions = questions
                )
            )
        }
        // Only id and name are required at the top level. The other fields fall back to "" or 0L,
        // and visible, or an expiration given as null, to null.
        return Questionnaire(
            id = jsonObject.asJsonObject.get("id").asLong,
            name = jsonObject.asJsonObject.get("name").asString,
            description = (if (jsonObject.has("description") && !jsonObject.asJsonObject.get("description").isJsonNull) jsonObject.asJsonObject.get("description").asString else ""),
            expiration = (if (jsonObject.has("expiration")) {
                // A present expiration is read with asLong, so a non-numeric string value fails
                // the parse.
                if (!jsonObject.asJsonObject.get("expiration").isJsonNull) jsonObject.asJsonObject.get("expiration").asLong else null
            } else 0L),
            visible = (if (jsonObject.has("visible")) {
                if (!jsonObject.asJsonObject.get("visible").isJsonNull) jsonObject.asJsonObject.get("visible").asLong else null
            } else null),
            imageUrl = (if (jsonObject.has("imageUrl") && !jsonObject.asJsonObject.get("imageUrl").isJsonNull) jsonObject.asJsonObject.get("imageUrl").asString else ""),
            status = (if (jsonObject.has("status") && !jsonObject.asJsonObject.get("status").isJsonNull) jsonObject.asJsonObject.get("status").asString else ""),
            questionGroups = questionGroups
        )
    }
}
