/*
 * Maps integer type codes to moment product types, and invoke gives null for null or unknown
 * codes.
 */
package kx.model

enum class MomentType(val value: Int) {
    PRODUCT_SALE(1), PRODUCT_INVESTMENT(4), PRODUCT_SEEK(2), PRODUCT_EXPIRATION(3);

    companion object {
        operator fun invoke(type: Int?): MomentType? =
            if (type == null) null else entries.find { it.value == type }
    }
}
