/*
 * Pages keyword search results from ProductApi and appends recommended products to each page, with
 * both page positions held in a pair key. If the first search page is empty, a flag switches this
 * instance to recommendations only, through loadOnlyRecommend. Paging only moves forward, since
 * prevKey is always null.
 */
package kx.data.product

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kx.data.product.remote.ProductApi
import kx.data.product.remote.req.SearchReq
import kx.model.Product
import kx.network.getNextPageIndex
import kx.network.getResult

class ProductWithRecommendPagingSource(private val api: ProductApi, private val keyword: String, private val recommendCount: Int = 6) :
    PagingSource<Pair<Int, Int?>, Product>() {

    /**
     * Set only when search page 1 is empty and never cleared, so every later load on this instance
     * skips the search call.
     */
    private var searchResultIsEmpty = false

    /**
     * Ignores the paging state, so every refresh restarts at search page 1 and recommend page 1.
     */
    override fun getRefreshKey(state: PagingState<Pair<Int, Int?>, Product>): Pair<Int, Int?>? {
        return 1 to 1
    }

    // Key: first is the search page index, second the recommend page index (null once recommendations are exhausted)
    override suspend fun load(params: LoadParams<Pair<Int, Int?>>): LoadResult<Pair<Int, Int?>, Product> {
        val (searchPageIndex, recommendPageIndex) = params.key ?: (1 to 1)
        val pageSize = params.loadSize

        // In recommend-only mode, the key's first value holds the recommend page that
        // loadOnlyRecommend put into its nextKey.
        if (searchResultIsEmpty) {
            return loadOnlyRecommend(searchPageIndex, pageSize * 2)
        }

        val products = mutableListOf<Product>()

        val searchResult = api.search(SearchReq(keyword, searchPageIndex, pageSize)).getResult().map { it.map { item -> item.toProduct() } }
        if (searchResult.isFailure) {
            return LoadResult.Error(checkNotNull(searchResult.exceptionOrNull()) { "load page error" })
        }

        val searchPage = searchResult.getOrThrow()
        products.addAll(searchPage.records.orEmpty())

        if (searchPageIndex == 1 && products.isEmpty()) {
            searchResultIsEmpty = true
        }

        val nextSearchPageIndex = searchPage.getNextPageIndex()

        if (searchResultIsEmpty) {
            return loadOnlyRecommend(searchPageIndex, pageSize * 2)
        }

        if (recommendPageIndex == null) {
            return LoadResult.Page(
                data = products,
                prevKey = null,
                nextKey = nextSearchPageIndex?.let {
                    it to null
                }
            )
        }

        // A failed recommend call is dropped by getOrNull, so the page still shows its search
        // results, and the next key's recommend index becomes null, which ends recommendations.
        val recommendResult = api.recommend(recommendPageIndex, recommendCount).getResult().map {
            it.map { item -> item.toProduct() }
        }.getOrNull()

        products.addAll(recommendResult?.records.orEmpty())

        // A null next search page ends all paging, even when recommendations have more pages.
        val nextRecommendPageIndex = nextSearchPageIndex?.let {
            it to recommendResult?.getNextPageIndex()
        }

        return LoadResult.Page(
            data = products,
            prevKey = null,
            nextKey = nextRecommendPageIndex
        )
    }

    private suspend fun loadOnlyRecommend(recommendPageIndex: Int, pageSize: Int): LoadResult<Pair<Int, Int?>, Product> {
        // Asks for three times the size passed in; from load that is loadSize × 6, so a loadSize
        // of 20 requests 120 items.
        val recommendResult = api.recommend(recommendPageIndex, pageSize * 3).getResult().map {
            it.map { item -> item.toProduct() }
        }

        if (recommendResult.isSuccess) {
            return LoadResult.Page(
                data = recommendResult.getOrThrow().records.orEmpty(),
                prevKey = null,
                nextKey = recommendResult.getOrThrow().getNextPageIndex()?.let {
                    it to null
                }
            )
        } else {
            return LoadResult.Error(checkNotNull(recommendResult.exceptionOrNull()) { "load page error" })
        }
    }


}
