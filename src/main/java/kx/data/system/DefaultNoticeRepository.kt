/*
 * Wraps NoticeApi: view forwards the id and discards any reply, and latest unpacks the response,
 * giving null when it fails.
 */
package kx.data.system

import javax.inject.Inject
import javax.inject.Singleton
import kx.data.system.remote.NoticeApi
import kx.model.Notice
import kx.network.unpack

@Singleton
class DefaultNoticeRepository @Inject constructor(
    private val noticeApi: NoticeApi,
) : NoticeRepository {

    override suspend fun view(id: Int) {
        noticeApi.view(id)
    }

    override suspend fun latest(): Notice? {
        return noticeApi.latest().unpack().getOrNull()
    }
}
