/*
 * Shows the action buttons for one reverse order. Setting order asks the builder for the actions,
 * and the actions setter then sorts them by numeric id and stores them in allActions. It also
 * drops hidden ones, keeps at most three, and refreshes the whole list. A row uses the primary
 * layout for ids below 100 and the normal layout otherwise. A click runs the action with the
 * clicked view and the current order.
 */
package kx.feature.order.action

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kx.common.setOnClickListener
import kx.feature.order.databinding.ItemActionBinding
import kx.feature.order.databinding.ItemActionPrimaryBinding
import kx.model.ReverseOrder
import kx.ui.BindingViewHolder

/**
 * 订单操作
 */
internal class ReverseActionAdapter(
    private val actionBuilder: ReverseOrderActionBuilder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null order clears the list, so rows are bound only after a non-null order has been set.
     */
    var order: ReverseOrder? = null
        set(value) {
            field = value
            actions = if (value != null) actionBuilder.create(value) else emptyList()
        }

    private var layoutInflater: LayoutInflater? = null

    var allActions: List<ReverseOrderAction> = emptyList()
        private set
    var actions: List<ReverseOrderAction> = emptyList()
        /**
         * For example, built ids 104, 1, 101, 3 and 6 sort to 1, 3, 6, 101, 104, and only 1, 3 and
         * 6 are shown. notifyDataSetChanged redraws every row because the list is replaced whole.
         */
        private set(value) {
            // 最多展示3个
            allActions = value.sortedBy { it.id.id }
            val newList = allActions.filter { !it.id.isHide() }
            field = if (newList.size > 3) newList.subList(0, 3) else newList
            notifyDataSetChanged()
        }

    /**
     * allActions still holds hidden actions, so this is true when actions were cut by the limit of
     * three or when hidden actions were dropped.
     */
    val hasMore: Boolean
        get() = allActions.size > actions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is created from the first parent's context and then reused for every later
        // row.
        val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also { layoutInflater = it }
        return if (viewType == TYPE_PRIMARY) {
            ActionPrimaryViewHolder(ItemActionPrimaryBinding.inflate(inflater, parent, false))
        } else {
            ActionViewHolder(ItemActionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActionViewHolder) {
            // The !! holds because actions is empty whenever order is null.
            holder.setAction(actions[position], order!!)
        } else if (holder is ActionPrimaryViewHolder) {
            holder.setAction(actions[position], order!!)
        }
    }

    override fun getItemCount(): Int = actions.size

    /**
     * For example, Reapply(3) gets the primary layout and RejectApply(101) gets the normal one.
     */
    override fun getItemViewType(position: Int): Int {
        val action = actions[position]
        return if (action.id.isPrimary()) {
            TYPE_PRIMARY
        } else {
            TYPE_NORMAL
        }
    }

    class ActionPrimaryViewHolder(
        binding: ItemActionPrimaryBinding
    ) : BindingViewHolder<ItemActionPrimaryBinding>(binding) {

        fun setAction(action: ReverseOrderAction, order: ReverseOrder) {
            binding.root.setText(action.id.title.string(binding.root.context))
            binding.setOnClickListener { action(it, order) }
        }
    }

    class ActionViewHolder(
        binding: ItemActionBinding
    ) : BindingViewHolder<ItemActionBinding>(binding) {

        fun setAction(action: ReverseOrderAction, order: ReverseOrder) {
            binding.root.setText(action.id.title.string(binding.root.context))
            binding.setOnClickListener { action(it, order) }
        }
    }

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_PRIMARY = 2
    }
}
