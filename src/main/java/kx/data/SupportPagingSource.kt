package kx.data

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingSource

interface SupportPagingSource<M : Any> {

    /**
     * mediatorPager uses this as its factory, so each call must build a new source.
     */
    fun pagingSource(): PagingSource<Int, M>

    /**
     * mediatorPager's factory over [pagingSource]. Room's paging source may miss a write that lands
     * right after its first read (as the mediator's often does), so the mediator invalidates these
     * sources itself once it has written.
     */
    val pagingSources: InvalidatingPagingSourceFactory<Int, M>
}
