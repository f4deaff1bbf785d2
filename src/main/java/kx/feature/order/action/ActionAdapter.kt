/*
 * Shows an order's available actions as a short list of buttons in a RecyclerView. Assigning order
 * asks OrderActionBuilder for its actions, and the actions setter sorts them by id, drops hidden
 * ones, keeps the first three and refreshes the list. Each action's id picks the primary or normal
 * layout, and both holders show its title and invoke it with the current order on click.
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

class ActionAdapter(
    private val actionBuilder: OrderActionBuilder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = null

    var order: Order? = null
        set(value) {
            field = value
            // A null order gives an empty list, and actions only has items after a non-null order
            // is set, which is why binding can use order!!.
            actions = value?.let { actionBuilder.create(it) } ?: emptyList()
        }

    var allActions: List<OrderAction> = emptyList()
        private set

    var actions: List<OrderAction> = emptyList()
        private set(value) {
            // Sorting by id.id happens before the three-item cut, so it decides which three
            // actions are shown.
            allActions = value.sortedBy { it.id.id }
            val normalActions = allActions.filter { !it.id.isHide }
            // Show at most three visible actions; the rest are reported through hasMore
            field = if (normalActions.size > 3) {
                normalActions.subList(0, 3)
            } else {
                normalActions
            }
            notifyDataSetChanged()
        }

    /**
     * Hidden actions count here too: five actions with one hidden leave four visible, three are
     * shown, and 5 > 3 gives true.
     */
    val hasMore: Boolean get() = allActions.size > actions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater from the first parent's context is cached and reused for every later
        // holder.
        val layoutInflater = this.layoutInflater ?: LayoutInflater.from(parent.context).apply {
            this@ActionAdapter.layoutInflater = this
        }
        return if (viewType == TYPE_PRIMARY) {
            val binding = ItemActionPrimaryBinding.inflate(layoutInflater, parent, false)
            ActionPrimaryViewHolder(binding)
        } else {
            val binding = ItemActionBinding.inflate(layoutInflater, parent, false)
            ActionViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActionViewHolder) {
            holder.setAction(actions[position], order!!)
        } else if (holder is ActionPrimaryViewHolder) {
            holder.setAction(actions[position], order!!)
        }
    }

    override fun getItemCount(): Int = actions.size

    override fun getItemViewType(position: Int): Int {
        // The type returned here selects the layout and holder class in onCreateViewHolder.
        return if (actions[position].id.isPrimary) TYPE_PRIMARY else TYPE_NORMAL
    }

    class ActionPrimaryViewHolder(
        binding: ItemActionPrimaryBinding
    ) : BindingViewHolder<ItemActionPrimaryBinding>(binding) {
        fun setAction(action: OrderAction, order: Order) {
            binding.root.text = action.id.title.string(binding.root.context)
            binding.setOnClickListener {
                action.invoke(it, order)
            }
        }
    }

    class ActionViewHolder(
        binding: ItemActionBinding
    ) : BindingViewHolder<ItemActionBinding>(binding) {
        fun setAction(action: OrderAction, order: Order) {
            binding.root.text = action.id.title.string(binding.root.context)
            binding.setOnClickListener {
                action.invoke(it, order)
            }
        }
    }

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_PRIMARY = 2
    }
}
