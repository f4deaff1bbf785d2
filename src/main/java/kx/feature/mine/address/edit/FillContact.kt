/*
 * Copies a picked contact's name and phone into the form fields.
 */
package kx.feature.mine.address.edit

import kx.model.SystemContactSimple

private suspend inline fun EditUserAddressFragment.fillContact(simple: SystemContactSimple) {
    binding.name.setText(simple.name)
    binding.phone.setText(simple.phone)
}
