/*
 * Keeps the user's follow relationships in step between the server, the local follow table and an
 * in-memory event stream. Recommendations and fans are paged straight from FollowApi through the
 * pager helper. The user's own follows are paged with FollowRemoteMediator over FollowDao. Follow
 * and cancel calls hit the API first. Only when that returns success do they write the local row
 * and emit a change on dataEventsFlow, so open lists can update without reloading.
 */
package kx.data.follow

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.data.MutableDataEventsFlow
import kx.data.delete
import kx.data.follow.local.FollowDao
import kx.data.follow.local.FollowLocal
import kx.data.follow.paging.FollowRemoteMediator
import kx.data.follow.remote.FollowApi
import kx.data.pager
import kx.data.user.remote.UserApi
import kx.data.user.toUser
import kx.model.Follow
import kx.model.UserSimple
import kx.network.map
import kx.network.requireInt
import kx.network.unpack

@Singleton
class DefaultFollowRepository @Inject constructor(
    private val followApi: FollowApi,
    private val followDao: FollowDao,
    private val userApi: UserApi,
    private val dataEventsFlow: MutableDataEventsFlow<Int, Follow>
) : FollowRepository {

    override fun recommend(pageSize: Int, initTimes: Int): Flow<PagingData<Follow>> {
        // The first load is larger than later pages: with pageSize 10 and initTimes 3 it asks for
        // 30 items, then 10 per page.
        return pager(pageSize, initialLoadSize = pageSize * initTimes) { page, size ->
            followApi.recommendFollows(page, size).map {
                it.toFollow(FollowType.Recommend)
            }
        }
    }

    override suspend fun recommendFixed(size: Int): List<Follow> {
        // Fetches only page 1; any thrown exception or a response without data gives an empty
        // list, so callers never see an error here.
        return runCatching {
            followApi.recommendFollows(1, size).map {
                it.toFollow(FollowType.Recommend)
            }.data?.records
        }.getOrNull() ?: emptyList()
    }

    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    override fun follows(): Flow<PagingData<Follow>> {
        // The same mediator instance is passed as the remote mediator and also supplies the paging
        // source factory.
        val remoteMediator =
            FollowRemoteMediator(
                followDao,
                followApi
            )
        return Pager(
            PagingConfig(20, initialLoadSize = 20),
            remoteMediator = remoteMediator
        ) {
            remoteMediator.pagingSource()
        }.flow.map {
            // Pages hold local entries, which are mapped one by one to the Follow model.
            it.map { it.toFollow() }
        }
    }

    override fun followMes(): Flow<PagingData<Follow>> {
        return pager(20) { page, size ->
            followApi.followMes(page, size).map {
                it.toFollow(FollowType.Fans)
            }
        }
    }

    override suspend fun follow(user: Int): Result<Unit> {
        val result = followApi.follow(user).requireInt("失败")
        if (result.isSuccess) {
            // The follow already succeeded on the server, so a failed or empty user lookup only
            // skips the local write and event; the returned result stays successful. An existing
            // row is reused with a fresh date, otherwise a new row is built, and either way
            // following is forced to true.
            userApi.information(user).unpack()
                .getOrNull()
                ?.toUser()
                ?.toSimple()
                ?.also { simple ->
                    val local = (followDao.get(simple.id)
                        ?.copy(date = Date()) ?: FollowLocal(
                        user = simple.id,
                        nickname = simple.nickname,
                        areaCode = simple.area?.code,
                        areaName = simple.area?.name,
                        avatar = simple.avatar,
                        following = true,
                        isFollowMe = simple.isFollowMe,
                        businessIds = simple.businesses.map { it.id.toString() },
                        businessNames = simple.businesses.map { it.name },
                        channel = simple.channels,
                        verified = simple.verified,
                        date = Date()
                    )).copy(following = true)
                    followDao.insert(local)
                    // The predicate passed with the new Follow is true only when its old value o
                    // is null.
                    dataEventsFlow.insert(local.toFollow()) { o, n -> o == null }
                }
        }
        // Drops the integer payload but keeps any failure from the follow call.
        return result.map { Unit }
    }

    override suspend fun follow(user: UserSimple): Result<Unit> {
        val result = followApi.follow(user.id).requireInt("失败")
        if (result.isSuccess) {
            // Builds the same row as the overload above, but from the supplied user, so no extra
            // information request is made.
            val local = (followDao.get(user.id)?.copy(date = Date()) ?: FollowLocal(
                user = user.id,
                nickname = user.nickname,
                areaCode = user.area?.code,
                areaName = user.area?.name,
                avatar = user.avatar,
                following = true,
                isFollowMe = user.isFollowMe,
                businessIds = user.businesses.map { it.id.toString() },
                businessNames = user.businesses.map { it.name },
                channel = user.channels,
                verified = user.verified,
                date = Date()
            )).copy(following = true)
            followDao.insert(local)
            dataEventsFlow.insert(local.toFollow()) { o, n -> o == null }
        }
        return result.map { Unit }
    }

    override suspend fun cancelFollow(user: UserSimple): Result<Unit> {
        val result = followApi.cancelFollow(user.id).requireInt("失败")
        if (result.isSuccess) {
            // The local row is updated through the DAO, then a delete keyed by the user id goes
            // out on the event stream.
            followDao.cancelFollow(user.id)
            dataEventsFlow.delete(user.id)
        }
        return result.map { Unit }
    }

}
