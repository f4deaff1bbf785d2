/*
 * Fills the consignee name, phone and address views from an OrderAddress.
 */
package kx.feature.order

import kx.feature.order.databinding.ContentOrderAddressBinding
import kx.model.OrderAddress

fun ContentOrderAddressBinding.setOrderAddress(address: OrderAddress) {
    consigneeName.text = address.name
    consigneePhone.text = address.phone
    consigneeAddressDetail.text = address.address
}
