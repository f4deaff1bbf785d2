/*
 * Stores a cached product as private constructor fields, reads each back through explicit getters,
 * and turns it into the Product model or into ProductWithEvaluate. toProduct copies arrays into
 * lists, converts the local address, and rebuilds Area objects from parallel code and name arrays.
 * toProductWithEvaluate wraps that result with the review count and review. evaluateCount and
 * evaluate reach callers only through their getters and toProductWithEvaluate, never through
 * Product.
 */
package kx.data.product.local

import kx.common.Amount
import kx.data.user.local.UserAddressLocal
import kx.model.Area
import kx.model.DeliveryType
import kx.model.MerchantSimple
import kx.model.Product
import kx.model.ProductCategory
import kx.model.ProductEvaluate
import kx.model.ProductWithEvaluate
import java.util.Date

/**
 * The class has no setters and all fields are vals, but its array fields are handed to callers as
 * they are, not copied.
 */
class ProductLocal(
    private val barcode: String,
    private val category: ProductCategory?,
    private val name: String,
    private val images: Array<String>,
    private val price: Amount,
    private val inventory: Int,
    private val specifications: String,
    private val address: Array<String>,
    private val isTemporary: Boolean,
    private val remainDays: Int?,
    private val isDeposit: Boolean,
    private val deposit: Amount?,
    private val isSecurityDeposit: Boolean,
    private val securityDeposit: Amount?,
    private val isDamage: Boolean,
    private val isRecommend: Boolean,
    private val avatar: String?,
    private val username: String?,
    private val userId: Int?,
    private val deliveryType: DeliveryType,
    private val moq: Int,
    private val productionDate: Date?,
    private val expiryMonth: Int,
    private val description: String?,
    private val toAddress: UserAddressLocal?,
    private val isFav: Boolean?,
    private val areaCode: Array<String>?,
    private val areaName: Array<String>?,
    private val isOnShelf: Boolean,
    private val merchant: MerchantSimple,
    private val createdDate: Date?,
    private val evaluateCount: Int,
    private val evaluate: ProductEvaluate?,
) {

    /**
     * Calls toProduct for the product part, so the same area and array conversions apply; the
     * count is the stored evaluateCount, not derived from evaluate.
     */
    fun toProductWithEvaluate(): ProductWithEvaluate {
        return ProductWithEvaluate(
            product = toProduct(),
            count = evaluateCount,
            evaluate = evaluate,
        )
    }

    /**
     * Example: areaCode ["11","x","12"] with areaName ["A","B","C"] yields codes 11 and 12 named
     * "A" and "B", because dropping "x" shifts the positions. A null or short areaName gives ""
     * names, and a null areaCode gives an empty list. parent, type and pinyin are filled with
     * fixed values.
     */
    fun toProduct(): Product {
        // Codes that are not numbers are skipped; names are matched by position among the remaining codes
        val areaList = areaCode?.mapNotNull { it.toIntOrNull() }
            ?.mapIndexed { index, id ->
                Area(
                    code = id,
                    name = areaName?.getOrNull(index) ?: "",
                    parent = 0,
                    type = 0,
                    pinyin = ""
                )
            } ?: emptyList()

        // images and address become new lists via toList, so later writes to the arrays do not
        // reach the returned Product; toAddress is converted only when present.
        return Product(
            barcode = barcode,
            category = category,
            name = name,
            images = images.toList(),
            price = price,
            inventory = inventory,
            specifications = specifications,
            address = address.toList(),
            isTemporary = isTemporary,
            remainDays = remainDays,
            isDeposit = isDeposit,
            deposit = deposit,
            isSecurityDeposit = isSecurityDeposit,
            securityDeposit = securityDeposit,
            isDamage = isDamage,
            isRecommend = isRecommend,
            avatar = avatar,
            username = username,
            userId = userId,
            deliveryType = deliveryType,
            moq = moq,
            productionDate = productionDate,
            expiryMonth = expiryMonth,
            description = description,
            toAddress = toAddress?.toUserAddress(),
            isFav = isFav,
            isOnShelf = isOnShelf,
            areas = areaList,
            merchant = merchant,
            createdDate = createdDate
        )
    }

    /**
     * The fields are private, so these getters are the only way outside code reads single values.
     */
    fun getMerchant(): MerchantSimple {
        return merchant
    }

    fun getBarcode(): String {
        return barcode
    }

    fun getCategory(): ProductCategory? {
        return category
    }

    fun getName(): String {
        return name
    }

    /**
     * Returns the stored array itself; writes to it change this object and later toProduct
     * results.
     */
    fun getImages(): Array<String> {
        return images
    }

    fun getPrice(): Amount {
        return price
    }

    fun getInventory(): Int {
        return inventory
    }

    fun getSpecifications(): String {
        return specifications
    }

    /**
     * Same shared-array behaviour as getImages.
     */
    fun getAddress(): Array<String> {
        return address
    }

    fun isTemporary(): Boolean {
        return isTemporary
    }

    fun getRemainDays(): Int? {
        return remainDays
    }

    fun isDeposit(): Boolean {
        return isDeposit
    }

    fun getDeposit(): Amount? {
        return deposit
    }

    fun isSecurityDeposit(): Boolean {
        return isSecurityDeposit
    }

    fun getSecurityDeposit(): Amount? {
        return securityDeposit
    }

    fun isDamage(): Boolean {
        return isDamage
    }

    fun isRecommend(): Boolean {
        return isRecommend
    }

    fun getAvatar(): String? {
        return avatar
    }

    fun getUsername(): String? {
        return username
    }

    fun getUserId(): Int? {
        return userId
    }

    fun getDeliveryType(): DeliveryType {
        return deliveryType
    }

    fun getMoq(): Int {
        return moq
    }

    fun getProductionDate(): Date? {
        return productionDate
    }

    fun getExpiryMonth(): Int {
        return expiryMonth
    }

    fun getDescription(): String? {
        return description
    }

    /**
     * Gives the local address form; toProduct instead converts it with toUserAddress.
     */
    fun getToAddress(): UserAddressLocal? {
        return toAddress
    }

    /**
     * Null is kept distinct from false and passed unchanged into Product.
     */
    fun isFav(): Boolean? {
        return isFav
    }

    /**
     * Raw codes, including any non-numeric ones that toProduct drops.
     */
    fun getAreaCode(): Array<String>? {
        return areaCode
    }

    fun getAreaName(): Array<String>? {
        return areaName
    }

    fun isOnShelf(): Boolean {
        return isOnShelf
    }

    fun getCreatedDate(): Date? {
        return createdDate
    }

    /**
     * Stored count, independent of whether evaluate is null.
     */
    fun getEvaluateCount(): Int {
        return evaluateCount
    }

    fun getEvaluate(): ProductEvaluate? {
        return evaluate
    }
}
