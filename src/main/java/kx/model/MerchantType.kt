/*
 * Merchant kind is either the singleton Personal or a Corporate with a nullable after19.
 */
package kx.model

/**
 * 商户类型定义
 */

sealed interface MerchantType {
        data object Personal : MerchantType
        data class Corporate (val after19: Boolean? = null) : MerchantType
}
