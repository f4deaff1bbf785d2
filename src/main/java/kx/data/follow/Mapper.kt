package kx.data.follow

import kx.data.follow.local.FollowLocal
import kx.data.follow.remote.FollowRemote
import kx.model.Area
import kx.model.Follow
import kx.model.ProductCategory

/** 翻译为外部使用的关注人。 */
internal fun FollowLocal.toFollow(): Follow =
  Follow(
    user,
    nickname,
    areaCode?.let { Area(it, areaName.orEmpty(), 0, 0, "") },
    avatar,
    following,
    isFollowMe,
    businessIds.zip(businessNames) { id, n -> ProductCategory(id.toIntOrNull() ?: 0, "", n) },

    channel,
    verified
  )

/** 翻译为外部使用的关注人，@param type 关注类型，决定isFollow与isFollowMe的取值。*/
internal fun FollowRemote.toFollow(type: FollowType): Follow =
  Follow(
    customerId,
    nickName,
    areaCode?.let { Area(it.toInt(), areaName.orEmpty(), 0, 0, "") },
    avatar,
    if (type != FollowType.Mine) bothLike == 1 else true,  // 我关注的一定已关注,其余看是否互相关注.
    bothLike == 1 || type == FollowType.Fans,  // 互相关注或粉丝即为关注我.
    categoryIds.orEmpty().zip(categoryNames.orEmpty())
    { id,n -> ProductCategory(id.toIntOrNull() ?: 0, "", n) },
    channels.orEmpty(),
    verified
  )

/** 翻译为本地关注记录。 */
internal fun FollowRemote.toLocal(
  type: FollowType, // 不同的关注类型，isFollow与isFollowMe的取值逻辑不同。
) = FollowLocal(
  customerId,
  nickName,
  areaCode?.toInt(),
  areaName,
  avatar,
  if (type != FollowType.Mine) bothLike == 1 else true,
  bothLike == 1 || type == FollowType.Fans,
  categoryIds.orEmpty(),
  categoryNames.orEmpty(),
  channels.orEmpty(),
  verified,
  createdTime
)
