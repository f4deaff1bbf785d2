/*
 * Holds the detail of one bill as Gson reads it from the billing-detail response that FundsApi
 * returns.
 */
package kx.data.funds.remote

import com.google.gson.annotations.SerializedName
import kx.common.Amount
import java.util.Date

/**
 * The JSON key chargeFee is read into commission and userName into username; only createTime and
 * securityDepositAmount may be null.
 */
data class BillsDetailRemote(
    @SerializedName("chargeFee")
    val commission: Amount,

    @SerializedName("createTime")
    val createTime: Date?,

    @SerializedName("feeRate")
    val feeRate: String,

    @SerializedName("income")
    val income: Amount,

    @SerializedName("orderNo")
    val orderNo: String,

    @SerializedName("securityDepositAmount")
    val securityDepositAmount: Amount?,

    @SerializedName("userName")
    val username: String,
)
