/*
 * Declares the order data contract. One-shot suspend calls return Result, so failures come back as
 * values. List screens get Flow<PagingData<Order>>, split into buyer and seller views and filtered
 * by ints carrying the @OrderState annotation. detailSteam streams an order as a Flow rather than
 * fetching it once. Most actions key on the order number string, and larger requests travel as
 * payload classes.
 */
package kx.data.order

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kx.model.Order
import kx.model.OrderState
import kx.model.ReverseOrder
import kx.model.Shipment

interface OrderRepository {

    suspend fun detail(orderNo: String, isBuyer: Boolean): Result<Order>

    /**
     * The Result carries a ReverseOrder.Id paired with a Boolean, rather than the single ownership
     * flag that orderIsOwn returns.
     */
    suspend fun reverseOrderOwn(orderNo: String): Result<Pair<ReverseOrder.Id, Boolean>>

    fun buyerOrder(
        @OrderState vararg state: Int,
    ): Flow<PagingData<Order>>

    fun sellerOrder(
        @OrderState vararg state: Int,
    ): Flow<PagingData<Order>>

    /**
     * Unlike the paged flows, this takes the states as an IntArray plus a count and returns a bare
     * List, with no Result wrapper around failures.
     */
    suspend fun buyerOrders(
        count: Int,
        @OrderState state: IntArray,
    ): List<Order>

    suspend fun sellerOrders(
        count: Int,
        @OrderState state: IntArray,
    ): List<Order>

    fun detailSteam(
        orderNo: String,
        isBuyer: Boolean
    ): Flow<Order>

    // 删除订单
    suspend fun delete(orderNo: String): Result<Unit>

    // 查询订单是否属于自己
    suspend fun orderIsOwn(orderNo: String): Result<Boolean>

    // 显示物流信息
    suspend fun shipment(orderNo: String): Result<Shipment>

    // 提交物流信息
    suspend fun shipment(payload: Shipment): Result<Unit>

    // 申请退款
    suspend fun applyRefund(payload: ApplyRefundPayload): Result<Unit>

    // 关闭订单
    suspend fun close(orderNo: String): Result<Unit>

    // 创建订单
    suspend fun createOrder(payload: CreateOrderPayload): Result<String>

    // 确认收货
    suspend fun confirmReceipt(orderNo: String): Result<Unit>

    // 修改金额
    suspend fun changeAmount(orderNo: String, amount: OrderAmountPayload): Result<Unit>

    // 扣除保证金
    suspend fun applyDeductSecurityDeposit(payload: DeductSecurityDepositPayload): Result<Unit>

    // 订单评价
    suspend fun evaluation(payload: EvaluationPayload): Result<Unit>

    // 查询买家订单状态
    suspend fun buyerOrderState(orderNo: String): Result<Int>

    // 试订购
    suspend fun tryOrder(barcode: String): Result<Unit>
}
