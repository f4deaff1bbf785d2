/*
 * Shows the picker adapter's images full-size in a second RecyclerView, without keeping its own
 * copy of the list. Each count and bind reads the picker's current items directly, and the
 * observer forwards the picker's change events to this adapter. The observer listens only while
 * this adapter is attached to a RecyclerView.
 */
package kx.feature.merchant.qualification

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kx.image.picker.PickMediaAdapter
import kx.items.QualificationImageFullViewHolder
import kx.model.FileResource

class QualificationPreviewAdapter(
    private val pickerAdapter: PickMediaAdapter,
) : RecyclerView.Adapter<QualificationImageFullViewHolder>() {
    /**
     * Created from the first parent's context on the first onCreateViewHolder, then reused for
     * every later holder.
     */
    private var layoutInflater: LayoutInflater? = null

    // Mirrors the picker's item changes into this adapter
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            // If the reported range reaches past the current item count, a full refresh is sent
            // instead of a ranged one. Example: start 3, count 2 with 4 items gives 5 > 4, so
            // notifyDataSetChanged.
            if (positionStart + itemCount > this@QualificationPreviewAdapter.getItemCount()) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeChanged(positionStart, itemCount)
            }
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            if (positionStart + itemCount > this@QualificationPreviewAdapter.getItemCount()) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeChanged(positionStart, itemCount, payload)
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart + itemCount > this@QualificationPreviewAdapter.getItemCount()) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeInserted(positionStart, itemCount)
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // The count is read after the picker has already removed the items. Example: removing
            // the last of 4 items (start 3, count 1) against the new count 3 gives 4 > 3, which
            // becomes a full refresh.
            if (positionStart + itemCount > this@QualificationPreviewAdapter.getItemCount()) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualificationImageFullViewHolder {
        return QualificationImageFullViewHolder(
            layoutInflater ?: LayoutInflater.from(parent.context).also { layoutInflater = it },
            parent,
        )
    }

    /**
     * Taken live from the picker's list, so it only matches what RecyclerView has been told
     * because the observer forwards every change.
     */
    override fun getItemCount(): Int = pickerAdapter.items.size

    override fun onBindViewHolder(holder: QualificationImageFullViewHolder, position: Int) {
        val item: FileResource = pickerAdapter.items[position]

        holder.setImage(image = item.displayUrl)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Paired with the unregister in onDetachedFromRecyclerView, so the picker stops notifying
        // this adapter once it is detached.
        pickerAdapter.registerAdapterDataObserver(observer)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        pickerAdapter.unregisterAdapterDataObserver(observer)

        super.onDetachedFromRecyclerView(recyclerView)
    }
}
