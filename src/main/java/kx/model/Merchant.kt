package kx.model

import kx.common.Amount

/**
 * 商户数据对象
 */
data class Merchant(
    val id: Int,
    val accruingAmounts: Amount?,
    val address: String,
    val business: List<String>,
    val channels: List<String>,
    val customerId: Int,
    val investNum: Int,
    var isMyFavor: Boolean,
    val logo: String,
    val name: String,
    val productNum: Int,
    val merchantName: String,
    val status : Int,
    val verified: Int,
    var isLoading: Boolean = false
)
