/*
 * Shows Paging load states as an extra list item, handing creation and binding of its view holder
 * to one delegate.
 */
package kx.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding

/** Adapter to provide load-state indicators for the recycler view. */
class BindingLoadStateAdapter<VB : ViewBinding>(
    private val delegate: BindingViewHolderDelegate<VB, LoadState>
) : LoadStateAdapter<ViewHolder>() {

    /**
     * Created from the first parent's context and reused for later view holders.
     */
    private var layoutInflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        delegate.bindViewHolder(holder, loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder =
        delegate.createViewHolder(layoutInflater ?: LayoutInflater.from(parent.context).also { layoutInflater = it }, parent)

    /**
     * Returning true shows the item for every load state, including NotLoading.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean = true
}
