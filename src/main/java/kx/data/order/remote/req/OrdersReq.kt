/*
 * Carries the paging and filter fields of an order list query, and Gson binds each property to the
 * JSON key in its annotation.
 */
package kx.data.order.remote.req

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.model.OrderState
import kx.model.serialize.IntBooleanTypeAdapter

/**
 * Only pageNo and pageSize are required; state is sent as orderStatusList, refundStatus as
 * securityDepositList, and reverse passes through IntBooleanTypeAdapter.
 */
data class OrdersReq(
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("customerId")
    val customerId: Int? = null,
    @SerializedName("orderNo")
    val orderNo: String? = null,
    @OrderState
    @SerializedName("orderStatusList")
    val state: List<Int> = emptyList(),
    @JsonAdapter(IntBooleanTypeAdapter::class)
    @SerializedName("reverse")
    val reverse: Boolean? = null,
    @SerializedName("reverseStatus")
    val reverseStatus: List<Int> = emptyList(),
    @SerializedName("securityDepositList")
    val refundStatus: List<Int> = emptyList()
)
