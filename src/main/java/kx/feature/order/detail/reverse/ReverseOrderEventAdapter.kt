/*
 * Maps each reverse-order timeline event subclass to a row type number and to the delegate that
 * draws it, so every row can be matched to its delegate by that number.
 */
package kx.feature.order.detail.reverse

import kx.items.NoMoreViewHolderDelegate
import kx.model.ReverseOrder
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

internal class ReverseOrderEventAdapter : BindingPagingAdapter<ReverseOrder.Event>() {

    /**
     * Each number here must equal what viewType returns for the same class, because the wrapper
     * casts the event to that delegate's subtype and a mismatch would fail at bind. Type 0 is the
     * no-more footer, which no event maps to.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, ReverseOrder.Event>> = listOf(
            ItemApply(1).wrapper { it as ReverseOrder.Event.Buyer.Apply },
            ItemApplyPlatform(2).wrapper { it as ReverseOrder.Event.Buyer.ApplyPlatform },
            ItemCancel(3).wrapper { it as ReverseOrder.Event.Buyer.Cancel },
            ItemShipment(4).wrapper { it as ReverseOrder.Event.Buyer.Shipment },
            ItemAccept(10).wrapper { it as ReverseOrder.Event.Seller.Accept },
            ItemReject(11).wrapper { it as ReverseOrder.Event.Seller.Reject },
            ItemReceiving(12).wrapper { it as ReverseOrder.Event.Seller.Receiving },
            ItemPlatformProcess(20).wrapper { it as ReverseOrder.Event.Platform.Process },
            ItemComplete(21).wrapper { it as ReverseOrder.Event.Platform.Complete },
            ItemSystem(100).wrapper { it as ReverseOrder.Event.System },
            NoMoreViewHolderDelegate(0).wrapper { })

    /**
     * The when needs no else branch because it covers every event subclass. A null item fails the
     * not-null assertion.
     */
    override fun ReverseOrder.Event?.viewType(): Int = when (this!!) {
        is ReverseOrder.Event.Buyer.Apply -> 1
        is ReverseOrder.Event.Buyer.ApplyPlatform -> 2
        is ReverseOrder.Event.Buyer.Cancel -> 3
        is ReverseOrder.Event.Buyer.Shipment -> 4
        is ReverseOrder.Event.Seller.Accept -> 10
        is ReverseOrder.Event.Seller.Reject -> 11
        is ReverseOrder.Event.Seller.Receiving -> 12
        is ReverseOrder.Event.Platform.Process -> 20
        is ReverseOrder.Event.Platform.Complete -> 21
        is ReverseOrder.Event.System -> 100
    }
}
