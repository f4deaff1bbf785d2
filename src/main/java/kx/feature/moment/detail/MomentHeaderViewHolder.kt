/*
 * Binds a Moment to the header of the moment detail screen: author avatar and name, like, comment
 * and view counters, follow or chat buttons, product type badge, description, time, address,
 * linked products and media content. setMoment does the full bind through the private helpers,
 * while updateMine refreshes only the delete button and the follow and chat state. Every click
 * handler forwards to MomentActions. Media goes into contentLayout, either as a single video frame
 * or as an image grid. The video view is rebuilt on each bind, but the image grid only when the
 * list changes.
 */
package kx.feature.moment.detail

import android.net.Uri
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import coil.request.videoFrameMillis
import kotlinx.coroutines.launch
import kx.auth.setOnClickListenerWithAuth
import kx.common.destinations
import kx.common.distanceDisplayTime
import kx.common.tinyString
import kx.common.toolBox
import kx.feature.moment.MomentActions
import kx.feature.moment.databinding.FragmentMomentHeaderBinding
import kx.feature.moment.databinding.ItemDisplayMomentContentImageBinding
import kx.feature.moment.databinding.ItemDisplayMomentContentVideoBinding
import kx.items.ItemMomentView
import kx.items.MomentProductAdapter
import kx.media.preview.image.previewImage
import kx.media.preview.video.previewVideo
import kx.model.Moment
import kx.model.SystemUser
import kx.ui.goneWhenEmpty
import kx.ui.setSafeAdapter

class MomentHeaderViewHolder(
    private val fragment: MomentFragment,
    private val binding: FragmentMomentHeaderBinding,
    private val momentActions: MomentActions
) {
    /**
     * Created on first use and kept for later binds; the position argument of the click callback
     * is ignored and the tapped product is passed on.
     */
    private val productAdapter by lazy {
        val inflater = LayoutInflater.from(binding.root.context)
        MomentProductAdapter(inflater) { _, product ->
            momentActions.navigateToProduct(product)
        }
    }
    private val imageAdapter by lazy {
        // Tapping an image launches a preview in the fragment's lifecycle scope, showing the whole
        // list from the tapped index. Its images field is also read by setContentImage to skip
        // rebuilding the grid.
        ContentImageAdapter(fragment, fragment.layoutInflater) { _, images, index ->
            fragment.lifecycleScope.launch {
                previewImage(
                    fragment,
                    toolBox.destinations,
                    images.toTypedArray(),
                    index
                )
            }
        }
    }

    /**
     * Each call registers new listeners that capture this moment, so a later call with an updated
     * moment replaces the earlier ones.
     */
    fun setMoment(moment: Moment, isMine: Boolean) {
        setSafeAdapter(fragment, binding.productsLayout, productAdapter)
        binding.avatar.setAvatar(moment.customerAvatar)
        binding.avatar.isVip = moment.isVip
        binding.delete.setOnClickListenerWithAuth(intArrayOf()) {
            momentActions.delete(moment)
        }
        binding.delete.isVisible = isMine
        binding.avatar.setOnClickListenerWithAuth(intArrayOf()) {
            // Avatar and username clicks do nothing on the user's own moment.
            if (!isMine) {
                momentActions.navigateToUserIndex(moment)
            }
        }
        binding.username.setOnClickListenerWithAuth(intArrayOf()) {
            if (!isMine) {
                momentActions.navigateToUserIndex(moment)
            }
        }
        updateLike(moment)
        updateComment(moment)
        updateViewCount(moment)
        updateFollow(moment, isMine)
        setContent(moment.images)
        binding.username.text = moment.username
        // Looked up by moment.type; the pair's first value goes to setText and the second is used
        // as a background resource. An unknown type hides the badge with isInvisible, so it keeps
        // its layout space.
        val product_type_style = ItemMomentView.productTypeStyles[moment.type]
        if (product_type_style == null) {
            binding.productType.isInvisible = true
        } else {
            binding.productType.isVisible = true
            binding.productType.setText(product_type_style.first)
            binding.productType.setBackgroundResource(product_type_style.second)
        }
        binding.description.text = moment.content
        binding.description.goneWhenEmpty()
        binding.time.text = distanceDisplayTime(moment.createTime)
        productAdapter.products = moment.products
        binding.productsLayout.isVisible = moment.products.isNotEmpty()
        binding.address.text = moment.address
        // Null or empty addresses stay invisible but keep their space, unlike the description,
        // which is collapsed by goneWhenEmpty.
        binding.address.isInvisible = moment.address.isNullOrEmpty()
    }

    fun updateMine(moment: Moment, isMine: Boolean) {
        binding.delete.isVisible = isMine
        updateFollow(moment, isMine)
    }

    private fun updateLike(moment: Moment) {
        binding.likeCount.apply {
            isSelected = moment.isLiked
            text = moment.likeCount.tinyString
            // The listener captures this moment, and updateLike is only called from setMoment, so
            // the new like state shows only after setMoment runs again.
            setOnClickListenerWithAuth(intArrayOf()) {
                momentActions.toggleLike(moment)
            }
        }
    }

    private fun updateFollow(moment: Moment, isMine: Boolean) {
        // System users and the user's own moments get neither button.
        val pass = SystemUser.isSystemUser(moment.customerId)
        if (pass || isMine) {
            binding.follow.isGone = true
            binding.chat.isGone = true
        } else {
            // Exactly one of the two is shown: with isFav true only chat is visible, and with
            // false only follow.
            binding.follow.isVisible = !moment.isFav
            binding.chat.isVisible = moment.isFav
            binding.follow.setOnClickListenerWithAuth(intArrayOf()) {
                momentActions.follow(moment)
            }
            binding.chat.setOnClickListenerWithAuth(intArrayOf(16)) {
                momentActions.navigateToChat(moment)
            }
        }
    }

    private fun updateComment(moment: Moment) {
        binding.commentCount.text = moment.commentCount.tinyString
    }

    private fun updateViewCount(moment: Moment) {
        binding.viewCount.text = moment.viewCount.tinyString
    }

    private fun setContent(medias: List<String>) {
        // Only the first entry decides, matching ".mp4" in any case; a video shows just that
        // entry. An empty list has no first entry and goes to the image path.
        if (medias.firstOrNull()?.endsWith(".mp4", ignoreCase = true) == true) {
            setContentVideo(medias.first())
        } else {
            setContentImage(medias)
        }
    }

    private fun setContentVideo(media: String) {
        binding.contentLayout.removeAllViews()
        val uri = Uri.parse(media)
        ItemDisplayMomentContentVideoBinding.inflate(
            LayoutInflater.from(binding.root.context),
            binding.contentLayout,
            true
        ).apply {
            masked.isVisible = true
            // Coil draws the frame at 1000 ms of the video as the still preview.
            placeholder.load(uri) {
                videoFrameMillis(1000)
            }
            placeholder.setOnClickListener {
                with(fragment) { toolBox.destinations.previewVideo(uri) }
            }
            playButton.setOnClickListener {
                with(fragment) { toolBox.destinations.previewVideo(uri) }
            }
        }
    }

    private fun setContentImage(medias: List<String>) {
        // Lists are compared by content, so binding the same images again keeps the current grid
        // and avoids inflating it again.
        if (imageAdapter.images == medias) {
            return
        }
        binding.contentLayout.removeAllViews()
        imageAdapter.images = medias
        ItemDisplayMomentContentImageBinding.inflate(
            LayoutInflater.from(binding.root.context),
            binding.contentLayout,
            true
        ).apply {
            // Column count depends on how many images are shown
            val span = when (medias.size) {
                1 -> 1
                // For example, 4 images give a 2×2 grid, while 3 or 5 images, or an empty list,
                // fall through to 3 columns.
                2, 4 -> 2
                else -> 3
            }
            val layoutManager = GridLayoutManager(fragment.requireContext(), span)
            imageContent.layoutManager = layoutManager
            setSafeAdapter(fragment, imageContent, imageAdapter)
        }
    }
}
