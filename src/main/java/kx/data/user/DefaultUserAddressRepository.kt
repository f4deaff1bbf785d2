/*
 * Keeps a local copy of the user's addresses, split into merchant and non-merchant lists, in step
 * with a remote API. Every write goes to the server first and touches the local store only if that
 * call succeeds. Creating an address or setting a default starts a background resync of the whole
 * list, an update refetches one row, and a delete removes the row. Pagers read the local store
 * through one invalidating factory per list, and each full resync invalidates that factory.
 */
package kx.data.user

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.data.user.local.UserAddressDao
import kx.data.user.remote.UserAddressApi
import kx.data.user.remote.req.UserAddressContentReq
import kx.model.UserAddress
import kx.network.requireInt
import kx.network.unpack

@Singleton
class DefaultUserAddressRepository @Inject constructor(
    private val userAddressDao: UserAddressDao,
    private val userAddressApi: UserAddressApi
) : UserAddressRepository {

    /**
     * The SupervisorJob keeps one failed sync launch from cancelling the scope, so later syncs
     * still run; nothing here cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Room's paging source may miss a write that lands right after its first read (as this
     * background sync's often does), so the sync invalidates the sources itself.
     */
    private val pagingSources = listOf(false, true).associateWith { isMerchant ->
        InvalidatingPagingSourceFactory { userAddressDao.pager(isMerchant) }
    }

    override suspend fun createUserAddress(payload: UserAddressPayload): Result<Unit> {
        val result = userAddressApi.create(payload.toReq(null)).requireInt("创建失败")
        if (result.isSuccess) {
            // The resync is launched rather than awaited, so this returns before the local list
            // shows the new row.
            syncUserAddressRemote(payload.isMerchant)
        }
        // The failure branch re-wraps the exception from requireInt, so callers see its message.
        return if (result.isSuccess) Result.success(Unit) else Result.failure(result.exceptionOrNull()!!)
    }

    override suspend fun updateUserAddress(
        id: Int,
        payload: UserAddressPayload
    ): Result<Unit> {
        val result = userAddressApi.update(payload.toReq(id)).requireInt("修改失败")
        if (result.isSuccess) {
            // A failed detail fetch is ignored here, so the local row stays stale while the call
            // still reports success.
            syncUserAddressOne(id)
        }
        return if (result.isSuccess) Result.success(Unit) else Result.failure(result.exceptionOrNull()!!)
    }

    override suspend fun deleteUserAddress(id: Int): Result<Unit> {
        val result = userAddressApi.delete(id).requireInt("删除失败")
        if (result.isSuccess) {
            // A failed server delete leaves the local row in place.
            userAddressDao.delete(id)
        }
        return if (result.isSuccess) Result.success(Unit) else Result.failure(result.exceptionOrNull()!!)
    }

    override suspend fun setUserAddressDefault(
        id: Int,
        isMerchant: Boolean
    ): Result<Unit> {
        // Only the id, a default flag of true and the merchant flag are filled; every other field
        // is null.
        val result = userAddressApi.update(
            UserAddressContentReq(
                id,
                null,
                null,
                null,
                null,
                null,
                true,
                isMerchant,
                null
            )
        ).requireInt("设置失败")
        if (result.isSuccess) {
            userAddressDao.setDefault(id)
            // setDefault leaves the old default's flag; the server has cleared it, so resync.
            syncUserAddressRemote(isMerchant)
        }
        return if (result.isSuccess) Result.success(Unit) else Result.failure(result.exceptionOrNull()!!)
    }

    private suspend fun syncUserAddressOne(id: Int) {
        val result = userAddressApi.detail(id).unpack()
        if (result.isFailure) {
            return
        }
        val remote = result.getOrThrow()
        userAddressDao.insert(listOf(remote.toLocal()))
        if (remote.isDefault) {
            userAddressDao.setDefault(id)
        }
    }

    private fun syncUserAddressRemote(isMerchant: Boolean) {
        scope.launch {
            // The list type is 1 for merchant addresses and 0 otherwise.
            val result = userAddressApi.list(if (isMerchant) 1 else 0).unpack()
            if (result.isFailure) {
                return@launch
            }
            // Clearing before inserting drops rows the server no longer has, and an empty remote
            // list leaves the local list empty.
            userAddressDao.clear(isMerchant)
            val list = result.getOrThrow()
            if (list.isNotEmpty()) {
                userAddressDao.insert(list.map { it.toLocal() })
            }
            // Invalidation comes after the writes, so open pagers reload the new rows.
            pagingSources.getValue(isMerchant).invalidate()
        }
    }

    override fun userAddressPager(isMerchant: Boolean): Flow<PagingData<UserAddress>> {
        // Each new pager starts a resync, and the cached rows show until the invalidation lands.
        syncUserAddressRemote(isMerchant)
        return Pager(
            PagingConfig(
                pageSize = 20,
                initialLoadSize = 20
            ),
            pagingSourceFactory = pagingSources.getValue(isMerchant)
        )
            .flow.map { paging -> paging.map { local -> local.toUserAddress() } }
    }

    override suspend fun getDefault(isMerchant: Boolean): UserAddress? {
        // This reads the server rather than the cache, and returns null when the call fails or no
        // address is marked default.
        return userAddressApi.list(if (isMerchant) 1 else 0).unpack().getOrNull()
            ?.firstOrNull { it.isDefault }?.toLocal()?.toUserAddress()
    }
}
