/*
 * Holds the address and remark for a form; both start empty.
 */
package kx.feature.order.apply.accept

import kx.model.UserAddress

data class UiState(
    val address: UserAddress? = null,
    val remark: String = ""
)
