/*
 * Declares the Retrofit endpoints for deducting a security deposit. The merchant applies, edits,
 * cancels, escalates to the platform or accepts its ruling. The customer agrees to or refuses the
 * deduction, and the merchant reads the deduction detail. Every method is a suspend call returning
 * Result<ApiResponse<T>>, and all except detail report only a Boolean.
 */
package kx.data.order.remote

import kx.common.Description
import kx.data.order.remote.req.AcceptPlatformResultReq
import kx.data.order.remote.req.DeductSecurityDepositReq
import kx.data.order.remote.req.PlatformDeductSecurityDepositReq
import kx.data.order.remote.req.RejectDeductSecurityDepositReq
import kx.data.order.remote.resp.SecurityDepositDeductionRemote
import kx.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The cancel calls send only the order number in a GET path. Applying, escalating and accepting
 * the ruling instead post a request object as the body.
 */
interface SecurityDepositApi {

    //region 申请扣除保证金
    @Description("申请扣除保证金")
    @POST("api/1.0/merchant/deduction")
    suspend fun apply(@Body req: DeductSecurityDepositReq): Result<ApiResponse<Boolean>>
    //endregion

    //region 申请平台介入保证金
    @Description("申请平台介入保证金")
    @POST("api/1.0/merchant/deduction/addPlatformAfter")
    suspend fun applyPlatform(@Body req: PlatformDeductSecurityDepositReq): Result<ApiResponse<Boolean>>
    //endregion

    //region 取消申请
    @Description("取消保证金申请")
    @GET("api/1.0/merchant/revokeDeduction/{orderNo}")
    suspend fun cancelApply(@Path("orderNo") orderNo: String): Result<ApiResponse<Boolean>>
    //endregion

    //region 取消平台介入
    @Description("取消平台介入保证金")
    @GET("api/1.0/merchant/deduction/revokeDPlatformAfter/{orderNo}")
    suspend fun cancelApplyPlatform(@Path("orderNo") orderNo: String): Result<ApiResponse<Boolean>>
    //endregion

    //region 同意平台判决
    @Description("同意平台判决保证金")
    @POST("api/1.0/merchant/deduction/agreeSentence")
    suspend fun acceptPlatform(@Body req: AcceptPlatformResultReq): Result<ApiResponse<Boolean>>
    //endregion

    // region 买家归还保证金
    @Description("买家同意扣除保证金")
    @GET("api/1.0/customer/agreeDeduction/{orderNo}")
    suspend fun accept(@Path("orderNo") orderNo: String): Result<ApiResponse<Boolean>>

    /**
     * Refusal posts a RejectDeductSecurityDepositReq body under the customer path, whereas
     * agreeing needs only the order number in the path.
     */
    @Description("买家拒绝扣除保证金")
    @POST("api/1.0/customer/refuseDeduction")
    suspend fun reject(@Body req: RejectDeductSecurityDepositReq): Result<ApiResponse<Boolean>>

    /**
     * Uses the same DeductSecurityDepositReq as apply but a different path, so those request
     * fields serve both a new and an edited application.
     */
    @Description("修改扣除保证金申请")
    @POST("api/1.0/merchant/updateDeduction")
    suspend fun changeApply(@Body req: DeductSecurityDepositReq): Result<ApiResponse<Boolean>>

    /**
     * Reads under the merchant path and returns a single SecurityDepositDeductionRemote for the
     * given order number.
     */
    @Description("卖家保证金订单详情")
    @GET("api/1.0/merchant/deductionDetail/{orderNo}")
    suspend fun detail(@Path("orderNo") orderNo: String): Result<ApiResponse<SecurityDepositDeductionRemote>>
    // endregion

}
