/*
 * Bundles an indexed, named set of questions and makes it parcelable. It writes the scalar fields,
 * then the question count, then each question through Question's own writer, and CREATOR reads the
 * same sequence back.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.os.Parcelable

data class QuestionGroup(val id: Long,
						 val groupIndex: Int,
						 val name: String,
						 val description: String,
						 val questions: List<Question>) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
		with(dest) {
			writeLong(id)
			writeInt(groupIndex)
			writeString(name)
			writeString(description)
			// The questions list is non-null, so no presence flag is written. Only the count is
			// written, and it tells CREATOR how many questions to read.
			writeInt(questions.size)
			for (i in questions.indices) {
				questions[i].writeToParcel(this, 0)
			}
		}
	}

	companion object {

		@JvmField
		val CREATOR: android.os.Parcelable.Creator<QuestionGroup> = object : android.os.Parcelable.Creator<QuestionGroup> {

			override fun createFromParcel(parcel: android.os.Parcel): QuestionGroup {
				return with(parcel) {
					val id = readLong()
					val groupIndex = readInt()
					val name = readString()!!
					val description = readString()!!
					val questions_size = readInt()
					val questions = mutableListOf<Question>()
					for (i in 0 until questions_size) {
						questions.add(Question.CREATOR.createFromParcel(parcel))
					}
					QuestionGroup(id, groupIndex, name, description, questions)
				}
			}

			override fun newArray(size: Int): Array<QuestionGroup?> = arrayOfNulls(size)
		}
	}
}
