/*
 * Gson maps one comment on a moment from JSON, renaming server fields such as biznewsId to
 * momentId, and reports VIP status from the verified certification state.
 */
package kx.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MomentComment(
    @SerializedName("id") val id: Int,
    @SerializedName("biznewsId") val momentId: Int,
    @SerializedName("content") val content: String,
    @SerializedName("createTime") val createTime: Date,
    @SerializedName("customerId") val customerId: Int,
    @SerializedName("customerName") val customerName: String,
    @SerializedName("customerAvatar") val customerAvatar: String?,
    @SerializedName("isLike") val isLike: Boolean,
    @SerializedName("likeCount") val likeCount: Int,
    @SerializedName("toCustomerId") val toCustomerId: Int?,
    @SerializedName("toCustomerName") val toCustomerName: String?,
    @MerchantCertificationState @SerializedName("verified") val verified: Int,
) {
    /**
     * True only when verified equals MerchantCertificationState.Success; every other state value
     * gives false.
     */
    fun isVip(): Boolean = verified == MerchantCertificationState.Success
}
