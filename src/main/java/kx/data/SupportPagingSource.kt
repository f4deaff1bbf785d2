package kx.data

import androidx.paging.PagingSource

interface SupportPagingSource<M : Any> {

    /**
     * mediatorPager uses this as its factory, so each call must build a new source.
     */
    fun pagingSource(): PagingSource<Int, M>
}
