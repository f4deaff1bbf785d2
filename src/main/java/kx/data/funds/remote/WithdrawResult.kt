/*
 * Holds a withdrawal reply, where isSuccess is true only when returnCode exactly equals one fixed
 * code.
 */
package kx.data.funds.remote

import com.google.gson.annotations.SerializedName

data class WithdrawResult(
        @SerializedName("returnCode")
        val returnCode: String,
        @SerializedName("returnMsg")
        val returnMsg: String?
) {
    fun isSuccess() = returnCode == "UA00000"
}
