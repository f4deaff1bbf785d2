/*
 * Binds one moment row in a feed: the author header, the like, comment and view counters, the
 * follow and chat buttons, the description, linked products and one of three content areas. The
 * sealed base does the shared binding in setMoment, while updatePayload reruns only the counter
 * and follow setters for partial changes. Each subclass inflates its own layout into contentLayout
 * when it is built and adds a setter for its media. Video keeps the MediaItem given to setVideo
 * until play hands it to a caller-supplied Player, and stop detaches that player again. Most taps
 * are forwarded to MomentActions.
 */
package kx.feature.moment.items

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import coil.request.videoFrameMillis
import kx.auth.setOnClickListenerWithAuth
import kx.common.copyToClipboard
import kx.common.distanceDisplayTime
import kx.common.getTinyString
import kx.common.toolBox
import kx.feature.moment.MomentActions
import kx.feature.moment.MomentChangePayload
import kx.feature.moment.databinding.ItemDisplayMomentBinding
import kx.feature.moment.databinding.ItemDisplayMomentContentImageBinding
import kx.feature.moment.databinding.ItemDisplayMomentContentVideoBinding
import kx.feature.moment.databinding.ItemDisplayMomentImageBinding
import kx.items.ItemMomentView
import kx.items.MomentProductAdapter
import kx.model.Moment
import kx.model.SystemUser
import kx.ui.BindingViewHolder
import kx.ui.coil.enableScaleSize

sealed class MomentViewHolder(
    binding: ItemDisplayMomentBinding,
    private val momentActions: MomentActions
) : BindingViewHolder<ItemDisplayMomentBinding>(binding) {

    /**
     * One adapter per holder, created once. Its item click opens the tapped product, and setMoment
     * swaps in each moment's product list.
     */
    private val productAdapter = MomentProductAdapter(
        LayoutInflater.from(binding.root.context)
    ) { _, product ->
        momentActions.navigateToProduct(product)
    }

    init {
        // The adapter is attached once here, so each bind only replaces its data.
        binding.productsLayout.adapter = productAdapter
    }

    private fun setLike(moment: Moment) {
        // The listener is set again on every bind so that the click toggles the moment now shown,
        // not one that a recycled holder showed before.
        binding.likeCount.setOnClickListenerWithAuth(intArrayOf()) {
            momentActions.toggleLike(moment)
        }
        binding.likeCount.text = moment.likeCount.getTinyString()
        binding.likeCount.isSelected = moment.isLiked
    }

    private fun setViewCount(moment: Moment) {
        binding.viewCount.text = moment.viewCount.getTinyString()
    }

    private fun setCommentCount(moment: Moment) {
        binding.commentCount.text = moment.commentCount.getTinyString()
    }

    /**
     * There are three cases. A system account hides follow and chat and shows the agent badge,
     * even when isMine is true. The user's own moment hides all three. Any other moment shows
     * follow until isFav becomes true, and then chat takes its place. For example, isFav = true
     * and isMine = false gives follow GONE and chat VISIBLE.
     */
    private fun setFollowState(moment: Moment, isMine: Boolean) {
        if (SystemUser.isSystemUser(moment.customerId)) {
            binding.follow.visibility = View.GONE
            binding.chat.visibility = View.GONE
            binding.systemAgent.visibility = View.VISIBLE
        } else {
            if (isMine) {
                binding.follow.visibility = View.GONE
                binding.chat.visibility = View.GONE
                binding.systemAgent.visibility = View.GONE
            } else {
                binding.follow.visibility = if (moment.isFav) View.GONE else View.VISIBLE
                binding.chat.visibility = if (moment.isFav) View.VISIBLE else View.GONE
                binding.systemAgent.visibility = View.GONE
                // Click listeners are set only in this branch. In the other branches both buttons
                // are GONE and cannot be tapped.
                binding.follow.setOnClickListenerWithAuth(intArrayOf()) {
                    momentActions.follow(moment)
                }
                binding.chat.setOnClickListenerWithAuth(intArrayOf(16)) {
                    momentActions.navigateToChat(moment)
                }
            }
        }
    }

    /**
     * Does a full rebind. Every listener closes over the given moment. expand sets the
     * description's expanded state, and isMine decides whether delete shows and whether tapping
     * the avatar or name opens the profile.
     */
    fun setMoment(moment: Moment, expand: Boolean, isMine: Boolean) {
        binding.avatar.setAvatar(moment.customerAvatar)
        binding.avatar.isVip = moment.isVip
        binding.delete.setOnClickListener {
            momentActions.delete(moment)
        }
        binding.delete.isVisible = isMine
        // The listener is always installed. On the user's own moment the tap does nothing.
        binding.avatar.setOnClickListener {
            if (!isMine) momentActions.navigateToUserIndex(moment)
        }
        binding.username.setOnClickListener {
            if (!isMine) momentActions.navigateToUserIndex(moment)
        }
        setLike(moment)
        setCommentCount(moment)
        setViewCount(moment)
        setFollowState(moment, isMine)
        binding.username.text = moment.username
        // The style is looked up by moment.type. first is used as the label text and second as a
        // background resource. A type with no entry makes the label INVISIBLE, so its space in the
        // layout is kept.
        val productTypeStyle = ItemMomentView.productTypeStyles[moment.type]
        if (productTypeStyle == null) {
            binding.productType.isInvisible = true
        } else {
            binding.productType.isVisible = true
            binding.productType.setText(productTypeStyle.first)
            binding.productType.setBackgroundResource(productTypeStyle.second)
        }
        binding.description.expanded = expand
        binding.description.text = moment.content
        binding.description.isVisible = moment.content.isNotEmpty()
        // Returning true consumes the long press, so releasing the finger does not also trigger
        // the click listener that opens the detail page.
        binding.description.setOnLongClickListener { view ->
            toolBox.copyToClipboard(view.context, "", moment.content)
            Toast.makeText(view.context, "复制成功", Toast.LENGTH_SHORT).show()
            true
        }
        binding.description.setOnClickListener {
            momentActions.navigateToDetail(moment, false)
        }
        binding.time.text = moment.createTime.distanceDisplayTime()
        productAdapter.products = moment.products
        // The adapter still gets an empty list, which clears the old rows. The list is then
        // hidden.
        binding.productsLayout.isVisible = moment.products.isNotEmpty()
        binding.address.text = moment.address
        // A null or empty address is hidden with INVISIBLE rather than GONE, so the row keeps its
        // height.
        binding.address.isInvisible = moment.address.isNullOrEmpty()
    }

    fun updatePayload(moment: Moment, payloads: List<*>, isMine: Boolean) {
        // Every payload is read. An empty list or a foreign payload type leaves the views
        // untouched.
        for (payload in payloads) {
            if (payload !is MomentChangePayload) continue
            if (payload.isLikeChange) setLike(moment)
            if (payload.isFollowChange) setFollowState(moment, isMine)
            if (payload.isCommentChange) setCommentCount(moment)
            if (payload.isViewCountChange) setViewCount(moment)
        }
    }

    /**
     * Shows the images in a grid with span columns.
     */
    class GridImage(
        binding: ItemDisplayMomentBinding,
        span: Int,
        private val momentActions: MomentActions,
    ) : MomentViewHolder(binding, momentActions) {

        private val imageBinding: ItemDisplayMomentContentImageBinding =
            ItemDisplayMomentContentImageBinding
                .inflate(LayoutInflater.from(binding.root.context), binding.contentLayout, true)
        private val adapter = ContentImageAdapter(LayoutInflater.from(binding.root.context))

        init {
            imageBinding.imageContent.layoutManager = GridLayoutManager(binding.root.context, span)
            imageBinding.imageContent.adapter = adapter
            // With no item animator, swapping in a new image list on rebind shows no change
            // animation.
            imageBinding.imageContent.itemAnimator = null
        }

        /**
         * Any image tap opens the moment's detail page. An empty list hides the whole content
         * area.
         */
        fun setImages(moment: Moment, images: List<String>) {
            adapter.onItemClickListener = { _, _, _ ->
                momentActions.navigateToDetail(moment, false)
            }
            adapter.images = images
            binding.contentLayout.isVisible = images.isNotEmpty()
        }
    }

    class SingleImage(
        binding: ItemDisplayMomentBinding,
        momentActions: MomentActions
    ) :
        MomentViewHolder(binding, momentActions) {

        /**
         * Inflated and attached to contentLayout at construction. setImage only loads the URL into
         * it.
         */
        private val imageBinding: ItemDisplayMomentImageBinding =
            ItemDisplayMomentImageBinding
                .inflate(LayoutInflater.from(binding.root.context), binding.contentLayout, true)

        fun setImage(image: String) {
            imageBinding.image.load(image) {
                enableScaleSize()
            }
        }
    }


    class Video(
        binding: ItemDisplayMomentBinding,
        private val windowHeight: Int,
        momentActions: MomentActions
    ) :
        MomentViewHolder(binding, momentActions) {
        private val videoBinding: ItemDisplayMomentContentVideoBinding =
            ItemDisplayMomentContentVideoBinding
                .inflate(LayoutInflater.from(binding.root.context), binding.contentLayout, true)

        /**
         * Null until setVideo runs. play does nothing while it is null.
         */
        private var media: MediaItem? = null

        // The video counts as fully visible when its top lies below the window top
        // and its bottom still fits within the window height.
        fun isVideoCompletelyVisible(): Boolean {
            val location = IntArray(2)
            videoBinding.video.getLocationInWindow(location)
            // Worked example: with windowHeight 2000 and a video 600 tall, bottom is 1400. A top y
            // of 300 counts as visible. A y of 0 fails because the range starts at 1, and a y of
            // 1400 fails because the upper end is excluded.
            val bottom = windowHeight - videoBinding.video.height
            val visible = location[1] in 1..<bottom
            return visible
        }

        fun setVideo(video: String, media: MediaItem) {
            this.media = media
            // The placeholder shows the frame at 100 ms of the video as a still image. It is
            // loaded from the URL separately from the player.
            videoBinding.placeholder.load(video) {
                videoFrameMillis(100)
            }
        }

        /**
         * The view is bound to the player before the media is set and prepared. setMediaItem
         * replaces whatever item the player held before. The mask is hidden only after playback
         * has been requested.
         */
        fun play(player: Player) {
            val media = this.media
            // If setVideo never ran, the method returns before the player or the view is touched.
            if (media == null) return
            videoBinding.video.player = player
            player.setMediaItem(media)
            player.prepare()
            player.play()
            videoBinding.masked.isVisible = false
        }

        fun stop(player: Player) {
            // stop may be called while the player is still buffering or paused. The player is
            // always stopped, the mask is always restored and the view
            // always detached, so a recycled holder never keeps rendering this player.
            player.stop()
            videoBinding.masked.isVisible = true
            videoBinding.video.player = null
        }
    }
}
