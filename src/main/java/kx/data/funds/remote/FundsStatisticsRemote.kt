/*
 * Carries the funds summary from the billing-index GET of FundsApi; every field is nullable, so a
 * key absent from the JSON leaves its field null.
 */
package kx.data.funds.remote

import com.google.gson.annotations.SerializedName
import kx.common.Amount
import java.util.Date

/**
 * Money values use the shared Amount type, while cardNum, withdrawDate and bankName hold an Int, a
 * Date and a String.
 */
data class FundsStatisticsRemote(
    @SerializedName("cardNum")
    val cardNum: Int?,

    @SerializedName("settleAmount")
    val settleAmount: Amount?,

    @SerializedName("toBeWithdrawAmount")
    val toBeWithdrawAmount: Amount?,

    @SerializedName("totalAmount")
    val totalAmount: Amount?,

    @SerializedName("waitReceiveAmount")
    val waitReceiveAmount: Amount?,

    @SerializedName("withdrawAmount")
    val withdrawAmount: Amount?,

    @SerializedName("withdrawDate")
    val withdrawDate: Date?,

    @SerializedName("bankName")
    val bankName: String?,
)
