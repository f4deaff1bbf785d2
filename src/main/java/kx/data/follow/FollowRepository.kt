/*
 * Follow contract: paged flows for fans, followed users and recommendations, a fixed-size
 * recommendation list, and suspending follow and unfollow calls that report through Result.
 */
package kx.data.follow

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import kx.model.Follow
import kx.model.UserSimple

/** 关注服务。*/
interface FollowRepository {

  /** 关注我的人。*/
  fun followMes(): Flow<PagingData<Follow>>

  /** 关注。*/
  fun follows(): Flow<PagingData<Follow>>

  /** 推荐感兴趣的人。*/
  fun recommend(pageSize: Int, initTimes: Int = 3): Flow<PagingData<Follow>>

  /** 固定数量的推荐。@param size 数量。 */
  suspend fun recommendFixed(size: Int): List<Follow>

  /** 关注某人。*/
  suspend infix fun follow(user: UserSimple): Result<Unit>

  /**
   * Overload that takes an Int in place of a UserSimple.
   */
  suspend infix fun follow(user: Int): Result<Unit>

  /** 取消关注某人.*/
  suspend infix fun cancelFollow(user: UserSimple): Result<Unit>
}
