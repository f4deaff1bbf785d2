/*
 * Maps a product record decoded by Gson from the server into the app's domain models.
 * ProductRemote holds the raw JSON fields, and some list fields are read through
 * StringListTypeAdapter. toProduct turns integer flags into booleans and builds the category,
 * areas, consignee and merchant from optional fields. toProductWithEvaluate wraps that product
 * with the review count and the optional review, and toProduct calls toStore for the merchant
 * summary. The methods only read immutable fields, so they can be called in any order and
 * repeatedly.
 */
package kx.data.product.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.common.Amount
import kx.data.evaluate.remote.ProductEvaluateRemote
import kx.data.evaluate.toProductEvaluate
import kx.data.user.remote.UserAddressRemote
import kx.data.user.toLocal
import kx.model.Area
import kx.model.DeliveryType
import kx.model.MerchantSimple
import kx.model.Product
import kx.model.ProductCategory
import kx.model.ProductWithEvaluate
import kx.model.serialize.StringListTypeAdapter
import java.util.Date

/**
 * The same logo value can arrive under either "logo" or "merchantLogo", and it feeds both the
 * product avatar and the merchant logo.
 */
data class ProductRemote(
    @SerializedName("areaName")
    @JsonAdapter(StringListTypeAdapter::class)
    val areaName: List<String>?,
    @SerializedName("areaCode")
    @JsonAdapter(StringListTypeAdapter::class)
    val areaCode: List<String>?,
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("customerId")
    val customerId: Int?,
    @SerializedName("damaged")
    val damaged: Int,
    @SerializedName("expiration")
    val expiration: Int,
    @SerializedName("imgStamp")
    @JsonAdapter(StringListTypeAdapter::class)
    val imgStamp: List<String>,
    @SerializedName("desImgs")
    val desImgs: List<String>?,
    @SerializedName("cateCode")
    val cateCode: String?,
    @SerializedName("cateName")
    val cateName: String?,
    @SerializedName("isRecommend")
    val isRecommend: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("needDeposit")
    val needDeposit: Int,
    @SerializedName("needSecurityDeposit")
    val needSecurityDeposit: Int,
    @SerializedName("productSpecific")
    val productSpecific: String,
    @SerializedName("regularPrice")
    val price: Amount,
    @SerializedName("depositAmount")
    val depositAmount: Amount?,
    @SerializedName("securityDepositAmount")
    val securityDepositAmount: Amount?,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("remainDays")
    val remainDays: Int?,
    @SerializedName(value = "logo", alternate = ["merchantLogo"])
    val logo: String?,
    @SerializedName("merchantId")
    val merchantId: Int?,
    @SerializedName("merchantName")
    val merchantName: String?,
    @SerializedName("merchantAddress")
    val merchantAddress: String?,
    @SerializedName("categories")
    val merchantCategories: List<String>?,
    @SerializedName("deliveryType")
    val deliveryType: Int,
    @SerializedName("minQuantity")
    val minQuantity: Int,
    @SerializedName("productionDate")
    val productionDate: Date?,
    @SerializedName("expiryDays")
    val expiryMonth: Int,
    @SerializedName("description")
    val description: String?,
    @SerializedName("toAddress")
    val toAddress: UserAddressRemote?,
    @SerializedName("isFav")
    val isFav: Int?,
    //商品状态 0：可用
    @SerializedName("status")
    val status: Int,
    @SerializedName("createdDate")
    val createdDate: Date?,
    @SerializedName("commentQuantity")
    val evaluateQuantity: Int,
    @SerializedName("review")
    val evaluate: ProductEvaluateRemote?
) {
    // A record without a review still converts; the evaluate field is then null while count keeps
    // the server's comment quantity.
    fun toProductWithEvaluate(): ProductWithEvaluate {
        return ProductWithEvaluate(
            product = toProduct(),
            count = evaluateQuantity,
            evaluate = evaluate?.toProductEvaluate()
        )
    }

    fun toProduct(): Product {
        // A category is built only when both code and name are present; its id is 0 because the
        // record carries none.
        val cate = if (cateCode != null && cateName != null) {
            ProductCategory(0, cateCode, cateName)
        } else {
            null
        }
        // A non-null desImgs wins even when it is an empty list, so imgStamp is used only when
        // desImgs is absent.
        val stamps = desImgs ?: imgStamp
        val areaNames = areaName ?: emptyList()
        // Each flag is true only for the value 1; 0, 2 or any other number gives false.
        val expiration = this.expiration == 1
        val needDeposit = this.needDeposit == 1
        val needSecurityDeposit = this.needSecurityDeposit == 1
        val damaged = this.damaged == 1
        val isRecommend = this.isRecommend == 1
        val type = DeliveryType(deliveryType)
        // The consignee stays null whenever toAddress is missing.
        val consignee = this.toAddress?.toLocal()?.toUserAddress()
        // The favourite state keeps three values: null when the server omits it, true for 1, false
        // for anything else.
        val favorite = this.isFav?.let { it == 1 }
        // Only status 0 counts as on shelf; every other status is treated as off shelf.
        val enable = status == 0
        // Each code is paired with the name at the same index. For example, codes ["110000","x"]
        // with names ["North"] give Area(110000, "North") and Area(0, ""). A null areaCode leaves
        // areas null rather than empty.
        val areaCodeExs = areaCode?.mapIndexed { index, s ->
            val code = s.toIntOrNull() ?: 0
            val name = areaName?.getOrNull(index) ?: ""
            Area(code, name, 0, 0, "")
        }
        return Product(
            barcode = barcode,
            category = cate,
            name = name,
            images = stamps,
            price = price,
            inventory = quantity,
            specifications = productSpecific,
            address = areaNames,
            isTemporary = expiration,
            remainDays = remainDays,
            isDeposit = needDeposit,
            deposit = depositAmount,
            isSecurityDeposit = needSecurityDeposit,
            securityDeposit = securityDepositAmount,
            isDamage = damaged,
            isRecommend = isRecommend,
            avatar = logo,
            username = merchantName,
            userId = customerId,
            deliveryType = type,
            moq = minQuantity,
            productionDate = productionDate,
            expiryMonth = expiryMonth,
            description = description,
            toAddress = consignee,
            isFav = favorite,
            isOnShelf = enable,
            areas = areaCodeExs,
            merchant = toStore(),
            createdDate = createdDate
        )
    }

    // Missing merchant fields fall back to 0, empty strings or an empty array, so the result never
    // holds nulls even when no merchant data was sent.
    fun toStore(): MerchantSimple {
        return MerchantSimple(
            id = merchantId ?: 0,
            name = merchantName ?: "",
            business = (merchantCategories ?: emptyList()).toTypedArray(),
            logo = logo ?: "",
            address = merchantAddress ?: ""
        )
    }
}
