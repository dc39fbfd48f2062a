/*
 * Holds one survey question, with its optional answers and range Config, and moves it across
 * Android parcels. writeToParcel writes the fields in a fixed order and puts an int flag before
 * each nullable part. CREATOR reads them back in exactly that order and hands nested answers and
 * Config to their own creators. Identity rests on id alone, so equals and hashCode ignore the
 * mutable index fields.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcelable
import androidx.annotation.IntDef

data class Question(val id: Long,
					var groupIndex: Int = 0,
					var groupSize: Int = 0,
					var questionIndex: Int = 0,
					val question: String,
					var answers: List<Answer>?,
					var config: Config?,
					val type: String,
					@AnswerType val viewType: Int = when(type) {
						/**
						 * Maps the type string to an AnswerType code, and any unknown string gives
						 * 0. This default applies only when the caller passes no viewType, and
						 * CREATOR always passes the value it read from the parcel.
						 */
						irb -> IMAGE_RADIOBUTTON
						icb -> IMAGE_CHECKBOX
						sl -> SLIDER
						rd -> RADIOBUTTON
						txt -> TEXT
						cb -> CHECKBOX
						else -> 0
					},
					val mandatory: Boolean) : Parcelable {

	// Marks mandatory questions with a trailing asterisk, so "Name" becomes "Name *".
	val displayQuestion: String
		get() = if (mandatory) "$question *" else question

	override fun describeContents() = 0

	override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
		writeLong(id)
		writeInt(groupIndex)
		writeInt(groupSize)
		writeInt(questionIndex)
		writeString(question)
		// A 1 flag and then the count come before the answers, and a lone 0 stands for null.
		// CREATOR depends on this layout, so both sides must change together.
		if (answers != null) {
			writeInt(1)
			writeInt(answers!!.size)
			for (i in answers!!.indices) {
				answers!![i].writeToParcel(this, 0)
			}
		} else {
			writeInt(0)
		}
		if (config != null) {
			writeInt(1)
			config!!.writeToParcel(this, 0)
		} else {
			writeInt(0)
		}
		writeString(type)
		writeInt(viewType)
		writeInt(if (mandatory) 1 else 0)
	}

	// Two questions with the same id are equal even if their text, answers or indices differ.
	override fun equals(other: Any?) = other is Question && other.id == id

	@Retention(AnnotationRetention.RUNTIME)
	@IntDef(CHECKBOX, RADIOBUTTON, SLIDER, TEXT, IMAGE_CHECKBOX, IMAGE_RADIOBUTTON)
	annotation class AnswerType

	companion object {

		const val rd = "radioButton"
		const val irb = "imageRadioButton"
		const val cb = "checkbox"
		const val icb = "imageCheckbox"
		const val txt = "text"
		const val sl = "slider"

		const val CHECKBOX = 1
		const val RADIOBUTTON = 2
		const val SLIDER = 3
		const val TEXT = 4
		const val IMAGE_CHECKBOX = 5
		const val IMAGE_RADIOBUTTON = 6

		@JvmField
		val CREATOR: android.os.Parcelable.Creator<Question> = object : android.os.Parcelable.Creator<Question> {

			override fun createFromParcel(parcel: android.os.Parcel): Question {
				return with(parcel) {
					val id = readLong()
					val groupIndex = readInt()
					val groupSize = readInt()
					val questionIndex = readInt()
					val question = readString()!!
					var answers: MutableList<Answer>? = null
					val answers_not_null = readInt()
					if (answers_not_null != 0) {
						val answers_size = readInt()
						answers = ArrayList(answers_size)
						for (i in 0 until answers_size) {
							answers.add(Answer.CREATOR.createFromParcel(parcel))
						}
					}
					var config: Config? = null
					val config_not_null = readInt()
					if (config_not_null != 0) {
						config = Config.CREATOR.createFromParcel(this)
					}
					val type = readString()!!
					val viewType = readInt()
					// Reads back the 1/0 int written for mandatory, and any nonzero value counts
					// as true.
					val mandatory = readInt()
					Question(id, groupIndex, groupSize, questionIndex, question, answers, config, type, viewType, mandatory != 0)
				}
			}

			override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
		}
	}

	override fun hashCode(): Int {
		// Hash on id only, matching equals.
		return id.hashCode()
	}

	// Integer range that defaults to 0 through 10, and avg and the display strings are derived
	// from it.
	data class Config(val minValue: Int = 0, val maxValue: Int = 10) : Parcelable {

		override fun describeContents() = 0

		override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
			writeInt(minValue)
			writeInt(maxValue)
		}

		/**
		 * Midpoint that rounds toward minValue when the span is non-negative. With min 1 and max 4
		 * it gives (3 / 2) + 1 = 2, and the defaults give 5.
		 */
		val avg: Int
			get() = (maxValue - minValue) / 2 + minValue

		val displayMinValue: String
			get() = minValue.toString()

		val displayMaxValue: String
			get() = maxValue.toString()

		val displayAvgValue: String
			get() = avg.toString()

		companion object {

			@JvmField
			val CREATOR: android.os.Parcelable.Creator<Config> = object : android.os.Parcelable.Creator<Config> {

				override fun createFromParcel(parcel: android.os.Parcel): Config {
					return with(parcel) {
						val minValue = readInt()
						val maxValue = readInt()
						Question.Config(minValue, maxValue)
					}
				}

				override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
			}
		}
	}
}
