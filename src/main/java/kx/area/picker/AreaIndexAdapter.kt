/*
 * Shows a list of label and value pairs and reports the value of whichever row the finger is over
 * as it slides across the list. The same `indexes` list feeds both the row text and the touch
 * lookup, so a row's adapter position picks its pair directly. The touch listener is added when
 * the adapter is attached to a RecyclerView and removed on detach.
 */
package kx.area.picker

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kx.area.picker.databinding.ItemAreaIndexBinding
import kx.ui.BindingViewHolder

class AreaIndexAdapter : RecyclerView.Adapter<AreaIndexAdapter.AreaIndexViewHolder>() {

    /**
     * Created from the first parent's context and then reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * Each pair is the row text plus the value passed to `onSelectedIndexListener`.
     */
    var indexes: List<Pair<String, Int>> = listOf()
    var onSelectedIndexListener: (Int) -> Unit = {}

    class AreaIndexViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) : BindingViewHolder<ItemAreaIndexBinding>(
        ItemAreaIndexBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    ) {
        /**
         * Holds the pair last bound to this holder.
         */
        var item: Pair<String, Int>? = null
    }

    // Reports the index under the finger once each time it changes while touching the list.
    private val touchListener = object : RecyclerView.OnItemTouchListener {
        // The last adapter position reported during the current touch, so repeated moves over one
        // row report it only once.
        var lastSelected: Int? = null

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Clearing on down and up lets a new touch report its first row, even if it is the
            // same row as the last touch.
            if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP) {
                lastSelected = null
            }
            val view: View? = rv.findChildViewUnder(e.x, e.y)
            // This is null when the point lies between rows or outside every child, and then
            // nothing is reported.
            val index = view?.let { rv.findContainingViewHolder(view)?.absoluteAdapterPosition }
            index?.let {
                // For example, moving over positions 2, 2 and 3 reports `indexes[2].second` and
                // then `indexes[3].second`.
                if (lastSelected == null || lastSelected != it) {
                    lastSelected = it
                    onSelectedIndexListener(indexes[it].second)
                }
            }
            // Returning false never claims the gesture, so the list keeps handling the touch
            // itself.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaIndexViewHolder =
        AreaIndexViewHolder(layoutInflater ?: LayoutInflater.from(parent.context).also {
            layoutInflater = it }, parent)

    override fun onBindViewHolder(holder: AreaIndexViewHolder, position: Int) {
        val item = indexes[position]
        holder.binding.root.text = item.first
        holder.item = item
    }

    override fun getItemCount(): Int = indexes.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnItemTouchListener(touchListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Removes the listener so it is not left on a list this adapter no longer serves.
        recyclerView.removeOnItemTouchListener(touchListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
