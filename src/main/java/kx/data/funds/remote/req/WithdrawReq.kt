/*
 * Request body for a withdrawal, where Gson writes amount under the key "amout" and all three
 * fields are required.
 */
package kx.data.funds.remote.req

import com.google.gson.annotations.SerializedName
import kx.common.Amount

data class WithdrawReq(
        @SerializedName("amout")
        val amount: Amount,
        @SerializedName("bankNo")
        val bankNo: String,
        @SerializedName("bankName")
        val bankName: String
)
