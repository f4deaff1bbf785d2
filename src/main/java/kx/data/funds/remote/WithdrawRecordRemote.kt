/*
 * Describes one withdrawal record as Gson reads it from JSON, mapping each key onto a Kotlin
 * property through its serialized name.
 */
package kx.data.funds.remote

import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.common.Amount
import kx.model.WithdrawState

/**
 * Gson matches by the serialized strings, not the property names, so "amout" and "balanceAmout"
 * must match the JSON keys exactly; bankName, orderNo and updateTime are the only nullable fields.
 */
data class WithdrawRecordRemote(
        @SerializedName("id")
        val id: Int,
        @SerializedName("amout")
        val amount: Amount,
        @SerializedName("balanceAmout")
        val balanceAmount: Amount,
        @SerializedName("bankName")
        val bankName: String?,
        @SerializedName("bankNo")
        val bankNo: String,
        @SerializedName("createTime")
        val createTime: Date,
        @SerializedName("customerId")
        val customerId: Int,
        @SerializedName("orderNo")
        val orderNo: String?,
        @SerializedName("returnCode")
        val returnCode: String,
        @SerializedName("returnMsg")
        val returnMsg: String,
        @SerializedName("status")
        val status: WithdrawState,
        @SerializedName("updateTime")
        val updateTime: Date?
)
