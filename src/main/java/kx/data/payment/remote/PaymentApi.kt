/*
 * Declares the Retrofit suspend calls for payment: preparing a payment for an order, asking which
 * channels are enabled for the user or for a given merchant, and a mock call that marks an order
 * paid. Each call returns a Result wrapping the ApiResponse.
 */
package kx.data.payment.remote

import kx.common.Description
import kx.data.payment.remote.req.MockPayReq
import kx.data.payment.remote.req.PaymentReq
import kx.data.payment.remote.resp.PaymentTypeSupport
import kx.data.payment.remote.resp.PreparePaymentResp
import kx.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both supportsType overloads return the same PaymentTypeSupport list, which toPaymentTypeFilter
 * reduces to numeric codes.
 */
interface PaymentApi {
    /**
     * 获取支付信息
     */
    @Description("获取支付信息")
    @POST("api/2.0/customer/payment/aggregate/launch")
    suspend fun prepare(
        @Body req: PaymentReq
    ): Result<ApiResponse<PreparePaymentResp>>

    /**
     * 支付方式状态
     */
    @Description("支付方式状态")
    @GET("api/2.0/user/my-channels")
    suspend fun supportsType(): Result<ApiResponse<List<PaymentTypeSupport>>>

    /**
     * 检查商家支持支付方式
     */
    @Description("检查商家支持支付方式")
    @GET("api/2.0/customer/merchant/channels/{merchantId}")
    suspend fun supportsType(
        @Path("merchantId") merchantId: Int
    ): Result<ApiResponse<List<PaymentTypeSupport>>>

    /**
     * 模拟支付成功
     */
    @Description("模拟支付成功")
    @POST("api/2.0/customer/order/pay")
    suspend fun mockPay(
        @Body req: MockPayReq
    ): Result<ApiResponse<Boolean>>
}
