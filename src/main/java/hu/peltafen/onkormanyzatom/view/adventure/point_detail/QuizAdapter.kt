/*
 * Holds the quiz questions and the answer chosen for each, keyed by question id, so a choice
 * survives its page being recycled and rebound. load replaces the questions and forgets every
 * choice. Each holder builds a title and a radio group in code inside its inflated root, and bind
 * rebuilds the radio buttons for its question. canContinue lets the caller check the current
 * page's choice against the answers' isCorrect flags.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.data.model.adventure.Question
import hu.peltafen.onkormanyzatom.databinding.LayoutAdventurePointQuizBinding

/**
 * One ViewPager2 page per quiz question, its answers as radio buttons.
 */
class QuizAdapter : RecyclerView.Adapter<QuizAdapter.QuestionViewHolder>() {

    private val questions = ArrayList<Question>()

    /**
     * The chosen answer's id per question id.
     */
    private val selected = HashMap<Long, Long>()

    /**
     * Choices made for the previous list are dropped, so every question starts unanswered.
     */
    fun load(list: List<Question>) {
        questions.clear()
        questions.addAll(list)
        selected.clear()
        notifyDataSetChanged()
    }

    /**
     * True when the answer chosen on this page is a correct one.
     */
    fun canContinue(position: Int): Boolean {
        val question = questions.getOrNull(position) ?: return false
        // Returns false while nothing is chosen. For example, a chosen answer 7 passes only if
        // this question's answer 7 is marked correct.
        val answerId = selected[question.id] ?: return false
        return question.answers.any { it.id == answerId && it.isCorrect }
    }

    inner class QuestionViewHolder(val binding: LayoutAdventurePointQuizBinding) : RecyclerView.ViewHolder(binding.root) {
        private val content = LinearLayout(itemView.context).apply { orientation = LinearLayout.VERTICAL }
        private val title = TextView(itemView.context)
        private val answers = RadioGroup(itemView.context)

        /**
         * These views are created once per holder and reused by every bind.
         */
        init {
            content.addView(title)
            content.addView(answers)
            (binding.root as ViewGroup).addView(content)
        }

        fun bind(question: Question) {
            title.text = question.question
            // The listener is detached first, so clearing the old buttons and setting isChecked on
            // the new ones cannot write into selected for this question.
            answers.setOnCheckedChangeListener(null)
            answers.removeAllViews()
            question.answers.forEach { answer ->
                answers.addView(RadioButton(itemView.context).apply {
                    // RadioGroup reports the checked button by its view id, so the answer id is
                    // used as the view id and the listener maps it back by comparing with
                    // answer.id.toInt().
                    id = answer.id.toInt()
                    text = answer.answer
                    isChecked = selected[question.id] == answer.id
                })
            }
            // Attached after the buttons are built, so only later checks, made by the user, are
            // recorded.
            answers.setOnCheckedChangeListener { _, checkedId ->
                question.answers.firstOrNull { it.id.toInt() == checkedId }?.let { selected[question.id] = it.id }
            }
        }
    }

    override fun getItemCount() = questions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val binding = LayoutAdventurePointQuizBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewPager2 pages must fill the pager.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return QuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.bind(questions[position])
    }
}
