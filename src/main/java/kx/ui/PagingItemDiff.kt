package kx.ui

import androidx.recyclerview.widget.DiffUtil
import kx.common.PagingItem

/**
 * Items are the same when their [PagingItem.primaryKey]s are equal, and unchanged when
 * [PagingItem.contentIsSame] says so.
 */
class PagingItemDiff<T : PagingItem> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.primaryKey == newItem.primaryKey

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.contentIsSame(newItem)

    override fun getChangePayload(oldItem: T, newItem: T): Any? = newItem.changePayload(oldItem)
}
