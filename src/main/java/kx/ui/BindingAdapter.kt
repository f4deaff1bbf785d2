/*
 * Adapter that sends each item to a BindingViewHolderDelegate chosen by the item's viewType().
 * Subclasses supply items through peek and delegates through prepareViewHolderDelegates. The
 * delegates are registered by type only when the adapter is attached to a RecyclerView, so
 * creating or binding before that, or for an unregistered type, throws on the !! lookup.
 */
package kx.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BindingAdapter<DATA : Any> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    abstract fun peek(position: Int): DATA

    abstract fun DATA.viewType(): Int

    abstract fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, DATA>>

    private var layoutInflater: LayoutInflater? = null

    private val delegates = HashMap<Int, BindingViewHolderDelegate<*, DATA>>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val delegates = prepareViewHolderDelegates()
        for (delegate in delegates) {
            // A later delegate with the same type replaces an earlier one.
            this.delegates[delegate.type] = delegate
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is taken from the first parent's context and reused for every later view
        // holder.
        val layoutInflater = layoutInflater ?: LayoutInflater.from(parent.context).also {
            this.layoutInflater = it
        }
        val delegate = delegates[viewType]!!
        return delegate.createViewHolder(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        onBindViewHolder(holder, item, item.viewType())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // Empty payloads fall back to the full bind through the two-argument overload.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            onBindViewHolder(holder, item, item.viewType(), payloads)
        }
    }

    open fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: DATA, type: Int) {
        val delegate = delegates[type]!!
        delegate.bindViewHolder(holder, data)
    }

    open fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: DATA,
        type: Int,
        payloads: MutableList<Any>
    ) {
        val delegate = delegates[type]!!
        delegate.bindViewHolder(holder, data, payloads)
    }

    /**
     * Uses peek directly, so an overridden getItem changes what is bound but not the view type.
     */
    override fun getItemViewType(position: Int) = peek(position).viewType()

    open fun getItem(position: Int) = peek(position)
}
