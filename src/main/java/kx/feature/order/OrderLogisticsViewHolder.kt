/*
 * Makes the logistics section clickable. Shipment type 1 opens the freight screen and type 2 opens
 * the logistics screen, both keyed by order number. A click does nothing for any other type.
 */
package kx.feature.order

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import kx.feature.order.databinding.ContentOrderLogisticsBinding
import kx.model.Order
import kx.ui.navigate

context(Fragment)
fun ContentOrderLogisticsBinding.setOrder(order: Order) {
    root.setOnClickListener {
        when (order.shipmentType) {
            1 -> findNavController().navigate(NavOrderDirections.actionFreight(order.orderNo))
            2 -> findNavController().navigate(NavOrderDirections.actionLogistics(order.orderNo))
        }
    }
}
