package hu.peltafen.onkormanyzatom.util

interface OnItemClickListener<T> {
    fun onItemClick(item: T)
}

interface OnItemPositionClickListener<T> {
    fun onItemClick(position: Int, item: T)
}

/**
 * A notification row: opening it, or removing it with its close button.
 */
interface NotiClickListener<T> {
    fun onClick(item: T)
    fun onRemoveClick(item: T)
}
