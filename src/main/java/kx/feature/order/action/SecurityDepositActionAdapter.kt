/*
 * Shows the security deposit actions available for one order as a short list of buttons. Assigning
 * order runs the action builder, and the private actions setter sorts the result, keeps the
 * visible entries, trims them to three and refreshes the list. allActions keeps the full sorted
 * list, so hasMore can tell callers that more entries exist than are shown. Each row picks a
 * primary or normal layout from its action id, and a tap runs that action against the current
 * order.
 */
package kx.feature.order.action

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kx.common.setOnClickListener
import kx.feature.order.databinding.ItemActionBinding
import kx.feature.order.databinding.ItemActionPrimaryBinding
import kx.model.Order
import kx.ui.BindingViewHolder

internal class SecurityDepositActionAdapter(private val actionBuilder: SecurityDepositOrderActionBuilder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    var order: Order? = null
        set(value) {
            field = value
            // A null order clears the list, so no row is bound while order is null, which keeps
            // the order!! calls in onBindViewHolder from failing.
            actions = value?.let { actionBuilder.create(it) } ?: emptyList()
        }
    var allActions: List<SecurityDepositOrderAction> = emptyList()
        private set
    var actions: List<SecurityDepositOrderAction> = emptyList()
        private set(value) {
            // Sorted by id; at most the first three visible actions are shown.
            allActions = value.sortedBy { it.id.id }
            val showActions = allActions.filter { !it.id.isHide }
            // Example: sorted ids 1, 2, 3, 5 and 101 with none hidden give rows for 1, 2 and 3.
            field = if (showActions.size > 3) showActions.subList(0, 3) else showActions
            notifyDataSetChanged()
        }
    /**
     * Hidden entries count as well, because allActions holds them: five sorted actions with one
     * hidden leave three rows, and 5 > 3 makes this true.
     */
    val hasMore: Boolean
        get() = allActions.size > actions.size

    override fun getItemCount(): Int {
        return actions.size
    }

    override fun getItemViewType(position: Int): Int {
        // Ids 0 to 99 use the primary layout, so Apply (3) gets the primary layout and RejectApply
        // (101) the normal one.
        return if (actions[position].id.isPrimary) TYPE_PRIMARY else TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ActionViewHolder -> holder.setAction(actions[position], order!!)
            holder is ActionPrimaryViewHolder -> holder.setAction(actions[position], order!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is created once, from the first parent's context, and then reused for every
        // later row.
        layoutInflater = layoutInflater ?: LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PRIMARY -> ActionPrimaryViewHolder(ItemActionPrimaryBinding.inflate(layoutInflater!!, parent, false))
            else -> ActionViewHolder(ItemActionBinding.inflate(layoutInflater!!, parent, false))
        }
    }

    class ActionViewHolder(binding: ItemActionBinding) : BindingViewHolder<ItemActionBinding>(binding) {

        fun setAction(action: SecurityDepositOrderAction, order: Order) {
            binding.root.text = action.id.title.string(binding.root.context)
            binding.setOnClickListener { action.invoke(it, order) }
        }
    }

    class ActionPrimaryViewHolder(binding: ItemActionPrimaryBinding) : BindingViewHolder<ItemActionPrimaryBinding>(binding) {

        fun setAction(action: SecurityDepositOrderAction, order: Order) {
            binding.root.text = action.id.title.string(binding.root.context)
            binding.setOnClickListener { action.invoke(it, order) }
        }
    }

    companion object {

        private const val TYPE_NORMAL = 1
        private const val TYPE_PRIMARY = 2
    }
}
