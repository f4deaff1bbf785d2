/*
 * Wraps the order and security-deposit remote APIs into Result-returning operations and into
 * streaming or paged order flows. Each write operation first uploads images where needed, then
 * calls the deposit API and turns its boolean reply into a Result. On success it refetches the
 * affected order from the buyer or seller detail endpoint. Refetched orders go into one shared
 * events flow keyed by order number, and detailSteam and both paged lists patch those events into
 * what they emit.
 */
package kx.data.order.interal

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kx.common.MessageException
import kx.data.MutableDataEventsFlow
import kx.data.R
import kx.data.filterInsert
import kx.data.file.fileRemoteKey
import kx.data.file.remote.FileApi
import kx.data.order.DeductSecurityDepositPayload
import kx.data.order.DeductSecurityDepositPlatformPayload
import kx.data.order.SecurityDepositRepository
import kx.data.order.remote.OrderApi
import kx.data.order.remote.SecurityDepositApi
import kx.data.order.remote.req.AcceptPlatformResultReq
import kx.data.order.remote.req.OrdersReq
import kx.data.order.remote.req.RejectDeductSecurityDepositReq
import kx.data.order.remote.resp.BuyerOrderRemote
import kx.data.order.remote.resp.SecurityDepositDeductionRemote
import kx.data.order.remote.resp.SellerOrderRemote
import kx.data.patch
import kx.data.patchPagingData
import kx.data.pager
import kx.data.update
import kx.data.user.local.UserDataStore
import kx.model.FileResource
import kx.model.Order
import kx.model.OrderState
import kx.model.SecurityDepositDeduction
import kx.network.map
import kx.network.requireBoolean
import kx.network.unpack
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton matters because every flow returned here patches from the single
 * dataEventsFlow, so all callers receive the same refreshed orders.
 */
@Singleton
class DefaultSecurityDepositRepository @Inject constructor(
    private val orderApi: OrderApi,
    private val securityDepositApi: SecurityDepositApi,
    private val fileApi: FileApi,
    private val userDataStore: UserDataStore,
) : SecurityDepositRepository {

    /**
     * It is an inner class so its refresh helpers can call orderApi; updates are keyed by orderNo.
     */
    private val dataEventsFlow = OrderDataEventsFlow()

    override suspend fun apply(payload: DeductSecurityDepositPayload): Result<Unit> {
        // toReq yields null when its image upload fails, and that becomes an upload failure
        // without the deposit API being called.
        val req = payload.toReq(fileApi, fileRemoteKey(userDataStore))
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        return securityDepositApi.apply(req).requireBoolean("申请失败")
            .onSuccess {
                // The refetch result is ignored, so a failed refetch still leaves this call
                // successful.
                dataEventsFlow.updateSeller(payload.orderNo)
            }
    }

    override suspend fun applyPlatform(payload: DeductSecurityDepositPlatformPayload): Result<Unit> {
        val req = payload.toReq(fileApi, fileRemoteKey(userDataStore))
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        return securityDepositApi.applyPlatform(req).requireBoolean("申请失败")
            .onSuccess {
                dataEventsFlow.updateSeller(payload.orderNo)
            }
    }

    override suspend fun cancelPlatform(orderNo: String): Result<Unit> {
        return securityDepositApi.cancelApplyPlatform(orderNo).requireBoolean("取消失败")
            .onSuccess {
                dataEventsFlow.updateSeller(orderNo)
            }
    }

    override suspend fun acceptPlatform(orderNo: String, isBuyer: Boolean): Result<Unit> {
        // The first request argument is true when the caller is the seller, since it is the
        // negation of isBuyer.
        val req = AcceptPlatformResultReq(!isBuyer, orderNo)
        return securityDepositApi.acceptPlatform(req).requireBoolean("提交失败")
            .onSuccess {
                // Refreshes whichever side's view the caller holds: buyerDetail for true,
                // sellerDetail for false.
                dataEventsFlow.update(orderNo, isBuyer)
            }
    }

    override suspend fun detail(orderNo: String, isBuyer: Boolean): Result<Order> {
        // The endpoint is chosen by side, and the unpacked body is cast to that side's remote type
        // before conversion.
        return if (!isBuyer) {
            orderApi.sellerDetail(orderNo).unpack().map {
                (it as SellerOrderRemote).toOrder()
            }
        } else {
            orderApi.buyerDetail(orderNo).unpack().map {
                (it as BuyerOrderRemote).toOrder()
            }
        }.onSuccess {
            // Publishing the fetched order lets paged lists and streams that already show it pick
            // up the new copy.
            dataEventsFlow.update(it)
        }
            .also { it.exceptionOrNull()?.printStackTrace() }
    }

    override fun detailSteam(orderNo: String, isBuyer: Boolean): Flow<Order> {
        return flow {
            // Only a successful fetch emits, and a failed one emits nothing from this block.
            detail(orderNo, isBuyer).onSuccess {
                emit(it)
            }
        }.patch(dataEventsFlow)
    }

    override suspend fun deductionDetail(
        orderNo: String,
        isBuyer: Boolean
    ): Result<SecurityDepositDeduction> {
        // One endpoint serves both sides, and isBuyer only affects how the deduction is converted.
        return securityDepositApi.detail(orderNo).unpack().map {
            (it as SecurityDepositDeductionRemote).toSecurityDepositDeduction(isBuyer)
        }
    }

    override fun buyerOrder(vararg state: Int): Flow<PagingData<Order>> {
        // The order status filter is fixed to received, review and completed, and the vararg
        // values are sent as the refund status list, which is empty when none are passed.
        return pager { page, size ->
            val req = OrdersReq(
                page,
                size,
                state = listOf(OrderState.RECEIVED, OrderState.REVIEW, OrderState.COMPLETED),
                refundStatus = state.toList()
            )
            orderApi.buyerList(req).map { it.toOrder() }
        }.patchPagingData(dataEventsFlow.filterInsert {
            // An event order passes this predicate when no state was given, or when its
            // orderStatus is one of the values passed; for example, buyerOrder(2) passes only
            // orders with orderStatus 2.
            state.isEmpty() || it.orderStatus in state
        })
    }

    override fun sellerOrder(vararg state: Int): Flow<PagingData<Order>> {
        return pager { page, size ->
            val req = OrdersReq(
                page,
                size,
                state = listOf(OrderState.RECEIVED, OrderState.REVIEW, OrderState.COMPLETED),
                refundStatus = state.toList()
            )
            // This mirrors buyerOrder, but it reads the seller list and uses the same fixed status
            // filter and event predicate.
            orderApi.sellerList(req).map { it.toOrder() }
        }.patchPagingData(dataEventsFlow.filterInsert {
            state.isEmpty() || it.orderStatus in state
        })
    }

    override suspend fun updateApply(payload: DeductSecurityDepositPayload): Result<Unit> {
        val req = payload.toReq(fileApi, fileRemoteKey(userDataStore))
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        // This follows the same upload-then-submit path as apply, but it calls changeApply.
        return securityDepositApi.changeApply(req).requireBoolean("申请失败")
            .onSuccess {
                dataEventsFlow.updateSeller(payload.orderNo)
            }
    }

    override suspend fun cancelApply(orderNo: String): Result<Unit> {
        return securityDepositApi.cancelApply(orderNo).requireBoolean("取消失败")
            .onSuccess {
                dataEventsFlow.updateSeller(orderNo)
            }
    }

    override suspend fun acceptApply(orderNo: String): Result<Unit> {
        return securityDepositApi.accept(orderNo).requireBoolean("同意失败")
            .onSuccess {
                // Accepting is done from the buyer side, so the buyer view is refetched.
                dataEventsFlow.updateBuyer(orderNo)
            }
    }

    override suspend fun rejectApply(
        orderNo: String,
        reason: String,
        images: List<FileResource>,
        remark: String
    ): Result<Unit> {
        // If any returned file is still local, the upload counts as failed and the reject request
        // is never sent; otherwise the post URLs are submitted.
        val imgs = fileApi.upload(fileRemoteKey(userDataStore), images).let { res ->
            if (res.any { it.isLocal }) {
                return Result.failure(MessageException(R.string.upload_image_failed))
            } else {
                res.map { it.postUrl }
            }
        }
        val req = RejectDeductSecurityDepositReq(
            orderNo,
            reason,
            remark,
            imgs
        )
        return securityDepositApi.reject(req).requireBoolean("提交失败")
            .onSuccess {
                dataEventsFlow.updateBuyer(orderNo)
            }
    }

    private inner class OrderDataEventsFlow : MutableDataEventsFlow<String, Order> by MutableDataEventsFlow({ it.orderNo }) {

        // Picks the buyer or seller detail endpoint that matches the caller's side.
        suspend fun update(orderNo: String, isBuyer: Boolean) {
            if (isBuyer) {
                updateBuyer(orderNo)
            } else {
                updateSeller(orderNo)
            }
        }

        // A failed refetch is dropped and nothing is published.
        suspend fun updateBuyer(orderNo: String) {
            orderApi.buyerDetail(orderNo).unpack().onSuccess {
                update((it as BuyerOrderRemote).toOrder())
            }
        }

        suspend fun updateSeller(orderNo: String) {
            orderApi.sellerDetail(orderNo).unpack().onSuccess {
                update((it as SellerOrderRemote).toOrder())
            }
        }
    }
}
