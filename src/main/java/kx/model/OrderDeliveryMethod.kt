/*
 * Maps the numeric delivery-method values 1 and 2 to enum constants, and invoke returns null for
 * any other value.
 */
package kx.model

/**
 * 配送方式
 */
enum class OrderDeliveryMethod(val title: String, val value: Int) {
    /** 卖家叫车 */
    BuyersCallCar("卖家叫车", 1),
    /** 买家叫车 */
    SellerCallCar("买家叫车", 2);

    companion object {
        operator fun invoke(value: Int): OrderDeliveryMethod? {
            return when (value) {
                1 -> BuyersCallCar
                2 -> SellerCallCar
                else -> null
            }
        }
    }
}
