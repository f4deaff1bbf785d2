/*
 * Supplies a fixed number of placeholder rows to a RecyclerView, each built by a caller-given
 * factory or inflated from one layout resource. Binding does nothing, so every row shows the same
 * unpopulated view.
 */
package kx.ui.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class SkeletonAdapter(val count: Int = 100, private val itemCreator: (LayoutInflater, ViewGroup, Boolean) -> View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapts the layout id to the factory signature by passing parent and attachToRoot straight to
     * inflate. onCreateViewHolder always passes false, leaving RecyclerView to attach the view.
     */
    constructor(itemCount: Int = 100, @LayoutRes layout: Int) : this(itemCount, { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean -> layoutInflater.inflate(layout, viewGroup, attachToRoot) })

    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the first parent's context and is cached for every later holder.
        val li = layoutInflater ?: LayoutInflater.from(parent.context).apply { layoutInflater = this }
        return ItemViewHolder(itemCreator(li, parent, false))
    }

    override fun getItemCount(): Int {
        return this.count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    private class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
