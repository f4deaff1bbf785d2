/*
 * Implements the order repository over remote order, refund, security-deposit and file APIs,
 * turning their responses into Result values and model orders. Single-order detail loads also push
 * the loaded order into a shared in-memory events flow keyed by order number. The paged buyer and
 * seller lists and the detail stream are patched from that same flow, so writes that later change
 * or delete an order there reach lists that are already being collected. Requests that carry
 * images are built through the file API with the user's file remote key, and a null build result
 * becomes an image-upload failure before any call is made.
 */
package kx.data.order.interal

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.flow
import kx.common.MessageException
import kx.data.R
import kx.data.delete
import kx.data.filterInsert
import kx.data.MutableDataEventsFlow
import kx.data.pager
import kx.data.patch
import kx.data.patchPagingData
import kx.data.update
import kx.data.file.fileRemoteKey
import kx.data.file.remote.FileApi
import kx.data.order.ApplyRefundPayload
import kx.data.order.CreateOrderPayload
import kx.data.order.DeductSecurityDepositPayload
import kx.data.order.EvaluationPayload
import kx.data.order.OrderAmountPayload
import kx.data.order.OrderRepository
import kx.data.order.remote.OrderApi
import kx.data.order.remote.ReverseOrderApi
import kx.data.order.remote.SecurityDepositApi
import kx.data.order.remote.req.ChangeAmountReq
import kx.data.order.remote.req.EvaluationReq
import kx.data.order.remote.req.OrdersReq
import kx.data.user.local.UserDataStore
import kx.model.FileResource
import kx.model.Order
import kx.model.OrderState
import kx.model.ReverseOrder
import kx.model.Shipment
import kx.network.map
import kx.network.requireBoolean
import kx.network.requireInt
import kx.network.unpack

/**
 * As a singleton, one events flow is shared by every caller, so an update made from one place
 * reaches flows collected elsewhere.
 */
@Singleton
class DefaultOrderRepository @Inject constructor(
    private val orderApi: OrderApi,
    private val reverseOrderApi: ReverseOrderApi,
    private val securityDepositApi: SecurityDepositApi,
    private val fileApi: FileApi,
    private val userDataStore: UserDataStore
) : OrderRepository {
    /**
     * A one-element list is sent and only the first returned order number is kept; an empty list
     * makes first() throw, which mapCatching turns into a failure.
     */
    override suspend fun createOrder(payload: CreateOrderPayload) =
        orderApi.create(listOf(payload.toReq()))
            .unpack()
            .mapCatching { it.orderNos.first() }

    override suspend fun tryOrder(barcode: String) =
        orderApi.tryOrder(barcode).requireBoolean("暂无法下单")

    /**
     * The buyer or seller endpoint is chosen by isBuyer, and a successful result is pushed into
     * the events flow so lists and streams showing that order get the fresh copy.
     */
    override suspend fun detail(orderNo: String, isBuyer: Boolean) =
        orderApi.run {
            if (isBuyer) buyerDetail(orderNo).unpack().map { it.toOrder() }
            else sellerDetail(orderNo).unpack().map { it.toOrder() }
        }.onSuccess { normalDataEventsFlow.update(it) }

    override suspend fun orderIsOwn(orderNo: String): Result<Boolean> {
        return orderApi.orderIsOwn(orderNo).unpack()
    }

    /**
     * The response is reshaped into the reverse-order id (order number plus reverse order number)
     * paired with its buyer flag.
     */
    override suspend fun reverseOrderOwn(orderNo: String): Result<Pair<ReverseOrder.Id, Boolean>> {
        return orderApi.reverseOrderOwn(orderNo)
            .unpack()
            .mapCatching {
                ReverseOrder.Id(it.orderNo, it.reverseOrderNo) to it.buyer
            }
    }

    /**
     * Emits the fetched order once, or nothing if the fetch fails, and then patch applies later
     * flow events for the same order.
     */
    override fun detailSteam(orderNo: String, isBuyer: Boolean) =
        flow { detail(orderNo, isBuyer).getOrNull()?.let { emit(it) } }
            .patch(normalDataEventsFlow)

    override fun buyerOrder(vararg state: Int) =
        normalDataEventsFlow.run {
            // Only orders whose state is in the requested states (any state when none are requested)
            // are inserted into this paged list when new orders arrive through the events flow.
            val filter = state.run {
                { it: Order -> isEmpty() || contains(it.orderStatus) }
            }
            // The pager supplies page and size, and the requested states are sent to the server as
            // the list filter.
            pager { page, size ->
                orderApi.buyerList(OrdersReq(page, size, state = state.toList()))
                    .map { resp -> resp.toOrder() }
            }.patchPagingData(filterInsert(filter))
        }

    /**
     * Only the first page is requested, with count as the page size (count 3 and state [1] give
     * OrdersReq(1, 3, [1])); a missing body or missing records yield an empty list instead of a
     * failure.
     */
    override suspend fun buyerOrders(count: Int, state: IntArray): List<Order> {
        val req = OrdersReq(1, count, state = state.toList())

        return orderApi.buyerList(req)
            .map { it.toOrder() }
            .data
            ?.records
            ?: emptyList()
    }

    /**
     * Same as buyerOrders, but against the seller list endpoint.
     */
    override suspend fun sellerOrders(count: Int, state: IntArray): List<Order> {
        val req = OrdersReq(1, count, state = state.toList())

        return orderApi.sellerList(req)
            .map { it.toOrder() }
            .data
            ?.records
            ?: emptyList()
    }

    /**
     * Mirrors buyerOrder on the seller endpoint, with the same insert filter rule.
     */
    override fun sellerOrder(vararg state: Int) =
        normalDataEventsFlow.run {
            val filter = state.run {
                { it: Order -> isEmpty() || contains(it.orderStatus) }
            }
            pager { page, size ->
                orderApi.sellerList(
                    OrdersReq(
                        page,
                        size,
                        state = state.toList()
                    )
                ).map { resp -> resp.toOrder() }
            }.patchPagingData(filterInsert(filter))
        }

    override suspend fun changeAmount(orderNo: String, amount: OrderAmountPayload): Result<Unit> {
        val req = ChangeAmountReq(
            orderNo,
            amount.depositAmount,
            amount.securityDepositAmount,
            amount.securityDepositReturnDays,
            amount.productAmount
        )

        // After a successful change, the seller detail is refetched so the flow holds the server's
        // amounts; map drops the response body, and a failed refetch does not change this result.
        return orderApi.changeAmount(req).unpack()
            .onSuccess {
                normalDataEventsFlow.updateSeller(orderNo)
            }
            .map { }
    }

    /**
     * Only the order's status is patched locally from the fetched state, without reloading the
     * full detail.
     */
    override suspend fun buyerOrderState(orderNo: String): Result<Int> {
        return orderApi.buyerOrderState(orderNo).unpack().onSuccess {
            normalDataEventsFlow.updateState(orderNo, it)
        }
    }

    override suspend fun close(orderNo: String): Result<Unit> {
        return orderApi.closeNormal(orderNo)
            .requireBoolean("关闭失败")
            .onSuccess {
                // state of a closed order
                normalDataEventsFlow.updateState(orderNo, 9)
            }
    }

    override suspend fun delete(orderNo: String): Result<Unit> {
        return orderApi.deleteNormal(orderNo)
            .requireBoolean("删除失败")
            .onSuccess {
                // Removes the order with this number from the flow, so paged lists drop it.
                normalDataEventsFlow.delete(orderNo)
            }
    }

    override suspend fun confirmReceipt(orderNo: String): Result<Unit> {
        return orderApi.confirmReceipt(orderNo)
            .requireBoolean("确认收货失败")
            .onSuccess {
                normalDataEventsFlow.updateBuyer(orderNo)
            }
    }

    override suspend fun applyRefund(payload: ApplyRefundPayload): Result<Unit> {
        // toReq is given the file API and key to build the request; a null result returns a
        // failure before the refund API is called.
        val req = payload.toReq(fileApi, userDataStore.fileRemoteKey())
            ?: return Result.failure(MessageException(R.string.upload_image_failed))

        return reverseOrderApi.applyRefund(req)
            .requireBoolean("提交失败")
            .onSuccess {
                normalDataEventsFlow.updateBuyer(payload.orderNo)
            }
    }

    override suspend fun shipment(payload: Shipment): Result<Unit> {
        val req = payload.toReq(fileApi, userDataStore.fileRemoteKey())
            ?: return Result.failure(MessageException(R.string.upload_image_failed))

        return orderApi.shipment(req)
            .requireBoolean("提交失败")
            .onSuccess {
                normalDataEventsFlow.updateSeller(payload.orderNo)
            }
    }

    /**
     * Only the first shipment record is used; an empty list (first throws) or a null conversion
     * (the !! throws) become failures through mapCatching.
     */
    override suspend fun shipment(orderNo: String): Result<Shipment> {
        return orderApi.shipment(orderNo)
            .unpack()
            .mapCatching { it.first().toShipment()!! }
    }

    override suspend fun evaluation(payload: EvaluationPayload): Result<Unit> {
        val req = payload.toReq(fileApi, userDataStore.fileRemoteKey())
            ?: return Result.failure(MessageException(R.string.upload_image_failed))

        // The when covers both request subtypes, so product and user evaluations each go to their
        // own endpoint.
        val call = when (req) {
            is EvaluationReq.Product -> orderApi.evaluation(req)
            is EvaluationReq.User -> orderApi.evaluationBuyer(req)
        }

        return call.requireInt("评价失败").onSuccess {
            // Which side is refreshed follows payload.isBuyer, not the request subtype; map then
            // drops the returned number.
            if (payload.isBuyer) normalDataEventsFlow.updateBuyer(payload.orderNo)
            else normalDataEventsFlow.updateSeller(payload.orderNo)
        }.map { }
    }

    override suspend fun applyDeductSecurityDeposit(payload: DeductSecurityDepositPayload): Result<Unit> {
        val req = payload.toReq(fileApi, userDataStore.fileRemoteKey())
            ?: return Result.failure(MessageException(R.string.upload_image_failed))

        return securityDepositApi.apply(req)
            .requireBoolean("申请失败")
            .onSuccess {
                normalDataEventsFlow.updateSeller(payload.orderNo)
            }
    }

    private suspend fun uploadImage(images: List<FileResource>): List<FileResource> = when {
        images.isEmpty() -> images
        else -> fileApi.upload(userDataStore.fileRemoteKey(), images)
    }

    /**
     * Holds the orders that are patched into the paged lists and the detail stream, keyed by order
     * number.
     */
    private val normalDataEventsFlow = NormalDataEventsFlow()

    /**
     * An inner class so its refresh methods can call orderApi; the rest of the flow behaviour is
     * delegated to MutableDataEventsFlow, keyed by orderNo.
     */
    private inner class NormalDataEventsFlow : MutableDataEventsFlow<String, Order> by
    MutableDataEventsFlow({ order: Order -> order.orderNo }) {

        // Copies the order, changing only basic.orderStatus and keeping every other field.
        fun updateState(orderNo: String, @OrderState state: Int) {
            update(orderNo) { it.copy(basic = it.basic.copy(orderStatus = state)) }
        }

        // Refetches the buyer detail and replaces the order in the flow; a failed fetch is
        // ignored, and the old copy stays.
        suspend fun updateBuyer(orderNo: String) {
            orderApi.buyerDetail(orderNo)
                .unpack()
                .onSuccess { update(it.toOrder()) }
        }

        // Seller-side counterpart of updateBuyer: a failed fetch also leaves the old copy in
        // place.
        suspend fun updateSeller(orderNo: String) {
            orderApi.sellerDetail(orderNo)
                .unpack()
                .onSuccess { update(it.toOrder()) }
        }
    }
}
