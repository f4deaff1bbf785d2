/*
 * Declares user account operations: a nullable User stream, profile edits that each return Result,
 * lookups by id, paged footprint and share-target lists, and a statistics Flow taking a Duration
 * interval.
 */
package kx.data.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kx.model.FileResource
import kx.model.FootPrint
import kx.model.FootPrintType
import kx.model.ProductCategory
import kx.model.ShareTargetUser
import kx.model.User
import kx.model.UserProductStatistics
import kx.model.UserProfileState
import kx.model.UserStatistics
import kotlin.time.Duration

interface UserRepository {
     /**
      * Emits null as well as users, so collectors must handle the no-user case.
      */
     val userStream: Flow<User?>

     suspend fun changeAvatar(image: FileResource): Result<Unit>

    suspend fun changeHomeBackground(image: FileResource): Result<Unit>

    suspend fun changeNickname(nickname: String): Result<Unit>

    suspend fun changeIntroduction(introduction: String): Result<Unit>

    suspend fun changeBusiness(business: Collection<ProductCategory>): Result<Unit>

    suspend fun changeChannel(channel: Collection<String>): Result<Unit>

    suspend fun setRemark(userId:Int, remark: String): Result<Unit>

    suspend fun updateUser(data: UpdateUserData): Result<Unit>

    suspend fun userInformation(id: Int): Result<User>

    /**
     * Unlike userInformation, this returns the value directly rather than wrapped in Result.
     */
    suspend fun productStatistics(userId: Int): UserProductStatistics

    fun footPrintPager(@FootPrintType type: Int, pageSize:Int):  Flow<PagingData<FootPrint>>

    suspend fun clearFootPrint(@FootPrintType type: Int): Result<Unit>

    fun statistics(interval: Duration):Flow<UserStatistics>

    suspend fun userProfileState():UserProfileState?

    suspend fun syncUserInformation()

    /**
     * Result wraps a Boolean, which keeps a failed check apart from a false answer.
     */
    suspend fun isFollowWeCom(): Result<Boolean>

    fun shareTargetRecommends(): Flow<PagingData<ShareTargetUser>>

    suspend fun shareTargetRecommend(count:Int):List<ShareTargetUser>

    /**
     * Neither suspends nor returns a result, so callers cannot await or observe completion.
     */
    fun uploadAllContacts()

}
