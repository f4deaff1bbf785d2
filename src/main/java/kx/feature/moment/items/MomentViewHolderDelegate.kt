/*
 * Binds moment items into one shared moment-card layout for a list adapter. Subclasses choose the
 * holder for grid images, a single image or a video. The full bind sets click handlers that open
 * the moment's detail, with the comment count passing true instead of false. It also tracks
 * description expand and collapse by moment id in this delegate's set, then passes membership in
 * that set so a recycled holder shows the right state. The payload bind resets the click handlers
 * and applies only partial updates.
 */
package kx.feature.moment.items

import android.content.res.Resources
import kx.feature.moment.MomentActions
import kx.feature.moment.databinding.ItemDisplayMomentBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

abstract class MomentViewHolderDelegate<T : UiItemModel.MomentItem>(
    type: Int,
    val momentActions: MomentActions,
    // ids of moments whose description is currently expanded
    private val expands: HashSet<Int> = hashSetOf()
) :
    BindingViewHolderDelegate<ItemDisplayMomentBinding, T>(type, ItemDisplayMomentBinding::inflate) {

    /**
     * Assigning the listener on every bind replaces the one left on a recycled view, so expand
     * changes are recorded under the id of the moment now shown.
     */
    private fun watchExpandState(
        binding: ItemDisplayMomentBinding,
        id: Int
    ) {
        binding.description.onExpandChangeListener = {
            if (it) {
                expands.add(id)
            } else {
                expands.remove(id)
            }
        }
    }
    override fun onBindViewHolder(holder: BindingViewHolder<ItemDisplayMomentBinding>, data: T) {
        super.onBindViewHolder(holder, data)
        // Throws ClassCastException if createViewHolder returned a holder that is not a
        // MomentViewHolder.
        holder as MomentViewHolder

        holder.binding.root.setOnClickListener {
            momentActions.navigateToDetail(data.moment, false)
        }

        holder.binding.commentCount.setOnClickListener {
            momentActions.navigateToDetail(data.moment, true)
        }

        watchExpandState(holder.binding, data.moment.id)

        // The expanded flag is read from the set, which keeps an id until that description reports
        // a collapse, so the state outlives recycling of the view.
        holder.setMoment(data.moment, expands.contains(data.moment.id), data.isMine)
    }

    /**
     * Skips super, watchExpandState and setMoment; with an empty payload list only the two click
     * handlers are set again.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ItemDisplayMomentBinding>,
        data: T,
        payloads: List<*>) {
        holder as MomentViewHolder
        holder.binding.root.setOnClickListener {
            momentActions.navigateToDetail(data.moment, false)
        }

        holder.binding.commentCount.setOnClickListener {
            momentActions.navigateToDetail(data.moment, true)
        }

        if (payloads.isNotEmpty()) {
            holder.updatePayload(data.moment, payloads, data.isMine)
        }
    }

    class GridImage(
        type: Int,
        private val span: Int,
        momentActions: MomentActions
    ) : MomentViewHolderDelegate<UiItemModel.Image>(type, momentActions) {

        override fun createViewHolder(binding: ItemDisplayMomentBinding):
                BindingViewHolder<ItemDisplayMomentBinding> {
            // The grid holder receives the span given to this delegate's constructor.
            return MomentViewHolder.GridImage(binding, span, momentActions)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ItemDisplayMomentBinding>,
            data: UiItemModel.Image) {
            super.onBindViewHolder(holder, data)
            holder as MomentViewHolder.GridImage
            holder.setImages(data.moment, data.moment.images)
        }
    }

    class SingleImage(
        type: Int,
        momentActions: MomentActions
    ) : MomentViewHolderDelegate<UiItemModel.Image>(type, momentActions) {
        override fun createViewHolder(binding: ItemDisplayMomentBinding):
                BindingViewHolder<ItemDisplayMomentBinding> {
            return MomentViewHolder.SingleImage(binding, momentActions)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ItemDisplayMomentBinding>,
            data: UiItemModel.Image) {
            super.onBindViewHolder(holder, data)
            holder as MomentViewHolder.SingleImage
            // With no images, an empty string is passed rather than null.
            holder.setImage(data.moment.images.firstOrNull() ?: "")
        }
    }

    class Video(
        type: Int,
        momentActions: MomentActions
    ) : MomentViewHolderDelegate<UiItemModel.Video>(type, momentActions) {

        /**
         * Read once when the delegate is built, in pixels of the whole display, and handed
         * unchanged to every video holder it creates.
         */
        private var windowHeight = Resources.getSystem().displayMetrics.heightPixels

        override fun createViewHolder(binding: ItemDisplayMomentBinding):
                BindingViewHolder<ItemDisplayMomentBinding> {
            return MomentViewHolder.Video(binding, windowHeight, momentActions)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ItemDisplayMomentBinding>,
            data: UiItemModel.Video) {
            super.onBindViewHolder(holder, data)
            holder as MomentViewHolder.Video
            // first() needs at least one entry in images; an empty list throws
            // NoSuchElementException.
            holder.setVideo(data.moment.images.first(), data.media)
        }
    }
}
