/*
 * Distinguishes creating a new address (New) from editing an existing UserAddress, which Edit
 * carries.
 */
package kx.feature.mine.address.edit

import kx.model.UserAddress

sealed interface EditMode {
    data object New : EditMode
    data class Edit(val address: UserAddress) : EditMode
}
