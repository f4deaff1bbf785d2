/*
 * Request body that Gson serializes for a paged query, with each JSON key taken from its
 * SerializedName annotation.
 */
package kx.data.moment.remote.req

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import kx.model.serialize.IntBooleanTypeAdapter

/**
 * isFinished is sent under the key status through IntBooleanTypeAdapter, not Gson's default
 * boolean handling, and sortType defaults to 0 when left out.
 */
data class AutoSendMomentReq(
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("status")
    @JsonAdapter(IntBooleanTypeAdapter::class)
    val isFinished: Boolean,
    @SerializedName("sortType")
    val sortType: Int = 0
)
