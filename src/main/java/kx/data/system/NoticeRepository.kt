/*
 * Declares fetching the latest notice, possibly null, and marking one viewed by id.
 */
package kx.data.system

import kx.model.Notice

interface NoticeRepository {

    suspend fun latest(): Notice?

    suspend fun view(id: Int)

}
