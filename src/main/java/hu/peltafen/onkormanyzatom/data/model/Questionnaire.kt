/*
 * Represents a questionnaire with optional times, image, status and question groups. It is
 * parcelled field by field, with a presence flag before each nullable Long and before the group
 * list, and CREATOR reads it back in the same order. The extensions at the end work on QABundle
 * lists and build bundles from questions, and the list form writes the list size into each
 * question's groupSize.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class Questionnaire(val id: Long,
						 val name: String,
						 val description: String?,
						 val expiration: Long?,
						 val visible: Long?,
						 val imageUrl: String?,
						 val status: String?,
						 val questionGroups: List<QuestionGroup>?) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
		with(dest) {
			writeLong(id)
			writeString(name)
			writeString(description)
			// writeLong takes a primitive, so a 1 flag plus the value, or a lone 0, encodes the
			// nullable field. CREATOR checks the flag before it reads.
			if (expiration != null) {
				writeInt(1)
				writeLong(expiration)
			} else {
				writeInt(0)
			}
			if (visible != null) {
				writeInt(1)
				writeLong(visible)
			} else {
				writeInt(0)
			}
			writeString(imageUrl)
			writeString(status)
			if (questionGroups != null) {
				writeInt(1)
				writeInt(questionGroups.size)
				for (i in questionGroups.indices) {
					questionGroups[i].writeToParcel(this, 0)
				}
			} else {
				writeInt(0)
			}
		}
	}

	val isResult: Boolean
		get() = status == "result"

	val displayDate: String
		get() {
			// expiration is treated as seconds and scaled to milliseconds. The result reads year,
			// a period, the full month name in the default locale, then the day of month, and it
			// is an empty string when unset.
			if (expiration == null) {
				return ""
			} else {
				val cal = Calendar.getInstance()
				cal.time = Date(expiration * 1000)
				return "${cal.get(Calendar.YEAR)}. ${cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} ${cal.get(Calendar.DAY_OF_MONTH)}"
			}
		}

	override fun equals(other: Any?) = other is Questionnaire && other.id == id

	override fun hashCode() = id.hashCode()

	companion object {

		@JvmField
		val CREATOR: android.os.Parcelable.Creator<Questionnaire> = object : android.os.Parcelable.Creator<Questionnaire> {

			override fun createFromParcel(parcel: android.os.Parcel): Questionnaire {
				return with(parcel) {
					val id = readLong()
					val name = readString()!!
					val description = readString()
					var expiration: Long? = null
					val expiration_not_null = readInt()
					if (expiration_not_null != 0) {
						expiration = readLong()
					}
					var visible: Long? = null
					val visible_not_null = readInt()
					if (visible_not_null != 0) {
						visible = readLong()
					}
					val imageUrl = readString()
					val status = readString()
					var questionGroups: MutableList<QuestionGroup>? = null
					val notNull = readInt()
					if (notNull != 0) {
						val questions_size = readInt()
						questionGroups = mutableListOf()
						for (i in 0 until questions_size) {
							questionGroups.add(QuestionGroup.CREATOR.createFromParcel(this))
						}
					}
					Questionnaire(id, name, description, expiration, visible, imageUrl, status, questionGroups)
				}
			}

			override fun newArray(size: Int): Array<Questionnaire?> = arrayOfNulls(size)
		}
	}
}


val List<QABundle>.answers get() = map { it.answer }


/**
 * Takes a list of any element type and calls cleanFalseAnswers only on QABundle items, skipping
 * the rest.
 */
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
 * Sets each bundle's question.groupSize to the list length, changing the Question objects in
 * place. For example, three questions all get groupSize 3.
 */
fun List<Question>.toBundle() = map { it.toBundle() }.apply {this.forEach { it.question.groupSize = this.size } }
