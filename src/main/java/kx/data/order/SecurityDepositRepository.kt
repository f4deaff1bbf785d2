/*
 * Declares the security-deposit deduction contract, keyed by order number. It offers paged buyer
 * and seller lists filtered by @OrderSecurityDepositState ints, plus one-shot detail and deduction
 * lookups. Result-returning steps cover applying for, accepting, updating, cancelling and
 * rejecting a deduction, and platform intervention. detailSteam streams the Order as a Flow.
 */
package kx.data.order

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kx.model.FileResource
import kx.model.Order
import kx.model.OrderSecurityDepositState
import kx.model.SecurityDepositDeduction

interface SecurityDepositRepository {
    fun sellerOrder(
        @OrderSecurityDepositState vararg state: Int,
    ): Flow<PagingData<Order>>

    fun buyerOrder(
        @OrderSecurityDepositState vararg state: Int,
    ): Flow<PagingData<Order>>

    // 扣除申请详情
    suspend fun detail(orderNo: String, isBuyer: Boolean): Result<Order>

    /**
     * Returns the SecurityDepositDeduction record, separate from the Order that detail returns for
     * the same order number.
     */
    suspend fun deductionDetail(orderNo: String, isBuyer: Boolean): Result<SecurityDepositDeduction>

    // 申请
    suspend fun apply(payload: DeductSecurityDepositPayload): Result<Unit>

    // 接受申请
    suspend fun acceptApply(orderNo: String): Result<Unit>

    // 修改申请
    suspend fun updateApply(payload: DeductSecurityDepositPayload): Result<Unit>

    // 取消申请
    suspend fun cancelApply(orderNo: String): Result<Unit>

    // 拒绝扣除申请
    suspend fun rejectApply(
        orderNo: String,
        reason: String,
        images: List<FileResource>,
        remark: String,
    ): Result<Unit>

    // 申请平台介入
    suspend fun applyPlatform(payload: DeductSecurityDepositPlatformPayload): Result<Unit>

    // 同意由平台介入
    suspend fun acceptPlatform(orderNo: String, isBuyer: Boolean): Result<Unit>

    // 取消由平台介入
    suspend fun cancelPlatform(orderNo: String): Result<Unit>

    fun detailSteam(orderNo: String, isBuyer: Boolean): Flow<Order>
}
