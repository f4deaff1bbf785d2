/*
 * Declares the reverse-order (return) contract, keyed by ReverseOrder.Id. Detail comes three ways:
 * as a plain Flow, as a Flow wrapped in LoadState, or as a one-shot Result. Every action returns
 * Result<Unit>. Buyer and seller share the detail calls through the isBuyer flag. Paging is split
 * into buyerOrder and sellerOrder, filtered by ints carrying @ReverseOrderState.
 */
package kx.data.order

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kx.model.FileResource
import kx.model.LoadState
import kx.model.ReverseOrder
import kx.model.ReverseOrderState
import kx.model.Shipment
import kx.model.UserAddress

interface ReverseRepository {
    //退货订单详情数据流
    fun detailStream(id: ReverseOrder.Id, isBuyer: Boolean): Flow<ReverseOrder>

    /**
     * Same source as detailStream, but each emission is wrapped in LoadState instead of being a
     * bare ReverseOrder.
     */
    fun detailStreamWithState(
        id: ReverseOrder.Id,
        isBuyer: Boolean
    ): Flow<LoadState<ReverseOrder>>

    // 退货订单详情
    suspend fun detail(id: ReverseOrder.Id, isBuyer: Boolean): Result<ReverseOrder>

    // 退货方案修改
    suspend fun updateApplyRefund(id: ReverseOrder.Id, payload: ApplyRefundPayload): Result<Unit>

    // 申请退货退款
    suspend fun reapplyRefund(id: ReverseOrder.Id, payload: ApplyRefundPayload): Result<Unit>

    // 撤销
    suspend fun cancel(id: ReverseOrder.Id): Result<Unit>

    // 同意退货退款申请
    suspend fun accept(id: ReverseOrder.Id): Result<Unit>

    /**
     * Overload of accept that also sends a UserAddress and a remark; the one-argument accept sends
     * neither.
     */
    suspend fun accept(
        id: ReverseOrder.Id,
        address: UserAddress,
        remark: String
    ): Result<Unit>

    /**
     * A rejection carries a reason, supporting images as FileResource, and a remark, none of them
     * nullable.
     */
    suspend fun reject(
        id: ReverseOrder.Id,
        reason: String,
        images: List<FileResource>,
        remark: String,
    ): Result<Unit>

    // 申请平台介入
    suspend fun applyPlatform(id: ReverseOrder.Id, payload: ApplyPlatformPayload): Result<Unit>

    // 撤销平台介入
    suspend fun cancelPlatform(id: ReverseOrder.Id): Result<Unit>

    // 买家显示退货信息
    suspend fun shipment(id: ReverseOrder.Id): Result<Shipment>

    // 买家提交退货信息
    suspend fun shipment(id: ReverseOrder.Id, payload: Shipment): Result<Unit>

    // 确认收货
    @Deprecated(
        "业务上直接退款就可以了",
        ReplaceWith("ReverseRepository.accept(ReverseOrder.Id)")
    )
    /**
     * Deprecated; the ReplaceWith points callers to the one-argument accept instead.
     */
    suspend fun returnConfirmReceipt(id: ReverseOrder.Id): Result<Unit>

    // 买家退货订单分页
    fun buyerOrder(
        @ReverseOrderState vararg state: Int,
    ): Flow<PagingData<ReverseOrder>>

    // 商家退货订单分页
    fun sellerOrder(
        @ReverseOrderState vararg state: Int,
    ): Flow<PagingData<ReverseOrder>>
}
