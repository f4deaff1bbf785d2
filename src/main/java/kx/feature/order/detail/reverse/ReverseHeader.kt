/*
 * Provides the one header row above the reverse-order event list, showing the product, either the
 * processing panel or the state panel, and the contact buttons. Setting order rebinds row 0, and
 * button clicks are passed to the injected ReverseOrderActions.
 */
package kx.feature.order.detail.reverse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kx.feature.order.action.ReverseOrderActions
import kx.feature.order.databinding.ContentReverseHeaderBinding
import kx.feature.order.set
import kx.feature.order.setProduct
import kx.model.ReverseOrder
import kx.ui.BindingViewHolder

internal class ReverseHeader(
    private val reverseOrderActions: ReverseOrderActions,
) : RecyclerView.Adapter<ReverseHeader.ViewHolder>() {

    /**
     * An order equal by equals is ignored, so identical updates cause no rebind. Until the first
     * order arrives, the row still exists, but binding returns early and leaves the layout as
     * inflated.
     */
    var order: ReverseOrder? = null
        set(data) {
            if (field != data) {
                field = data
                notifyItemChanged(0)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ContentReverseHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = order ?: return
        holder.binding.apply {
            product.setProduct(order.item)
            // The process panel shows only when a non-buyer views a state-0 order. Every other
            // case hides it and fills the reverse-state panel instead.
            if (!order.isBuyer && order.state == 0) {
                process.root.isVisible = true
                reverseState.root.isGone = true
                process.set(order)
            } else {
                process.root.isGone = true
                reverseState.set(order)
            }
            contactTarget.text = if (order.isBuyer) "联系卖家" else "联系买家"
            // The listener captures the order from this bind and is replaced on each rebind.
            contactTarget.setOnClickListener {
                if (order.isBuyer) {
                    reverseOrderActions.contactSeller(order)
                } else {
                    reverseOrderActions.contactBuyer(order)
                }
            }
            contactService.setOnClickListener {
                reverseOrderActions.contactService()
            }
        }
    }

    class ViewHolder(binding: ContentReverseHeaderBinding) : BindingViewHolder<ContentReverseHeaderBinding>(binding)
}
