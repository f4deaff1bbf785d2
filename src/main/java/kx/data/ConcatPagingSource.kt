/*
 * Presents several Int-keyed PagingSources as one source, in list order, keyed by a ConcatKey that
 * holds a child position and that child's own key. A load goes to the child at the key's position,
 * and the child's result then gets its keys rewritten. While the child reports a next page, the
 * next key stays on that child. Otherwise it moves to the next child's key 0, or ends after the
 * last child.
 */
package kx.data

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult.Page
import androidx.paging.PagingState
import kx.model.ConcatKey

internal class ConcatPagingSource<T : Any>(
    private val sources: List<PagingSource<Int, T>>
) : PagingSource<ConcatKey, T>() {

    init {
        check(sources.size >= 2) {
            "concat paging source must >= 2"
        }
    }

    private fun getChild(key: ConcatKey): PagingSource<Int, T> {
        return sources[key.position]
    }

    private fun nextChildKey(key: ConcatKey): ConcatKey? {
        return if (key.position + 1 < sources.size) {
            ConcatKey(key.position + 1, 0)
        } else {
            null
        }
    }

    override fun getRefreshKey(state: PagingState<ConcatKey, T>): ConcatKey? {
        // A refresh always restarts from the first child's key 0.
        return ConcatKey(0, 0)
    }

    override suspend fun load(params: LoadParams<ConcatKey>): LoadResult<ConcatKey, T> {
        val concatKey = params.key ?: ConcatKey(0, 0)
        val result = getChild(concatKey).load(params.setKey(concatKey.key))
        return result.mergeKey(params)
    }

    private fun LoadResult<Int, T>.mergeKey(params: LoadParams<ConcatKey>): LoadResult<ConcatKey, T> {
        val key = params.key ?: ConcatKey(0, 0)
        return if (hasNext) {
            val nextKey = this.let { it as? Page }?.nextKey!!
            mapKey(key.copy(key.position, nextKey))
        } else {
            mapKey(nextChildKey(key))
        }
    }
}
