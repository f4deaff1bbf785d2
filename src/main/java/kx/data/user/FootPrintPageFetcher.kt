/*
 * Fetches one page of footprints of a single fixed type through the repository's user API. It
 * takes the page number and page size as its two arguments and returns the raw API response.
 */
package kx.data.user

import kx.data.user.remote.FootPrintRemote
import kx.data.user.remote.UserApi
import kx.data.user.remote.req.FootPrintReq
import kx.model.Page
import kx.network.ApiResponse

private class FootPrintPageFetcher(
    private val repository: DefaultUserRepository,
    private val type: Int
) : suspend (Int, Int) -> ApiResponse<Page<FootPrintRemote>> {
    override suspend fun invoke(page: Int, pageSize: Int): ApiResponse<Page<FootPrintRemote>> =
        repository.userApi.footPrint(FootPrintReq(page, pageSize, type))
}
