/*
 * Adapter delegates for moment rows in three layouts (User, Own, AutoSend), each wrapping its
 * binding in an ItemMomentView through createView. A delegate instance remembers which moments are
 * expanded and passes that state on each bind. Each bind also re-registers a listener that records
 * expand changes under the current moment's id, so the state survives holder recycling. Own and
 * AutoSend also wire their more button to a callback that receives the bound moment.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kx.items.databinding.ItemMomentAutoSendBinding
import kx.items.databinding.ItemMomentOwnBinding
import kx.items.databinding.ItemMomentUserBinding
import kx.model.Moment
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

sealed class MomentViewHolderDelegate<VB : ViewBinding>(type: Int, creator: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BindingViewHolderDelegate<VB, Moment>(type, creator) {

    // Ids of moments whose introduction is currently expanded
    private val expands = HashSet<Int>()

    override fun createViewHolder(binding: VB): BindingViewHolder<VB> {
        return ViewHolder(binding)
    }

    abstract fun createView(binding: VB): ItemMomentView

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, data: Moment) {
        // The cast holds because createViewHolder returns this ViewHolder for every binding.
        super.onBindViewHolder(holder, data)
        (holder as ViewHolder).setData(data, expands.contains(data.id))
    }

    class User(type: Int) : MomentViewHolderDelegate<ItemMomentUserBinding>(type, ItemMomentUserBinding::inflate) {
        override fun createView(binding: ItemMomentUserBinding): ItemMomentView {
            return ItemMomentView(binding)
        }
    }

    class Own(type: Int, val onMoreClickListener: (Moment) -> Unit) : MomentViewHolderDelegate<ItemMomentOwnBinding>(type, ItemMomentOwnBinding::inflate) {
        override fun createView(binding: ItemMomentOwnBinding): ItemMomentView {
            return ItemMomentView(binding)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ItemMomentOwnBinding>, data: Moment) {
            super.onBindViewHolder(holder, data)
            // This is set on each bind so a recycled holder reports the moment it currently shows,
            // not an earlier one.
            holder.binding.more.setOnClickListener {
                onMoreClickListener(data)
            }
        }
    }

    class AutoSend(type: Int, private val isFinished: Boolean, private val onMoreClickListener: (Moment) -> Unit) : MomentViewHolderDelegate<ItemMomentAutoSendBinding>(type, ItemMomentAutoSendBinding::inflate) {
        override fun createView(binding: ItemMomentAutoSendBinding): ItemMomentView {
            return ItemMomentView(binding, isFinished)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ItemMomentAutoSendBinding>, data: Moment) {
            super.onBindViewHolder(holder, data)
            holder.binding.more.setOnClickListener {
                onMoreClickListener(data)
            }
        }
    }

    private inner class ViewHolder(binding: VB) : BindingViewHolder<VB>(binding) {

        /**
         * createView is the subclass override, run once when the holder is constructed.
         */
        val view = createView(binding)

        fun setData(moment: Moment, expand: Boolean) {
            view.setData(moment, expand)
            // The listener is replaced on every bind, because one capturing a previous moment's id
            // would mark the wrong moment as expanded.
            view.introduction.onExpandChangeListener = {
                if (it) expands.add(moment.id)
                else expands.remove(moment.id)
            }
        }
    }
}
