/*
 * Holds one user row of a follow list, with a mutable follow flag, and builds a UserSimple by
 * passing the matching fields in constructor order.
 */
package kx.model

data class Follow(
  val userId: Int,
  val nickname: String,
  val area: Area?,
  val avatar: String,
  var isFollow: Boolean,
  val isFollowMe: Boolean,
  val businesses: List<ProductCategory>,
  val channels: List<String>,
  @MerchantCertificationState
  val verified: Int,
) {

  val isVip: Boolean
    get() = verified == MerchantCertificationState.Success

  fun toUserSimple(): UserSimple {
    return UserSimple(
      userId, nickname, area,
      avatar, businesses, channels,
      isFollowMe, verified
    )
  }
}
