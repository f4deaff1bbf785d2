/*
 * Plain data holder for a user summary. Area may be null, and verified carries the
 * MerchantCertificationState annotation.
 */
package kx.model

data class UserSimple(
        val id: Int,
        val nickname: String,
        val area: Area?,
        val avatar: String,
        val businesses: List<ProductCategory>,
        val channels: List<String>,
        val isFollowMe: Boolean,
        @MerchantCertificationState
        val verified: Int
)
