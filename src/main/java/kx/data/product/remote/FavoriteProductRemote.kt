package kx.data.product.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.common.Amount
import kx.data.user.remote.UserAddressRemote
import kx.data.user.toLocal
import kx.model.Area
import kx.model.DeliveryType
import kx.model.MerchantSimple
import kx.model.Product
import kx.model.ProductCategory
import kx.model.serialize.StringListTypeAdapter
import java.util.Date

/**
 * Holds a product record from the favorites response as Gson reads it. The fields that use
 * StringListTypeAdapter take their list shape from that adapter. The logo field is filled from
 * either the "logo" or the "merchantLogo" key. Most Int flags are read as true only when they
 * equal 1.
 */
data class FavoriteProductRemote(
    @SerializedName("id") val id: Int,
    @JsonAdapter(StringListTypeAdapter::class)
    @SerializedName("areaName") val areaName: List<String>?,
    @JsonAdapter(StringListTypeAdapter::class)
    @SerializedName("areaCode") val areaCode: List<String>?,
    @SerializedName("barcode") val barcode: String?,
    @SerializedName("customerId") val customerId: Int?,
    @SerializedName("damaged") val damaged: Int,
    @SerializedName("expiration") val expiration: Int,
    @JsonAdapter(StringListTypeAdapter::class)
    @SerializedName("imgStamp") val imgStamp: List<String>,
    @SerializedName("desImgs") val desImgs: List<String>?,
    @SerializedName("cateCode") val cateCode: String?,
    @SerializedName("cateName") val cateName: String?,
    @SerializedName("isRecommend") val isRecommend: Int,
    @SerializedName("name") val name: String,
    @SerializedName("needDeposit") val needDeposit: Int,
    @SerializedName("needSecurityDeposit") val needSecurityDeposit: Int,
    @SerializedName("productSpecific") val productSpecific: String,
    @SerializedName("regularPrice") val price: Amount,
    @SerializedName("depositAmount") val depositAmount: Amount?,
    @SerializedName("securityDepositAmount") val securityDepositAmount: Amount?,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("remainDays") val remainDays: Int?,
    @SerializedName(value = "logo", alternate = ["merchantLogo"]) val logo: String?,
    @SerializedName("merchantId") val merchantId: Int?,
    @SerializedName("merchantName") val merchantName: String?,
    @SerializedName("merchantAddress") val merchantAddress: String?,
    @SerializedName("categories") val merchantCategories: List<String>?,
    @SerializedName("deliveryType") val deliveryType: Int,
    @SerializedName("minQuantity") val minQuantity: Int,
    @SerializedName("productionDate") val productionDate: Date?,
    @SerializedName("expiryDays") val expiryMonth: Int,
    @SerializedName("description") val description: String?,
    @SerializedName("toAddress") val toAddress: UserAddressRemote?,
    @SerializedName("isFav") val isFav: Int?,
    @SerializedName("status") val status: Int,
    @SerializedName("createdDate") val createdDate: Date?,
) {
    // Requires a non-null barcode, because the !! throws NullPointerException when it is missing.
    // Images come from desImgs and fall back to imgStamp only when desImgs is null. Each flag is
    // true only for the value 1, so 0 or 2 both give false. isOnShelf instead tests status == 0.
    // isFav stays null when the key is absent, so "unknown" is kept apart from false. In areas, an
    // unparsable code becomes 0 and a missing name becomes "". For example, areaCode
    // ["110000","x"] with areaName ["A"] gives Area(110000,"A") and Area(0,""). The merchant is
    // built by toStore from the same fields.
    fun toProduct(): Product =
        Product(
            barcode = barcode!!,
            category = if (cateCode != null && cateName != null) {
                // A category is made only when both code and name are present; otherwise it is
                // null. The id is fixed at 0 because this record carries no category id.
                ProductCategory(0, code = cateCode, name = cateName)
            } else null,
            name = name,
            images = desImgs ?: imgStamp,
            price = price,
            inventory = quantity,
            specifications = productSpecific,
            address = areaName ?: emptyList(),
            isTemporary = expiration == 1,
            remainDays = remainDays,
            isDeposit = needDeposit == 1,
            deposit = depositAmount,
            isSecurityDeposit = needSecurityDeposit == 1,
            securityDeposit = securityDepositAmount,
            isDamage = damaged == 1,
            isRecommend = isRecommend == 1,
            avatar = logo,
            username = merchantName,
            userId = customerId,
            deliveryType = DeliveryType(deliveryType),
            moq = minQuantity,
            productionDate = productionDate,
            expiryMonth = expiryMonth,
            description = description,
            toAddress = toAddress?.toLocal()?.toUserAddress(),
            isFav = isFav?.let { it == 1 },
            isOnShelf = status == 0,
            // area codes pair with the area names at the same index
            areas = areaCode?.mapIndexed { index, code ->
                Area(
                    code = code.toIntOrNull() ?: 0,
                    name = areaName?.getOrNull(index) ?: "",
                    parent = 0,
                    type = 0,
                    pinyin = ""
                )
            },
            merchant = this.toStore(),
            createdDate = createdDate,
        )

    // Builds the merchant from the flat merchant fields, using 0 or an empty string or array for
    // anything missing, so the result never holds nulls. The same logo value also serves as the
    // Product avatar, and the category names are copied into an array.
    fun toStore(): MerchantSimple =
        MerchantSimple(
            id = merchantId ?: 0,
            name = merchantName ?: "",
            business = (merchantCategories ?: emptyList()).toTypedArray(),
            logo = logo ?: "",
            address = merchantAddress ?: ""
        )
}
