/*
 * Lists a point's tasks. Each row is bound to its task through data binding and titled by the
 * task's kind: a Task shows its own text, a QrTask shows a fixed string. addTasks replaces the
 * whole list, while onTaskStateChanged redraws only the row of a task whose completion changed.
 * Tapping a row passes its task to the listener.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.CompletableTask
import hu.peltafen.onkormanyzatom.data.model.adventure.QrTask
import hu.peltafen.onkormanyzatom.data.model.adventure.Task
import hu.peltafen.onkormanyzatom.databinding.ListItemAdventurePointTaskBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener

/**
 * The tasks of a point; a row shows the task's text and whether it is completed.
 */
class TaskAdapter(val listener: OnItemClickListener<CompletableTask>) :
    RecyclerView.Adapter<TaskAdapter.TaskViewHolder>() {

    private val tasks = ArrayList<CompletableTask>()

    class TaskViewHolder(val binding: ListItemAdventurePointTaskBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(task: CompletableTask) {
            binding.task = task
            // Any other kind of CompletableTask gets no title.
            binding.title.text = when (task) {
                is Task -> task.task
                is QrTask -> itemView.context.getString(R.string.adventure_task_qr)
                else -> null
            }
            // Applies the binding at once, so a recycled row does not show its previous task for a
            // frame.
            binding.executePendingBindings()
        }
    }

    /** Shows list in place of the tasks shown so far. */
    fun addTasks(list: List<CompletableTask>) {
        tasks.clear()
        tasks.addAll(list)
        notifyDataSetChanged()
    }

    fun onTaskStateChanged(task: CompletableTask) {
        // indexOf compares with equals, so the task passed in must equal one in the list; -1 means
        // the task is not shown and nothing is redrawn.
        val position = tasks.indexOf(task)
        if (position != -1) notifyItemChanged(position)
    }

    override fun getItemCount() = tasks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder =
        TaskViewHolder(ListItemAdventurePointTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val item = tasks[position]
        // The handler is replaced on every bind, so it always passes the task now at this
        // position.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.bind(item)
    }
}
