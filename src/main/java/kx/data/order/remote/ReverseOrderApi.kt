/*
 * Declares the Retrofit endpoints for after-sale orders. Buyers apply for, update or cancel an
 * application and request or withdraw platform intervention, while sellers accept or refuse it.
 * Both sides read details and paged lists. Single-shot calls return Result<ApiResponse<T>>, but
 * buyerList and sellerList return ApiResponse<Page<ReverseOrderRemote>> directly. Some paths take
 * an order number and others a reverse order number, so callers must pass the identifier that each
 * path names.
 */
package kx.data.order.remote

import kx.common.Description
import kx.data.order.remote.req.AcceptRefundReturnProductReq
import kx.data.order.remote.req.ApplyPlatformReq
import kx.data.order.remote.req.ApplyRefundReq
import kx.data.order.remote.req.OrdersReq
import kx.data.order.remote.req.RejectReq
import kx.data.order.remote.req.ReturnConfirmReceiptReq
import kx.data.order.remote.resp.ReverseOrderRemote
import kx.model.Page
import kx.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * applyRefund and updateApplyRefund post the same ApplyRefundReq to different paths, so one
 * request type serves both creating and editing an application. returnConfirmReceipt is deprecated
 * in favour of accept(String). The two accept methods are overloads told apart by parameter type.
 * One sends a request object as the body to agreeReverse; the other puts an order number into the
 * reverse-agree path with a GET.
 */
interface ReverseOrderApi {

    //region 通用接口
    //region 取消申请售后
    @Description("取消申请售后")
    @GET("api/1.0/customer/reverse-cancel/{orderNo}")
    suspend fun cancel(@Path("orderNo") orderNo: String): Result<ApiResponse<Boolean>>
    //endregion

    //region 取消平台介入
    @Description("取消平台介入")
    @GET("api/1.0/customer/reverse-platformCancel/{reverseOrderNo}")
    suspend fun cancelPlatform(@Path("reverseOrderNo") reverseOrderNo: String): Result<ApiResponse<Boolean>>
    //endregion
    //region 申请平台介入
    @Description("申请平台售后")
    @POST("api/1.0/customer/reverse-platform")
    suspend fun applyPlatform(@Body req: ApplyPlatformReq): Result<ApiResponse<Boolean>>
    //endregion

    //region 卖家拒绝售后申请
    @Description("卖家拒绝售后申请")
    @POST("api/1.0/merchant/reverse-refuse")
    suspend fun reject(@Body req: RejectReq): Result<ApiResponse<Boolean>>
    //endregion

    //region 申请售后
    @Description("申请售后")
    @POST("api/1.0/customer/reverse-order")
    suspend fun applyRefund(@Body req: ApplyRefundReq): Result<ApiResponse<Boolean>>
    //endregion

    //region 业务上直接退款就可以了
    @Deprecated("业务上直接退款就可以了", ReplaceWith("ReverseOrderApi.accept(String)"))
    @Description("卖家确认收到退货")
    @POST("api/1.0/merchant/reverse-received")
    suspend fun returnConfirmReceipt(@Body req: ReturnConfirmReceiptReq):
            Result<ApiResponse<Boolean>>
    //endregion

    //region 买家售后详情
    @Description("买家售后详情")
    @GET("api/2.0/customer/reverse-order/{reverseOrderNo}")
    suspend fun buyerDetail(
        @Path("reverseOrderNo") reverseOrderNo: String
    ): Result<ApiResponse<ReverseOrderRemote>>
    //endregion

    //region 卖家售后详情
    @Description("卖家售后详情")
    @GET("api/2.0/merchant/reverse-order/{reverseOrderNo}")
    suspend fun sellerDetail(
        @Path("reverseOrderNo") reverseOrderNo: String
    ): Result<ApiResponse<ReverseOrderRemote>>
    //endregion

    //region 更新售后信息
    @Description("更新售后信息")
    @POST("api/1.0/customer/reverse-orderUpdate")
    suspend fun updateApplyRefund(@Body req: ApplyRefundReq): Result<ApiResponse<Boolean>>
    //endregion

    //region 买家售后订单列表
    @Description("买家售后订单列表")
    @POST("api/1.0/customer/reverseOrder-list")
    suspend fun buyerList(@Body req: OrdersReq): ApiResponse<Page<ReverseOrderRemote>>
    //endregion

    //region 卖家售后订单列表
    @Description("卖家售后订单列表")
    @POST("api/1.0/merchant/reverseOrder-list")
    suspend fun sellerList(@Body req: OrdersReq): ApiResponse<Page<ReverseOrderRemote>>
    //endregion
    //endregion



    // region 业务变动
    //region 卖家接受退货并上传地址
    @Description("卖家同意售后并上传地址")
    @POST("api/1.0/merchant/agreeReverse")
    suspend fun accept(@Body orderNo: AcceptRefundReturnProductReq): Result<ApiResponse<Boolean>>
    //endregion

    //region 卖家接受售后
    @Description("卖家接受售后")
    @GET("api/1.0/merchant/reverse-agree/{orderNo}")
    suspend fun accept(@Path("orderNo") orderNo: String): Result<ApiResponse<Boolean>>
    //endregion
    // endregion

}
