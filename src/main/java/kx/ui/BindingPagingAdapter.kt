/*
 * Shows paged items of several view types by routing creation and binding to delegates keyed by
 * type. The delegates are collected when the adapter is attached to a RecyclerView. Each item's
 * viewType extension picks its delegate, and PagingItemDiff supplies the list diffing.
 */
package kx.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kx.common.PagingItem

/**
 * Paging adapter using delegates to creates ViewHolder and bind data.
 * [PagingItem] is used to implement fast calculating difference between
 * two lists of items.
 */
abstract class BindingPagingAdapter<DATA>() :
    PagingDataAdapter<DATA, ViewHolder>(PagingItemDiff()) where DATA : Any, DATA : PagingItem {

    /**
     * Filled in onAttachedToRecyclerView. A later delegate with the same type replaces an earlier
     * one, and an unregistered type throws at the !! lookups.
     */
    private val delegates = HashMap<Int, BindingViewHolderDelegate<*, DATA>>()

    private var layoutInflater: LayoutInflater? = null


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        for (delegate in prepareViewHolderDelegates()) {
            delegates[delegate.type] = delegate
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        delegates[viewType]!!.createViewHolder(
            layoutInflater ?: LayoutInflater.from(parent.context).also { layoutInflater = it },
            parent
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item, such as a placeholder, throws here, unlike the payload overload below,
        // which skips it.
        val item = this.getItem(position)!!
        onBindViewHolder(holder, item, item.viewType())
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = this.getItem(position) ?: return
        onBindViewHolder(holder, item, payloads, item.viewType())
    }

    open fun onBindViewHolder(holder: ViewHolder, data: DATA, type: Int) {
        delegates[type]!!.bindViewHolder(holder, data)
    }

    open fun onBindViewHolder(holder: ViewHolder, data: DATA, payloads: MutableList<Any>, type: Int) {
        when {
            // An empty payload list means a full rebind, while non-empty payloads go to the
            // delegate's partial bind.
            payloads.isEmpty() -> onBindViewHolder(holder, data, type)
            else -> delegates[type]!!.bindViewHolder(holder, data, payloads)
        }
    }

    /**
     * peek reads the item without triggering a page load, and viewType receives it as nullable, so
     * placeholders still get a type.
     */
    override fun getItemViewType(position: Int): Int = peek(position).viewType()


    abstract fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, DATA>>

    abstract fun DATA?.viewType(): Int
}
