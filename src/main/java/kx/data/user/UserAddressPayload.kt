/*
 * Holds the fields sent when creating or updating a user address.
 */
package kx.data.user

import kx.model.Area

class UserAddressPayload(
    val name: String,
    val phone: String,
    val area: List<Area>,
    val address: String,
    val isDefault: Boolean,
    val isMerchant: Boolean
)
