/*
 * Adapts a paged feed of moment items into typed rows and autoplays at most one video at a time.
 * Each item is mapped to a view type, and the delegate registered under that type binds it. A
 * single shared, muted ExoPlayer is handed from holder to holder. While the fragment is resumed,
 * each scroll event can stop the current video holder and pass the player to a fully visible one.
 * That holder is remembered in lastPlayHolder between events.
 */
package kx.feature.moment.items

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.moment.MomentActions
import kx.items.EmptyViewHolderDelegate
import kx.items.MomentPlaceholder
import kx.items.NoMoreViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate
import kx.ui.onScrollAsFlow
import kx.ui.repeatOnResumed

class MomentContentAdapter(
    private val fragment: Fragment,
    private val momentActions: MomentActions
) : BindingPagingAdapter<UiItemModel>() {

    /**
     * Assigned in onAttachedToRecyclerView, so detaching before any attach would throw when this
     * is read.
     */
    private lateinit var scope: CoroutineScope

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemModel>> {
        return listOf(
            MomentViewHolderDelegate.Video(TYPE_VIDEO, momentActions).wrapper { it as UiItemModel.Video },

            MomentViewHolderDelegate.SingleImage(TYPE_IMAGE_SINGLE, momentActions).wrapper { it as UiItemModel.Image },

            MomentViewHolderDelegate.GridImage(TYPE_IMAGE_GRID_2, 2, momentActions).wrapper { it as UiItemModel.Image },

            MomentViewHolderDelegate.GridImage(TYPE_IMAGE_GRID_3, 3, momentActions).wrapper { it as UiItemModel.Image },

            NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper { },

            EmptyViewHolderDelegate(TYPE_EMPTY).wrapper { "暂时未找到相关内容" },

            MomentPlaceholder(ITEM_PLACEHOLDER).wrapper { }
        )
    }

    /**
     * Runs on every bind, including rebinds with payloads, so the same moment id can be passed to
     * addView more than once.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: UiItemModel, payloads: MutableList<Any>, type: Int) {
        if (data is UiItemModel.MomentItem) {
            momentActions.addView(data.moment.id)
        }
        super.onBindViewHolder(holder, data, payloads, type)
    }

    override fun UiItemModel?.viewType(): Int {
        return when (this) {
            is UiItemModel.Video -> TYPE_VIDEO
            is UiItemModel.Image -> {
                // Picks the layout from the image count. For example, 1 image gives the single
                // layout and 2 or 4 images give the two-column grid. Any other count, such as 0, 3
                // or 5, gives the three-column grid.
                when (moment.images.size) {
                    1 -> TYPE_IMAGE_SINGLE
                    2, 4 -> TYPE_IMAGE_GRID_2
                    else -> TYPE_IMAGE_GRID_3
                }
            }
            UiItemModel.NoMore -> TYPE_NO_MORE
            UiItemModel.Empty -> TYPE_EMPTY
            // Paging yields null for items that are not loaded yet, and these are shown as
            // placeholder rows.
            null -> ITEM_PLACEHOLDER
        }
    }

    //region 视频播放逻辑
    private val player: ExoPlayer by lazy {
        // Muted and set to start as soon as media is ready; built on first use, which needs the
        // fragment to be attached to a context. Released when the fragment is destroyed, as the
        // fragment keeps this adapter, and so the player, across its views.
        ExoPlayer.Builder(fragment.requireContext()).build().apply {
            volume = 0f
            playWhenReady = true
            fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) release()
            })
        }
    }
    /**
     * The holder that last received the player, or null when none has. The scroll handler reads
     * and replaces it.
     */
    internal var lastPlayHolder: MomentViewHolder.Video? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Reading viewLifecycleOwner requires the fragment's view to exist when the adapter
        // attaches. The scope's own Job is a child of the view's, so it ends with the view, and
        // cancelling it on detach leaves the rest of the view's coroutines running.
        scope = fragment.viewLifecycleOwner.lifecycleScope.coroutineContext.let { CoroutineScope(it + Job(it[Job])) }
        scope.launch {
            // Collection runs only while the fragment is resumed, so scrolling in other states
            // changes nothing.
            repeatOnResumed(fragment, this) {
                launch {
                    recyclerView.onScrollAsFlow().collectLatest { (_, dy) ->
                        if (lastPlayHolder == null || !lastPlayHolder!!.isVideoCompletelyVisible()) {
                            stop(lastPlayHolder)
                            // dy < 0 (scrolling toward the top) picks the topmost fully visible
                            // video. Any other dy picks the bottommost one. If none is fully
                            // visible, the result is null and nothing plays.
                            lastPlayHolder = findNextPlayHolder(recyclerView, dy < 0)
                            play(lastPlayHolder)
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cancels only this adapter's child Job, so the fragment view's other coroutines keep
        // running.
        scope.cancel()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    internal fun stop(holder: MomentViewHolder.Video?) {
        holder?.stop(player)
    }

    internal fun play(holder: MomentViewHolder.Video?) {
        holder?.play(player)
    }

    internal fun findNextPlayHolder(
        recyclerView: RecyclerView,
        isTop: Boolean
    ): MomentViewHolder.Video? {

        fun RecyclerView.findVideoHolder(): MutableList<MomentViewHolder.Video> {
            // Casts the layout manager to LinearLayoutManager, so any other layout manager throws
            // here.
            val manager = layoutManager as LinearLayoutManager
            val firstVisibleItem = manager.findFirstVisibleItemPosition()
            val lastVisibleItem = manager.findLastVisibleItemPosition()
            // Walks the visible positions and keeps only those whose holder is a video holder.
            return (firstVisibleItem..lastVisibleItem).mapNotNull {
                findViewHolderForAdapterPosition(it) as? MomentViewHolder.Video
            }.toMutableList()
        }

        fun MutableList<MomentViewHolder.Video>.filterVisible(): MutableList<MomentViewHolder.Video> {
            return this.filter {
                it.isVideoCompletelyVisible()
            }.toMutableList()
        }

        val list = recyclerView.findVideoHolder().filterVisible()
        return if (isTop) {
            list.firstOrNull()
        } else {
            list.lastOrNull()
        }
    }
    //endregion

    companion object {
        /**
         * The numbers must stay distinct, because viewType and the delegate list are matched by
         * these values.
         */
        private const val TYPE_VIDEO = 1
        private const val TYPE_IMAGE_SINGLE = 2
        private const val TYPE_IMAGE_GRID_2 = 3
        private const val TYPE_IMAGE_GRID_3 = 4
        private const val TYPE_NO_MORE = 100
        private const val TYPE_EMPTY = 101
        private const val ITEM_PLACEHOLDER = 10001
    }

}
