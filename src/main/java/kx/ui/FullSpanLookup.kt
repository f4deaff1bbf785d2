/*
 * Gives the items whose adapter view type is in a chosen set the whole grid row, and every other
 * item one span. For example, with spanCount 3 and a header type, headers get 3 and other items
 * get 1.
 */
package kx.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FullSpanLookup(
    val adapter: RecyclerView.Adapter<*>,
    private val spanCount: Int,
    fullType: Int,
    vararg moreFullType: Int
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Being a set, it ignores repeated view types.
     */
    private val fullTypes = buildSet {
        add(fullType);addAll(moreFullType.toList())
    }

    override fun getSpanSize(position: Int): Int {
        return if (adapter.getItemViewType(position) in fullTypes) spanCount else 1
    }

    companion object {
        /**
         * Forwards the varargs with the spread operator.
         */
        fun fullSpanLookup(
            adapter: RecyclerView.Adapter<*>,
            spanCount: Int,
            fullType: Int,
            vararg moreFullType: Int
        ) = FullSpanLookup(adapter, spanCount, fullType, *moreFullType)
    }
}
