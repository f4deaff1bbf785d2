/*
 * Turns RecyclerView scroll callbacks into flows and ties a PagingDataAdapter's load states to
 * list behaviour: scrolling to the top, toggling an empty view and jumping to an anchor item. Each
 * callback flow adds a scroll listener and removes it in awaitClose when collection stops. The
 * load-state helpers collect loadStateFlow, so they suspend until their coroutine is cancelled.
 * initScrollToAnchor instead returns after posting one search. safeAdapter clears the adapter
 * again when a coroutine launched in viewLifecycleScope is cancelled.
 */
package kx.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kx.common.zipLast

fun RecyclerView.onScrollAsFlow(): Flow<Pair<Int, Int>> = callbackFlow<Pair<Int, Int>> {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // RecyclerView also calls onScrolled with zero deltas after a layout pass, so skipping
            // them means only real scrolls emit.
            if (dx == 0 && dy == 0) return
            trySend(dx to dy)
        }
    }
    addOnScrollListener(listener)
    awaitClose { removeOnScrollListener(listener) }
}

fun RecyclerView.firstVisibleItemPositionAsFlow(): Flow<Int> = callbackFlow<Int> {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dx == 0 && dy == 0) return
            // GridLayoutManager is a LinearLayoutManager, so both branches read the same position,
            // and any other manager emits -1.
            when (recyclerView.layoutManager) {
                is GridLayoutManager -> {
                    trySend((recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition())
                }

                is LinearLayoutManager -> {
                    trySend((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                }

                else -> {
                    trySend(-1)
                }
            }
        }
    }
    addOnScrollListener(listener)
    awaitClose { removeOnScrollListener(listener) }
}

fun RecyclerView.visibleItemRangeAsFlow(): Flow<IntRange> = callbackFlow<IntRange> {
    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Zero-delta callbacks are not skipped here, so layout passes also emit a range.
            // Managers that are not LinearLayoutManager emit nothing.
            when (val manager = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    trySend(
                        manager.findFirstVisibleItemPosition()..
                                manager.findLastVisibleItemPosition()
                    )
                }
            }
        }
    }
    addOnScrollListener(onScrollListener)
    awaitClose { removeOnScrollListener(onScrollListener) }
}


//返回顶部
context(Fragment)
suspend fun  registerForScrollTopWhenRefreshDone(
    recyclerView: RecyclerView,
    adapter: PagingDataAdapter<*, *>
) {
    // The lambda gets the previous and current state. Only a refresh going from Loading to
    // NotLoading yields true; a refresh ending in Error does not scroll.
    adapter.loadStateFlow.distinctUntilChangedBy {
        it.refresh
    }.zipLast { last, current ->
        last.refresh is LoadState.Loading && current.refresh is LoadState.NotLoading
    }.filter {
        it
    }.collect {
        recyclerView.scrollToPosition(0)
    }
}

//显示EmptyView
@OneKeyDsl
context(Fragment)
suspend fun bindEmptyView(
    adapterSet: PagingDataAdapter<*, *>,
    view: View
) {
    // Only hides the view up front when items already exist; otherwise it keeps its visibility
    // until the first state arrives.
    if (adapterSet.itemCount != 0) view.visibility = View.GONE
    // Empty means the source refresh is idle, append has reached the end and there are no items.
    // For example, a finished refresh with 0 items gives true, and the view shows after 300 ms.
    // collectLatest cancels that delay if a newer state arrives first.
    adapterSet.loadStateFlow.map {
        it.source.refresh is LoadState.NotLoading
                && it.source.append.endOfPaginationReached
                && adapterSet.itemCount < 1
    }.collectLatest {
        // 添加延迟显示
        if (it) delay(300)
        view.visibility = if (it) View.VISIBLE else View.GONE
    }
}


/** The form with the list as receiver. */
context(Fragment)
@JvmName("registerForScrollTopWhenRefreshDoneOf")
suspend fun RecyclerView.registerForScrollTopWhenRefreshDone(adapter: PagingDataAdapter<*, *>) =
    registerForScrollTopWhenRefreshDone(this, adapter)


suspend fun <T: Any> PagingDataAdapter<T, *>.initScrollToAnchor(
    recyclerView: RecyclerView,
    isAnchor: (T?) -> Boolean
) = coroutineScope {
    // The combined refresh may finish before the mediator does, so the second wait also requires
    // the mediator's refresh, when one exists.
    loadStateFlow.first { it.refresh is LoadState.NotLoading }
    // When a mediator is present, its refresh must also have finished.
    loadStateFlow.first {
        (it.mediator == null || it.mediator?.refresh is LoadState.NotLoading) && it.source.refresh is LoadState.NotLoading
    }
    recyclerView.post {
        var anchorIdx = -1
        // The first match wins. Unloaded placeholders reach isAnchor as null.
        for ((idx, any) in snapshot().withIndex()) {
            if (isAnchor(any)) {
                anchorIdx = idx
                break
            }
        }
        if (anchorIdx >= 0) {
            // This cast throws for a layout manager that is not a LinearLayoutManager. Offset 0
            // puts the anchor at the top edge.
            val manager = recyclerView.layoutManager as LinearLayoutManager
            manager.scrollToPositionWithOffset(anchorIdx, 0)
        }
    }
}

suspend fun <T: Any> PagingDataAdapter<T, *>.initScrollToAnchor(
    recyclerView: RecyclerView,
) = coroutineScope {
    initScrollToAnchor(recyclerView) {
        // Any item other than these two types, including a null placeholder, is never treated as
        // an anchor.
        when (it) {
            is Identifier<*> -> it.anchor
            is IdentifierSet<*> -> it.anchor
            else -> false
        }
    }
}


@RxSetter
context(Fragment)
var RecyclerView.safeAdapter: RecyclerView.Adapter<*>?
    set(value) {
        adapter = value
        // A null value only clears the adapter and launches nothing.
        value ?: return

        // The coroutine suspends until cancelled; its only effect is the handler that resets the
        // adapter to null. Each non-null set launches another one.
        viewLifecycleScope.launch {
            suspendCancellableCoroutine<Unit> {
                it.invokeOnCancellation {
                    this@safeAdapter.adapter = null
                }
            }
        }
    }
    get() = adapter
