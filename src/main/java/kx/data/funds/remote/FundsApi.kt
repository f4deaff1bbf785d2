/*
 * Declares Retrofit suspend endpoints for funds. Request bodies come from the req package, and
 * responses are the Remote classes in this package wrapped in ApiResponse. Single-object calls add
 * an outer Result, while paged lists return ApiResponse of Page directly.
 */
package kx.data.funds.remote

import kx.common.Description
import kx.data.funds.remote.req.BillsPageReq
import kx.data.funds.remote.req.WithdrawRecordReq
import kx.data.funds.remote.req.WithdrawReq
import kx.model.Page
import kx.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FundsApi {

    /**
     * The WithdrawReq is sent as the JSON body of a POST.
     */
    @POST("api/1.0/fund/withdrawal")
    @Description("提现")
    suspend fun withdraw(@Body req: WithdrawReq): Result<ApiResponse<WithdrawResult>>

    /**
     * Paged list whose page and filter settings travel in the WithdrawRecordReq body.
     */
    @POST("api/2.0/fund/listWithdrawal")
    @Description("提现记录")
    suspend fun withdrawRecords(@Body req: WithdrawRecordReq): ApiResponse<Page<WithdrawRecordRemote>>

    /**
     * Paged list whose page and filter settings travel in the BillsPageReq body.
     */
    @POST("api/2.0/fund/billing")
    @Description("账单列表")
    suspend fun bills(@Body req: BillsPageReq): ApiResponse<Page<BillsRemote>>

    /**
     * Overloads bills by parameter type; orderNo is sent in the query string of a POST that has no
     * body.
     */
    @POST("api/2.0/fund/billing-detail")
    @Description("账单详情")
    suspend fun bills(@Query("orderNo") orderNo: String): Result<ApiResponse<BillsDetailRemote>>

    /**
     * The only GET here, and it takes no parameters.
     */
    @GET("api/2.0/fund/billing-index")
    @Description("获取资金统计")
    suspend fun statistics(): Result<ApiResponse<FundsStatisticsRemote>>
}
