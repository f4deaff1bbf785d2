/*
 * Declares the Retrofit endpoints for ordinary orders. These cover checking and placing orders,
 * closing and deleting them, reviews, price changes, shipment records, ownership checks, receipt
 * confirmation, and buyer and seller lookups. Each method is a suspend call. Its path is relative
 * to the client's base URL, and the order number goes into the path where one is named.
 * Single-shot calls return Result<ApiResponse<T>>. The paged sellerList and buyerList return
 * ApiResponse<Page<T>> without the Result wrapper, so their callers handle failure differently.
 */
package kx.data.order.remote

import kx.common.Description
import kx.data.order.remote.req.ChangeAmountReq
import kx.data.order.remote.req.CreateOrderReq
import kx.data.order.remote.req.EvaluationReq
import kx.data.order.remote.req.OrdersReq
import kx.data.order.remote.req.ShipmentReq
import kx.data.order.remote.resp.AfterSaleOwn
import kx.data.order.remote.resp.BuyerOrderRemote
import kx.data.order.remote.resp.CreateOrderResp
import kx.data.order.remote.resp.SellerOrderRemote
import kx.data.order.remote.resp.ShipmentRemote
import kx.model.Page
import kx.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. tryOrder sends barcode as a query
 * parameter, which Retrofit leaves out of the URL when it is null. create posts a whole list of
 * CreateOrderReq, so several items are submitted in one request and answered with a single
 * CreateOrderResp.
 */
interface OrderApi {

    //region 判断是否可以下单
    @Description("判断是否可以下单")
    @GET("api/2.0/customer/try-order")
    suspend fun tryOrder(@Query("barcode") barcode: String?): Result<ApiResponse<Boolean>>
    //endregion

    //region 关闭订单
    @Description("关闭订单")
    @GET("api/1.0/customer/order-close/{orderNo}")
    suspend fun closeNormal(@Path("orderNo") orderNo: String): Result<ApiResponse<Boolean>>
    //endregion

    //region 删除订单
    @Description("删除订单")
    @GET("api/2.0/customer/order/delete/{orderNo}")
    suspend fun deleteNormal(@Path("orderNo") orderNo: String): Result<ApiResponse<Boolean>>
    //endregion


    //region 创建订单
    @Description("创建订单")
    @POST("api/1.0/customer/myorder-v2")
    suspend fun create(@Body req: List<CreateOrderReq>): Result<ApiResponse<CreateOrderResp>>
    //endregion

    //region 买家订单商品评价
    @Description("评价订单")
    @POST("api/1.0/product/comment")
    suspend fun evaluation(@Body req: EvaluationReq.Product): Result<ApiResponse<Int>>
    //endregion

    //region 评价买家
    @Description("评价买家")
    @POST("api/2.0/credit/comment/customer")
    suspend fun evaluationBuyer(@Body req: EvaluationReq.User): Result<ApiResponse<Int>>
    //endregion

    //region 修改价格
    @Description("修改订单价格")
    @POST("api/1.0/merchant/updatePrice")
    suspend fun changeAmount(@Body req: ChangeAmountReq): Result<ApiResponse<Boolean>>
    //endregion

    //region 通用方法
    //region 物流信息
    @Description("获取物流信息")
    @GET("api/1.0/merchant/shipment-list/{orderNo}")
    suspend fun shipment(@Path("orderNo") orderNo: String): Result<ApiResponse<List<ShipmentRemote>>>

    /**
     * This overloads the GET above by parameter type. The same name uploads a ShipmentReq as a
     * POST body to the merchant shipment path instead of reading the shipment list.
     */
    @Description("上传物流信息")
    @POST("api/1.0/merchant/shipment")
    suspend fun shipment(@Body req: ShipmentReq): Result<ApiResponse<Boolean>>

    /**
     * Reads the return shipments under the customer path, whereas shipment(String) reads under the
     * merchant path. Both yield a list of ShipmentRemote for the order number.
     */
    @Description("获取退货物流信息")
    @GET("api/1.0/customer/shipment-list/{orderNo}")
    suspend fun returnShipment(@Path("orderNo") orderNo: String): Result<ApiResponse<List<ShipmentRemote>>>

    /**
     * Posts the buyer's return shipment. The request type is the same ShipmentReq used by the
     * merchant upload; only the path differs, so a change to that type affects both uploads.
     */
    @Description("上传退货物流信息")
    @POST("api/1.0/customer/reverse-shipment")
    suspend fun returnShipment(@Body req: ShipmentReq):  Result<ApiResponse<Boolean>>
    //endregion

    //region 判断是否是本人逆向订单
    @Description("判断是否是本人逆向订单")
    @POST("api/2.0/customer/reverse/owner/{orderNo}")
    suspend fun reverseOrderOwn(@Path("orderNo") orderNo: String): Result<ApiResponse<AfterSaleOwn>>
    //endregion

    //region 判断是否是本人订单
    @Description("判断是否是本人订单")
    @POST("api/2.0/customer/order/owner/{orderNo}")
    suspend fun orderIsOwn(@Path("orderNo") orderNo: String): Result<ApiResponse<Boolean>>
    //endregion

    //region 确认收货
    @Description("确认收货")
    @GET("api/1.0/customer/received/{orderNo}")
    suspend fun confirmReceipt(
        @Path("orderNo") orderNo: String
    ): Result<ApiResponse<Boolean>>
    //endregion
    //endregion

    //region 卖家订单
    @Description("卖家订单列表")
    @POST("api/2.0/merchant/order-list")
    suspend fun sellerList(@Body req: OrdersReq): ApiResponse<Page<SellerOrderRemote>>

    /**
     * The detail call returns the same SellerOrderRemote type that fills the seller list page, so
     * a change to that type affects both calls.
     */
    @Description("卖家订单详情")
    @GET("api/2.0/merchant/order/{orderNo}")
    suspend fun sellerDetail(@Path("orderNo") orderNo: String): Result<ApiResponse<SellerOrderRemote>>
    //endregion

    //region 买家订单
    @Description("买家订单列表")
    @POST("api/2.0/customer/order-list")
    suspend fun buyerList(@Body req: OrdersReq): ApiResponse<Page<BuyerOrderRemote>>

    /**
     * Buyer detail takes the order number in the path and returns the full BuyerOrderRemote, the
     * same type used by buyerList pages.
     */
    @Description("买家订单详情")
    @GET("api/2.0/customer/order/{orderNo}")
    suspend fun buyerDetail(@Path("orderNo") orderNo: String): Result<ApiResponse<BuyerOrderRemote>>

    /**
     * Returns only the order's status as an Int rather than the whole order. This is a lighter
     * call than buyerDetail when just the state has to be refreshed.
     */
    @Description("买家订单状态")
    @GET("api/2.0/customer/order/status/{orderNo}")
    suspend fun buyerOrderState(@Path("orderNo") orderNo: String): Result<ApiResponse<Int>>
    //endregion
}
