package kx.data.follow

/** 关注类型。*/
internal enum class FollowType {
  /** 我关注的。*/
  Mine,

  /** 推荐。*/
  Recommend,

  /** 粉丝。*/
  Fans
}
