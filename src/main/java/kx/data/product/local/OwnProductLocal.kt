/*
 * Holds an immutable, flat snapshot of one listed product: stock, price, audit status and counters
 * for views, favorites, orders and sales.
 */
package kx.data.product.local

import kx.common.Amount
import java.util.Date

/**
 * Data class equality spans every field; remainDays alone may be null.
 */
data class OwnProductLocal(
    val id: Int,
    val areaCode: String,
    val areaName: String,
    val auditStatus: Int,
    val barcode: String,
    val expiryMonth: Int,
    val favoriteTimes: Int,
    val images: List<String>,
    val moq: Int,
    val name: String,
    val isTemporary: Boolean,
    val isDamage: Boolean,
    val isDeposit: Boolean,
    val isSecurityDeposit: Boolean,
    val orderTimes: Int,
    val specifications: String,
    val productionDate: Date,
    val inventory: Int,
    val price: Amount,
    val remainDays: Int?,
    val status: Int,
    val salesCount: Int,
    val totalCount: Int,
    val viewTimes: Int
)
