/*
 * A shimmer container that shows placeholder content while a paging list first loads. The
 * constructor reads styled attributes. Normal mode inflates the layout resource directly into the
 * container. Linear and Grid modes inflate a list layout whose RecyclerView gets a SkeletonAdapter
 * repeating that resource and a layout manager that never scrolls. bindAdapter then drives
 * visibility from a PagingDataAdapter's refresh state.
 */
package kx.ui.skeleton

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kx.ui.R

class SkeletonLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = R.style.SkeletonLayout) : ShimmerFrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    enum class Mode(val value: Int) {
        Normal(0),
        Linear(1),
        Grid(2)
    }

    /**
     * Resource id of one placeholder item. It is 0 when the attribute is absent, and then no
     * content or adapter is created.
     */
    private val layout: Int
    private var recyclerView: RecyclerView? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SkeletonLayout, defStyleAttr, defStyleRes)
        isSaveEnabled = false
        // The default 0 selects Normal. A value matching no entry makes first throw
        // NoSuchElementException.
        val mode = ta.getInt(R.styleable.SkeletonLayout_mode, 0).let { Mode.values().first { e -> e.value == it } }

        layout = ta.getResourceId(R.styleable.SkeletonLayout_layout, 0)

        when (mode) {
            Mode.Normal -> if (layout > 0) {
                inflate(context, layout, this)
            }
            Mode.Linear -> {
                val itemCount = ta.getInt(R.styleable.SkeletonLayout_itemCount, 20)
                initList(itemCount)
                recyclerView?.layoutManager = SkeletonLinearLayoutManager(context).apply {
                    // Orientation defaults to vertical when the attribute is unset.
                    this.orientation = ta.getInt(R.styleable.SkeletonLayout_android_orientation, RecyclerView.VERTICAL)
                }
            }
            Mode.Grid -> {
                val itemCount = ta.getInt(R.styleable.SkeletonLayout_itemCount, 20)
                initList(itemCount)
                // Defaults to two columns, for example 20 items fill 10 rows.
                val spanCount = ta.getInt(R.styleable.SkeletonLayout_spanCount, 2)
                recyclerView?.layoutManager = SkeletonGridLayoutManager(context, spanCount).apply {
                    this.orientation = ta.getInt(R.styleable.SkeletonLayout_android_orientation, RecyclerView.VERTICAL)
                }
            }
        }

        ta.recycle()
    }

    private fun initList(itemCount: Int) {
        // Only the first call inflates the list. inflate with this as root returns this layout, so
        // findViewById searches the whole subtree.
        if (recyclerView == null) {
            val view = inflate(context, R.layout.layout_skeleton_list, this)
            recyclerView = view.findViewById(R.id.skeleton_items)
        }
        if (layout > 0) {
            recyclerView?.adapter = SkeletonAdapter(itemCount, layout)
        }
    }

    suspend fun bindAdapter(fragment: Fragment, adapter: PagingDataAdapter<*, *>) {
        // Recomputes only when the refresh state changes. A change to Loading while the adapter
        // holds 0 items shows the skeleton. Loading with items already present, or any finished
        // refresh, hides it. collectLatest keeps suspending until the calling coroutine is
        // cancelled.
        adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }.map { it.refresh == LoadState.Loading && adapter.itemCount == 0 }.collectLatest {
            this@SkeletonLayout.isVisible = it
        }
    }

    /** The form with the fragment implied. */
    context(Fragment)
    /**
     * The context receiver compiles to a leading Fragment parameter. That gives the same JVM
     * signature as the explicit overload, so a distinct JVM name is needed.
     */
    @JvmName("bindAdapterIn")
    suspend fun bindAdapter(adapter: PagingDataAdapter<*, *>) = bindAdapter(this@Fragment, adapter)

    /**
     * Both list managers report no scrolling in either direction, keeping the placeholder rows
     * still under touch.
     */
    private class SkeletonGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
        override fun canScrollVertically(): Boolean = false
        override fun canScrollHorizontally(): Boolean = false
    }

    private class SkeletonLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean = false
        override fun canScrollHorizontally(): Boolean = false
    }
}
