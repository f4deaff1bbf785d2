/*
 * Room row for one stored address, converted to the domain UserAddress for display.
 */
package kx.data.user.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kx.model.Area
import kx.model.UserAddress

@Entity(tableName = "user_address")
data class UserAddressLocal(
    @PrimaryKey(autoGenerate = false) val id: Int,
    val address: String,
    @ColumnInfo(name = "area_code") val areaCode: String,
    @ColumnInfo(name = "area_name") val areaName: String,
    @ColumnInfo(name = "is_default") val isDefault: Boolean,
    @ColumnInfo(name = "is_merchant") val isMerchant: Boolean,
    val name: String,
    val phone: String
) {
    /**
     * Only area code and name are stored, so other Area fields get zeros and an empty string, and
     * isMerchant is dropped; for example areaCode "110100" becomes the Int 110100.
     */
    fun toUserAddress(): UserAddress = UserAddress(
        id = id,
        address = address,
        area = Area(areaCode.toInt(), areaName, 0, 0, ""),
        isDefault = isDefault,
        name = name,
        phone = phone
    )
}
