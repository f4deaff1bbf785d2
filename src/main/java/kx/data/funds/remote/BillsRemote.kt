/*
 * Describes one row of the paged bill list that FundsApi.bills with a BillsPageReq returns, mapped
 * from JSON by Gson.
 */
package kx.data.funds.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.common.Amount
import kx.model.serialize.StringListTypeAdapter
import java.util.Date

/**
 * The imgStamp value is read through StringListTypeAdapter into image, a list of strings;
 * chargeFee and createTime are nullable, and the other fields are declared non-null.
 */
data class BillsRemote(
    @SerializedName("orderNo")
    val orderNo: String,

    @SerializedName("amount")
    val amount: Amount,

    @SerializedName("chargeFee")
    val chargeFee: Amount?,

    @SerializedName("createTime")
    val createTime: Date?,

    @JsonAdapter(StringListTypeAdapter::class)
    @SerializedName("imgStamp")
    val image: List<String>,

    @SerializedName("productName")
    val productName: String,
)
