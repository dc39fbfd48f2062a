package hu.peltafen.onkormanyzatom.view.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of list items: space between two items, horizontalSpace on both sides of each item,
 * verticalSpace before the first and after the last item, and bottom more after the last one.
 * In a horizontal list the two directions swap.
 */
class SpaceItemDecoration(
    private val space: Int = 0,
    private val horizontalSpace: Int = space,
    private val verticalSpace: Int = space,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isFirst = position == 0
        val isLast = position == state.itemCount - 1
        val start = if (isFirst) verticalSpace else space
        val end = if (isLast) verticalSpace + bottom else 0
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.set(start, horizontalSpace, end, horizontalSpace)
        } else {
            outRect.set(horizontalSpace, start, horizontalSpace, end)
        }
    }
}
