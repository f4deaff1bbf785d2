package kx.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.math.max
import kx.model.Page
import kx.network.ApiResponse
import kx.network.getNextPageIndex
import kx.network.getPrevPageIndex
import kx.network.getResult

/**
 * Keys are item offsets, while the loader takes 1-based page numbers.
 */
class SimplePagingSource<T : Any>(
    private val initialOffset: Int = 0,
    val loader: suspend (page: Int, size: Int) -> ApiResponse<Page<T>>
) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // A refresh always restarts from offset 0.
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val offset = params.key ?: initialOffset
        // With offset 40 and loadSize 20, this gives page 2, which is requested as page 3.
        val page = offset / params.loadSize
        return try {//第一页传入 0 为第一页位置
            val result = loader(page + 1, params.loadSize).getResult().getOrThrow()
            val data = result.records ?: emptyList()
            val prevKey = result.getPrevPageIndex()?.let {
                // Converts a 1-based page back to an offset. Page 3 at size 20 gives offset 40.
                max(it - 1, 0) * params.loadSize
            }

            val nextKey = result.getNextPageIndex()?.let {
                max(it - 1, 0) * params.loadSize
            }

            return LoadResult.Page(
                data = data,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
    override val jumpingSupported: Boolean = true
}
