/*
 * Backs a RecyclerView grid of picked images and videos, followed by an add tile while the Mode's
 * limits still allow more. Tapping the add tile runs pickMedia in the given scope, which asks the
 * MediaPicker for as many images or videos as the mode leaves room for and appends the new ones.
 * Each tile's delete button removes its item, and ItemTouchHelper dragging reorders items. Every
 * path edits the shared items list, notifies the adapter, shows or hides the add tile when canAdd
 * flips, then passes a copy of the list to onMediaChanges.
 */
package kx.image.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.load
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kx.image.picker.databinding.ItemGridAddImageBinding
import kx.image.picker.databinding.ItemGridSelectedImageBinding
import kx.model.FileResource
import kotlin.math.max

/**
 * 图片/视频选择控件适配器
 */
class PickMediaAdapter(
    private val scope: CoroutineScope,
    private val picker: MediaPicker,
    private val showMainImageFlag: Boolean = false,
    private val mode: Mode = Mode.OnlyImage(9)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by the first onCreateViewHolder call and reused for every later holder.
     */
    private var _inflater: LayoutInflater? = null
    /**
     * Only dragging is used; the callback passes 0 swipe directions, so onSwiped has no work to
     * do.
     */
    private val touchHelper = ItemTouchHelper(ItemTouchHelperCallback())

    /**
     * Renames the generated setter so it does not share a JVM signature with the explicit
     * setOnMediaChanges below.
     */
    @set:JvmName("assignOnMediaChanges")
    var onMediaChanges: (List<FileResource>) -> Unit = {}

    /** The form the screens set [onMediaChanges] in. */
    fun setOnMediaChanges(listener: (List<FileResource>) -> Unit) { onMediaChanges = listener }

    /**
     * Renames the generated setter so it does not share a JVM signature with setItems below.
     */
    @set:JvmName("assignItems")
    var items: MutableList<FileResource> = mutableListOf()
        set(value) {
            // Uses list equality, so a different list with equal contents is not stored, and later
            // edits go to the list already held.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /** The form the screens set [items] in. */
    fun setItems(items: MutableList<FileResource>) { this.items = items }

    /**
     * The max for Single is the larger limit, for example Single(9, 1) gives 9. The max for Mix is
     * the sum, for example Mix(9, 1) gives 10.
     */
    sealed class Mode(open val max: Int) {
        /**
         * - 单选模式 图片或视频只能选择其中之一
         */
        data class Single(val maxImage: Int, val maxVideo: Int) :
            Mode(max(maxImage, maxVideo))

        /**
         * - 仅图片模式
         */
        data class OnlyImage(override val max: Int) : Mode(max)

        /**
         * - 仅视频模式
         */
        data class OnlyVideo(override val max: Int) : Mode(max)

        /**
         * - 图片和视频混合模式
         */
        data class Mix(val maxImage: Int, val maxVideo: Int) : Mode(maxImage + maxVideo)
    }

    init {
        // Fails at construction for values such as OnlyImage(0) or Single(0, 0).
        check(mode.max > 0) { "Mode max item must > 0 " }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = _inflater ?: LayoutInflater.from(parent.context).also { _inflater = it }
        return when (viewType) {
            ITEM_TYPE_MEDIA -> ItemViewHolder.Selected(inflater, parent, showMainImageFlag).apply {
                onDeleteButtonClick =
                    delete@{ item: FileResource ->
                        val index = items.indexOf(item)
                        // Lookup uses FileResource equality; a click for an item no longer in the
                        // list is ignored.
                        if (index < 0) return@delete
                        // Read before removal so the add tile is inserted only when this deletion
                        // frees a slot. For example, with OnlyImage(9) and 9 items this is false;
                        // after removal 8 items allow adding, so the tile is inserted at position
                        // 8.
                        val couldAdd = canAdd(mode)
                        items.removeAt(index)
                        notifyItemRemoved(index)
                        if (!couldAdd && canAdd(mode)) notifyItemInserted(items.size)
                        onMediaChanges.invoke(items.toList())
                    }
            }

            ITEM_TYPE_PICK_IMAGE -> ItemViewHolder.Add(inflater, parent).apply {
                // The Job returned by pickMedia is not used here.
                onAddClickListener = this@PickMediaAdapter::pickMedia
            }

            else -> error("not support viewType $viewType")
        }
    }

    /**
     * The add tile is one extra row after all items.
     */
    override fun getItemCount(): Int = if (canAdd(mode)) items.size + 1 else items.size

    override fun getItemViewType(position: Int): Int {
        // Positions at or after items.size are the add tile while the size is under mode.max. For
        // example, with OnlyImage(9) and 3 items, position 3 is the add tile.
        return if (items.size < mode.max && items.size <= position) ITEM_TYPE_PICK_IMAGE else ITEM_TYPE_MEDIA
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val itemHolder = holder as ItemViewHolder<*>) {
            is ItemViewHolder.Add -> return
            is ItemViewHolder.Selected -> itemHolder.bind(items[position], position)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Attaches drag handling to whichever RecyclerView this adapter is attached to.
        touchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Detaches the touch helper before the adapter lets go of the view.
        touchHelper.attachToRecyclerView(null)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * The private constructor limits subclasses to Add and Selected.
     */
    private sealed class ItemViewHolder<T : ViewBinding> private constructor(binding: T) :
        RecyclerView.ViewHolder(binding.root) {

        val binding: T = binding

        class Add(layoutInflater: LayoutInflater, group: ViewGroup) :
            ItemViewHolder<ItemGridAddImageBinding>(
                ItemGridAddImageBinding.inflate(
                    layoutInflater, group, false
                )
            ) {
            var onAddClickListener: () -> Unit = {}

            init {
                // onAddClickListener is read at click time, so assigning it after creation still
                // takes effect.
                binding.card.setOnClickListener { onAddClickListener.invoke() }
            }
        }

        class Selected(layoutInflater: LayoutInflater, group: ViewGroup, val showMainImageFlag: Boolean) :
            ItemViewHolder<ItemGridSelectedImageBinding>(
                ItemGridSelectedImageBinding.inflate(
                    layoutInflater, group, false
                )
            ) {
            var onDeleteButtonClick: (image: FileResource) -> Unit = {}

            fun bind(image: FileResource, position: Int) {
                binding.image.load(image.displayUrl)
                // Depends on the position given at bind time, so onMove rebinds rows that move to
                // or from position 0.
                binding.mainFlag.isVisible = showMainImageFlag && position == 0
                // Set again on every bind so a recycled holder deletes the item it currently
                // shows.
                binding.delete.setOnClickListener { onDeleteButtonClick(image) }
                binding.play.isVisible = image.isVideo
            }
        }

    }

    companion object {
        private const val ITEM_TYPE_MEDIA = 0
        private const val ITEM_TYPE_PICK_IMAGE = 1
    }

    /**
     * Allows drag in all directions to suit a grid layout.
     */
    private inner class ItemTouchHelperCallback : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or
                ItemTouchHelper.START or ItemTouchHelper.END,
        0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Returns false when the target is the add tile, so that tile stays last.
            if (viewHolder is ItemViewHolder.Selected && target is ItemViewHolder.Selected) {
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition
                // Removing and then inserting moves one item per callback. For example, [A, B, C]
                // moved from 0 to 1 becomes [B, A, C].
                val movedItem = items.removeAt(fromPosition)
                items.add(toPosition, movedItem)
                notifyItemMoved(fromPosition, toPosition)
                // 刷新地一项的主标识图标
                if (fromPosition == 0 || toPosition == 0) {
                    // Rebinds both rows so the main flag follows whichever item is now first.
                    notifyItemChanged(fromPosition)
                    notifyItemChanged(toPosition)
                }
                onMediaChanges.invoke(items.toList())
                return true
            }
            return false
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Returning 0 makes the add tile impossible to drag.
            if (viewHolder is ItemViewHolder.Selected) {
                return super.getMovementFlags(recyclerView, viewHolder)
            }
            return 0
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    }

    private fun videoCount() = items.count(FileResource::isVideo)

    private fun imageCount() = items.count { it.isImage }

    private fun canAdd(mode: Mode): Boolean {
        return when (mode) {
            is Mode.Mix -> !(imageCount() >= mode.maxImage && videoCount() >= mode.maxVideo)
            is Mode.OnlyImage -> items.size < mode.max
            is Mode.OnlyVideo -> items.size < mode.max
            is Mode.Single -> {
                val first = items.firstOrNull() ?: return true
                if (first.isVideo) items.size < mode.maxVideo else items.size < mode.maxImage
            }
        }
    }

    /**
     * 可选择视频数量
     */
    private fun canPickVideoCount(mode: Mode): Int {
        return when (mode) {
            is Mode.Mix -> max(mode.maxVideo - videoCount(), 0)
            is Mode.OnlyImage -> 0
            is Mode.OnlyVideo -> max(mode.max - videoCount(), 0)
            is Mode.Single -> if (imageCount() != 0) 0 else max(mode.maxVideo - videoCount(), 0)
        }
    }

    /**
     * 可选择图片数量
     */
    private fun canPickImageCount(mode: Mode): Int {
        return when (mode) {
            is Mode.Mix -> max(mode.maxImage - imageCount(), 0)
            is Mode.OnlyImage -> max(mode.max - items.size, 0)
            is Mode.OnlyVideo -> 0
            is Mode.Single -> if (videoCount() != 0) 0 else max(mode.maxImage - imageCount(), 0)
        }

    }

    fun pickMedia(): Job = scope.launch {
        // Both counts are taken before the suspend call, from the items as they are at launch.
        val videoCount = canPickVideoCount(mode)
        val imageCount = canPickImageCount(mode)
        val picker = when {
            // Both types open calls any; otherwise the picker for the single open type is called;
            // with no room the coroutine ends with no change and no callback.
            videoCount > 0 && imageCount > 0 -> picker.any(imageCount, videoCount)
            videoCount > 0 -> picker.video(videoCount)
            imageCount > 0 -> picker.image(imageCount)
            else -> return@launch
        }
        // An empty result changes nothing and sends no callback.
        picker.takeIf { it.isNotEmpty() }?.let { result ->
            val newItems = result.filter { it !in items }
            if (newItems.isNotEmpty()) {
                val positionStart = items.size
                val couldAdd = canAdd(mode)
                items.addAll(newItems)
                // 选满后移除添加按钮
                if (couldAdd && !canAdd(mode)) {
                    // The add tile sat at the old items.size. It is removed before the range is
                    // inserted so the notified count matches getItemCount.
                    notifyItemRemoved(positionStart)
                }
                notifyItemRangeInserted(positionStart, newItems.size)
            }
            // Runs even when every picked item was a duplicate.
            onMediaChanges.invoke(items.toList())
        }
    }

}
