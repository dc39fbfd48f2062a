package hu.peltafen.onkormanyzatom.data.model.adventure

/**
 * Something the user does at a point, shown in the point's task list.
 */
interface CompletableTask {
    var isCompleted: Boolean
}
