/*
 * Shows questionnaires in a RecyclerView: ListAdapter diffs each submitted list with
 * QuestionnairesDiffUtil, onCreateViewHolder inflates a data-bound row, and onBindViewHolder hands
 * the item to the row's binding and routes taps on the whole row to the listener given at
 * construction.
 */
package hu.peltafen.onkormanyzatom.view.questionnaires

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.databinding.ListItemQuestionnaireBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.context
import hu.peltafen.onkormanyzatom.util.getInflater

class QuestionnairesAdapter(val listener: OnItemClickListener<Questionnaire>) :
    ListAdapter<Questionnaire, QuestionnairesAdapter.QuestionnaireViewHolder>(QuestionnairesDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionnaireViewHolder {
        val binding = DataBindingUtil.inflate<ListItemQuestionnaireBinding>(
            parent.getInflater(), R.layout.list_item_questionnaire, parent, false
        )
        return QuestionnaireViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionnaireViewHolder, position: Int) {
        val item = getItem(position)
        holder.apply {
            // The click handler is replaced on every bind, so a recycled row reports the item now
            // at its position.
            itemView.setOnClickListener { listener.onItemClick(item) }
            bind(item)
        }
    }

    class QuestionnaireViewHolder(val binding: ListItemQuestionnaireBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read from resources only on first access, once per holder.
         */
        val dp8: Int by lazy {
            context.resources.getDimensionPixelSize(R.dimen.select_view_padding)
        }

        fun bind(questionnarie: Questionnaire) {
            binding.questionnaire = questionnarie
            // Without an expiration the end date text is cleared here; otherwise it is left to the
            // layout's binding.
            if (questionnarie.expiration == null) {
                binding.endDate.text = ""
            }
        }
    }

    private class QuestionnairesDiffUtil : DiffUtil.ItemCallback<Questionnaire>() {
        /**
         * Items count as the same only when equals holds, so areContentsTheSame is only asked
         * about pairs that are already equal.
         */
        override fun areItemsTheSame(old: Questionnaire, new: Questionnaire) = old == new
        /**
         * The field checks run only after old == new has passed for the pair.
         */
        override fun areContentsTheSame(old: Questionnaire, new: Questionnaire) =
            old == new && old.name == new.name &&
                    old.description == new.description &&
                    old.expiration == new.expiration &&
                    old.visible == new.visible &&
                    old.imageUrl == new.imageUrl &&
                    old.status == new.status
    }

}
