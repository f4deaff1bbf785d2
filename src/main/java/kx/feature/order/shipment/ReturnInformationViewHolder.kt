/*
 * Hides the return panel for a null address, leaving its fields unchanged; otherwise shows it and
 * fills contact name, phone, address and remark from the address.
 */
package kx.feature.order.shipment

import android.view.View
import kx.feature.order.databinding.ContentReturnInformationBinding
import kx.model.OrderReturnAddress

fun ContentReturnInformationBinding.setReturnAddress(address: OrderReturnAddress?) {
    root.visibility = if (address == null) {
        View.GONE
    } else {
        View.VISIBLE
    }
    address?.let {
        contactName.setText(it.name)
        contactPhone.setText(it.phone)
        contactAddress.setText(it.address)
        returnRemark.setText(it.returnRemark)
    }
}
