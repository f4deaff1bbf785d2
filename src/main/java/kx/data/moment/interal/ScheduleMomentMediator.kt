/*
 * Keeps one isFinished slice of the schedule_moment table in sync with the network. It supplies
 * the hooks of the database-sync mediator: clear that slice, fetch a page remotely, convert it to
 * entities, insert it, and page it back out of Room. Every hook is scoped by the same isFinished
 * flag.
 */
package kx.data.moment.interal

import androidx.paging.PagingSource
import kx.common.JsonMapper
import kx.data.SimpleDatabaseSyncNetworkMediator
import kx.data.moment.local.ScheduleMomentDao
import kx.data.moment.local.ScheduleMomentLocal
import kx.data.moment.remote.MomentApi
import kx.data.moment.remote.MomentRemote
import kx.data.moment.remote.req.AutoSendMomentReq
import kx.network.map

class ScheduleMomentMediator(
    private val scheduleMomentDao: ScheduleMomentDao,
    private val momentApi: MomentApi,
    private val isFinished: Boolean,
    private val jsonMapper: JsonMapper
) : SimpleDatabaseSyncNetworkMediator<ScheduleMomentLocal>() {
    /**
     * Deletes only the rows whose isFinished matches this mediator's flag, so the other slice's
     * cached rows survive a refresh.
     */
    override suspend fun clearLocal() = scheduleMomentDao.clearAll(isFinished)

    /**
     * Each DTO is converted with toLocal and this mediator's flag, so the inserted rows belong to
     * the slice that clearLocal wipes and pagingSource reads.
     */
    override suspend fun loadFormNetwork(index: Int, size: Int) =
        momentApi.schedulePager(AutoSendMomentReq(index, size, isFinished, 0))
            .map { dto -> dto.toLocal(jsonMapper, isFinished) }

    override suspend fun insertToLocal(data: List<ScheduleMomentLocal>) =
        scheduleMomentDao.insertAll(data)

    /**
     * Reads the same slice, highest id first.
     */
    override fun pagingSource(): PagingSource<Int, ScheduleMomentLocal> =
        scheduleMomentDao.pagingSource(isFinished)
}
