/*
 * Builds Paging 3 flows over an API that is addressed by page number. SimplePagingSource uses item
 * offsets as keys: it turns an offset into a 1-based page number for the loader, then turns the
 * page numbers the response gives for its neighbours back into offsets. pager wraps this source in
 * a Pager with placeholders turned off. mediatorPager instead uses a RemoteMediator, which also
 * supplies the paging-source factory. The remaining helpers test a LoadResult, rebuild LoadParams
 * with a new key, or re-key a LoadResult, and concat collects several Int-keyed sources into one
 * ConcatPagingSource.
 */
package kx.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kx.model.ConcatKey
import kx.model.Page
import kx.network.ApiResponse
import kx.network.getNextPageIndex
import kx.network.getPrevPageIndex
import kx.network.getResult

class SimplePagingSource<T : Any>(
    private val initialOffset: Int = 0,
    val loader: suspend (page: Int, size: Int) -> ApiResponse<out Page<T>?>
) : PagingSource<Int, T>() {

    /**
     * Every refresh, including one after invalidation, restarts at offset 0 rather than near the
     * current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val offset = params.key ?: initialOffset
        // The page is zero-based, and integer division uses the current loadSize. Offset 40 with
        // loadSize 20 gives page 2, so the loader receives page 3. A refresh from offset 0 with
        // initialLoadSize 40 gives page 0, so the loader receives page 1 with size 40.
        val page = offset / params.loadSize
        return try {//第一页传入 0 为第一页位置
            // getOrThrow turns a failed response into an exception, and the catch turns that
            // exception into LoadResult.Error.
            val result = loader(page + 1, params.loadSize).getResult().getOrThrow()
            val data = result?.records ?: emptyList()
            // Converts the 1-based previous page number into an offset. Page 2 with loadSize 20
            // becomes offset 20, and page 1 or lower becomes offset 0. A null page number means
            // nothing can be loaded before this page.
            val prevKey = result?.getPrevPageIndex()?.let {
                max(it - 1, 0) * params.loadSize
            }

            // Next page 3 with loadSize 20 becomes offset 40, and the next load maps that offset
            // back to page 3.
            val nextKey = result?.getNextPageIndex()?.let {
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
    /**
     * Tells Paging that jumps are allowed. Because getRefreshKey returns 0, a jump reloads from
     * offset 0.
     */
    override val jumpingSupported: Boolean = true
}

/**
 *
 * 根据页码加载载[Page]
 *
 */
fun <T : Any> pagingSource(
    initialOffset: Int = 0,
    loader: suspend (page: Int, pageSize: Int) -> ApiResponse<out Page<T>?>
): PagingSource<Int, T> {
    return SimplePagingSource(initialOffset, loader)
}

/**
 *
 * 根据页码加载载[Page]
 *
 */
fun <T : Any> pagingSource(
    loader: suspend (page: Int, pageSize: Int) -> ApiResponse<out Page<T>?>
): PagingSource<Int, T> {
    // Same as the overload above, with the offset fixed at 0.
    return SimplePagingSource(0, loader)
}

/**
 * @param pageSize 分页数量
 * @param prefetchDistance 与末端的距离时进行下一次加载
 * @param max 缓存的最大列数量
 * @param loader 加载数据
 */
fun <T : Any> pager(
    pageSize: Int = 20,
    prefetchDistance: Int = pageSize,
    initialLoadSize: Int = pageSize * 2,
    jump: Int = 0,
    max: Int = Int.MAX_VALUE,
    loader: suspend (page: Int, pageSize: Int) -> ApiResponse<out Page<T>?>
): Flow<PagingData<T>> {
    // The jump value becomes the initial offset jump - 1, clamped at 0. For example, jump 45 with
    // initialLoadSize 40 gives offset 44, which is page 1, so the first request asks for page 2.
    return Pager(
        config = PagingConfig(
            pageSize = pageSize,
            prefetchDistance = prefetchDistance,
            enablePlaceholders = false,
            initialLoadSize = initialLoadSize,
            maxSize = max
        ),
        pagingSourceFactory = {
            pagingSource(initialOffset = jump.minus(1).coerceAtLeast(0), loader = loader)
        }
    ).flow
}

/**
 * 使用[RemoteMediator]加载，数据源由该mediator提供
 */
@ExperimentalPagingApi
fun <T : Any, M> mediatorPager(
    pageSize: Int = 20,
    prefetchDistance: Int = pageSize,
    initialLoadSize: Int = pageSize,
    max: Int = Int.MAX_VALUE,
    remoteMediator: M
): Flow<PagingData<T>> where M : RemoteMediator<Int, T>, M :SupportPagingSource<T> {
    // Passing the mediator's own factory lets the mediator's invalidate() reach every source this
    // Pager creates.
    return Pager(
        config = PagingConfig(
            pageSize = pageSize,
            prefetchDistance = prefetchDistance,
            enablePlaceholders = false,
            initialLoadSize = initialLoadSize,
            maxSize = max
        ),
        initialKey = null,
        remoteMediator = remoteMediator,
        pagingSourceFactory = remoteMediator.pagingSources
    ).flow
}

/**
 * 是否失败结果
 */
fun <T : Any> PagingSource.LoadResult<*, T>.isFailure(): Boolean {
    // LoadResult.Invalid counts neither as a failure here nor as a success in isSuccess.
    return this is PagingSource.LoadResult.Error
}

/**
 * 是否是成功的结果
 */
fun <T : Any> PagingSource.LoadResult<*, T>.isSuccess(): Boolean {
    return this is PagingSource.LoadResult.Page
}

/**
 * 以新的key创建同类型的加载参数
 */
internal fun <Key : Any, R : Any> PagingSource.LoadParams<Key>.setKey(key: R?): PagingSource.LoadParams<R> {
    // Append and Prepend need a non-null key, so a null key throws here, while Refresh passes null
    // through.
    return when (this) {
        is PagingSource.LoadParams.Append -> PagingSource.LoadParams.Append(
            key = key!!,
            loadSize = loadSize,
            placeholdersEnabled = placeholdersEnabled
        )
        is PagingSource.LoadParams.Prepend -> PagingSource.LoadParams.Prepend(
            key = key!!,
            loadSize = loadSize,
            placeholdersEnabled = placeholdersEnabled
        )
        is PagingSource.LoadParams.Refresh -> PagingSource.LoadParams.Refresh(
            key = key,
            loadSize = loadSize,
            placeholdersEnabled = placeholdersEnabled
        )
    }
}

/**
 * 转换加载结果的key类型，成功结果以[key]作为下一页的key
 */
internal fun <T : Any, R : Any, Value : Any> PagingSource.LoadResult<T, Value>.mapKey(key: R?): PagingSource.LoadResult<R, Value> {
    // A Page keeps its data, drops its prevKey and takes the given key as its nextKey, while Error
    // and Invalid carry over unchanged except for the key type.
    return when (this) {
        is PagingSource.LoadResult.Error -> PagingSource.LoadResult.Error(throwable)
        is PagingSource.LoadResult.Invalid -> PagingSource.LoadResult.Invalid()
        is PagingSource.LoadResult.Page -> PagingSource.LoadResult.Page(data, null, key)
    }
}

val PagingSource.LoadResult<*, *>.hasNext: Boolean
    get() {
        // Error and Invalid results count as having no next page.
        return (this as? PagingSource.LoadResult.Page)?.nextKey != null
    }


internal fun <T : Any> PagingSource<Int, T>.concat(
    other: PagingSource<Int, T>,
    vararg others: PagingSource<Int, T>
): PagingSource<ConcatKey, T> {
    // Sources are listed in call order: this, then other, then the entries of others.
    return listOf(this, other, *others)
        .run {
            ConcatPagingSource(this)
        }
}
