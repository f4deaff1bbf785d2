/*
 * Binds a Moment to one of four moment layouts through one shared interface, so callers fill any
 * layout with the same setData call. The default setData writes every field into the views. Views
 * a layout lacks are exposed as null and skipped through safe calls. setProductType is the one
 * hook each layout must supply, and the auto-send layout also overrides setData to replace the
 * time line. The companion invoke overloads wrap each generated binding. In init, each wrapper
 * creates its own ImageAdapter and attaches it with a grid decoration to the images list, so the
 * wrapper is ready for setData once constructed.
 */
package kx.items

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.scale
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.request.videoFrameMillis
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.max
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kx.common.R
import kx.common.distanceDisplayTime
import kx.common.getTinyString
import kx.items.databinding.ItemMomentAutoSendBinding
import kx.items.databinding.ItemMomentImageBinding
import kx.items.databinding.ItemMomentOwnBinding
import kx.items.databinding.ItemMomentPreviewBinding
import kx.items.databinding.ItemMomentUserBinding
import kx.model.Moment
import kx.model.MomentType
import kx.model.SystemUser
import kx.ui.AvatarView
import kx.ui.BindingViewHolder
import kx.ui.ExpandableTextView
import kx.ui.GridSpacingItemDecoration
import kx.ui.goneWhenEmpty
import kx.ui.navigateDeepLink
import kx.ui.coil.enableScaleSize

/**
 * Common view surface for a moment item; nullable members are the views only some layouts have,
 * and setData treats null as absent.
 */
interface ItemMomentView {
	val root: View
	val avatar: AvatarView?
	val systemAgent: View?
	val username: TextView?
	val time: TextView?
	val introduction: ExpandableTextView
	val images: RecyclerView
	val productType: TextView
	val products: RecyclerView
	val province: TextView?
	val viewCount: TextView?
	val likeCount: TextView?
	val commentCount: TextView?
	val adapter: ImageAdapter
	/**
	 * Created on first read and installed on products, then returned from products.adapter on
	 * every later read, so a list reuses one product adapter for all rebinds.
	 */
	val productsAdapter: MomentProductAdapter
		get() {
			val adapter = (products.adapter as? MomentProductAdapter)
			if (adapter != null) return adapter
			val inflater = LayoutInflater.from(products.context)
			return MomentProductAdapter(inflater).also(products::setAdapter)
		}

	/**
	 * Sets click targets, texts, lists and counts from data; expand decides whether the
	 * introduction starts expanded, so the caller must keep that state per item across rebinds.
	 */
	fun setData(data: Moment, expand: Boolean) {
		// The whole item and the comment count both open the moment by id; the comment link adds
		// edit_comment=true so the detail screen can open with comment editing.
		root.setOnClickListener { v -> v.findNavController().navigateDeepLink("app://kx.moment/${data.id}") }
		commentCount?.setOnClickListener { v -> v.findNavController().navigateDeepLink("app://kx.moment/${data.id}?edit_comment=true") }
		avatar?.setAvatar(data.customerAvatar)
		avatar?.isVip = data.isVip
		// The listener is set for every user, but a click on a system user's avatar does nothing;
		// the systemAgent view is shown for exactly those users.
		avatar?.setOnClickListener { v ->
			if (!SystemUser.isSystemUser(data.customerId)) {
				v.findNavController().navigateDeepLink("app://kx.user/${data.customerId}/index")
			}
		}
		systemAgent?.isVisible = SystemUser.isSystemUser(data.customerId)
		username?.text = data.username
		introduction.text = data.content
		introduction.expanded = expand
		adapter.images = data.images
		setProductType(data.type)
		// The separator is part of the text, so layouts place time right after another label.
		time?.text = " · ${data.createTime.distanceDisplayTime()}"
		productsAdapter.products = data.products
		// The adapter still gets the list when it is empty; only the list view is hidden.
		products.isVisible = data.products.isNotEmpty()
		province?.text = data.address
		province?.goneWhenEmpty()
		viewCount?.text = getTinyString(data.viewCount)
		likeCount?.text = getTinyString(data.likeCount)
		likeCount?.isSelected = data.isLiked
		commentCount?.text = getTinyString(data.commentCount)
	}

	fun setProductType(type: MomentType?)

	/**
	 * Grid of image and video thumbnails for one moment, refreshed as a whole whenever the list
	 * changes.
	 */
	class ImageAdapter : RecyclerView.Adapter<ImageViewHolder>() {
		var images = emptyList<String>()

		// Layout stays suppressed while attached; it is lifted only to apply a new list.
		@SuppressLint("NotifyDataSetChanged")
		set(value) {
			// Lists compare by content, so rebinding the same URLs in a new list instance skips
			// the refresh and its image reloads.
			if (field != value) {
				field = value
				// Before the adapter is attached, recyclerView is null and only the notify runs;
				// attaching then suppresses layout for the list's life.
				recyclerView?.suppressLayout(false)
				notifyDataSetChanged()
				recyclerView?.suppressLayout(true)
			}
		}
		private var layoutInflater: LayoutInflater? = null
		private var recyclerView: RecyclerView? = null

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
			// The inflater is taken from the first parent's context and reused for all later
			// holders.
			val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also { layoutInflater = it }
			return ImageViewHolder(inflater, parent)
		}

		override fun getItemCount(): Int {
			return images.size
		}

		override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
			holder.setData(images[position])
		}

		// Layout is suppressed from attach on, and the list is stored so the images setter can
		// lift and restore suppression around each change.
		override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
			super.onAttachedToRecyclerView(recyclerView)
			recyclerView.suppressLayout(true)
			this.recyclerView = recyclerView
		}
	}

	class ImageViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
		BindingViewHolder<ItemMomentImageBinding>(ItemMomentImageBinding.inflate(layoutInflater, parent, false)) {
		fun setData(data: String) {
			// A path counts as video only by its extension, case ignored: "clip.MP4" is video,
			// "clip.mov" is not.
			val isVideo = isVideo(data)
			binding.play.isVisible = isVideo
			val image = binding.image
			Coil.imageLoader(image.context).enqueue(
				ImageRequest.Builder(image.context)
					.data(data)
					.target(image)
					.apply {
						if (isVideo) {
							// For a video, the frame at 1 ms is loaded as the thumbnail, and the
							// play badge marks it.
							videoFrameMillis(1)
						} else {
							enableScaleSize()
						}
					}
					.build()
			)
		}

		private fun isVideo(path: String): Boolean {
			return path.endsWith(".mp4", true)
		}
	}

	companion object {
		/**
		 * Wraps the user layout: no avatar, username or system marker, but address and all three
		 * counts are shown.
		 */
		operator fun invoke(binding: ItemMomentUserBinding): ItemMomentView {
			return object : ItemMomentView {
				private val binding = binding
				override val adapter = ImageAdapter()

				init {
					binding.images.adapter = adapter
					// Each call adds another decoration, so a binding must be wrapped once to keep
					// its grid spacing single.
					binding.images.addItemDecoration(GridSpacingItemDecoration(3, 8, false))
				}

				override val root: View
					get() = binding.root
				override val avatar: AvatarView?
					get() = null
				override val systemAgent: View?
					get() = null
				override val username: TextView?
					get() = null
				override val time: TextView
					get() = this.binding.time
				override val introduction: ExpandableTextView
					get() = this.binding.introduction
				override val images: RecyclerView
					get() = this.binding.images
				override val productType: TextView
					get() = this.binding.productType
				override val products: RecyclerView
					get() = binding.products
				override val province: TextView?
					get() = this.binding.province
				override val viewCount: TextView
					get() = this.binding.viewCount
				override val likeCount: TextView
					get() = this.binding.likeCount
				override val commentCount: TextView
					get() = this.binding.commentCount

				override fun setProductType(type: MomentType?) {
					val productType = this.productType
					if (type == null) {
						// Invisible rather than gone keeps the label's space, so rows stay aligned
						// whether or not a type is shown.
						productType.isInvisible = true
					} else {
						// Types missing from productTypeStyles also hide the label; known types
						// get both the text and the colored background.
						val textStyle = productTypeStyles[type]
						productType.isInvisible = textStyle == null
						if (textStyle != null) {
							productType.setText(textStyle.first)
							productType.setBackgroundResource(textStyle.second)
						}
					}
				}
			}
		}

		/**
		 * Wraps the user's own moment layout, which has the same views as the user layout but a
		 * different label rule.
		 */
		operator fun invoke(binding: ItemMomentOwnBinding): ItemMomentView {
			return object : ItemMomentView {
				private val binding = binding
				override val adapter = ImageAdapter()

				init {
					binding.images.adapter = adapter
					binding.images.addItemDecoration(GridSpacingItemDecoration(3, 8, false))
				}

				override val root: View
					get() = binding.root
				override val avatar: AvatarView?
					get() = null
				override val systemAgent: View?
					get() = null
				override val username: TextView?
					get() = null
				override val time: TextView
					get() = this.binding.time
				override val introduction: ExpandableTextView
					get() = this.binding.introduction
				override val images: RecyclerView
					get() = this.binding.images
				override val productType: TextView
					get() = this.binding.productType
				override val products: RecyclerView
					get() = binding.products
				override val province: TextView?
					get() = this.binding.province
				override val viewCount: TextView
					get() = this.binding.viewCount
				override val likeCount: TextView
					get() = this.binding.likeCount
				override val commentCount: TextView
					get() = this.binding.commentCount

				override fun setProductType(type: MomentType?) {
					val productType = this.productType
					// The map has no null key, so a null or unknown type yields null and the label
					// falls back to the generic product_type text; the label stays visible and its
					// background is never changed.
					val productText = productTypeStyles[type]
					productType.setText(productText?.first ?: R.string.product_type)
				}
			}
		}

		/**
		 * Wraps a scheduled auto-send moment; isFinished is fixed per wrapper and chooses between
		 * an end date and a remaining-count line.
		 */
		operator fun invoke(binding: ItemMomentAutoSendBinding, isFinished: Boolean): ItemMomentView {
			return object : ItemMomentView {

				private val binding = binding
				override val adapter = ImageAdapter()

				init {
					binding.images.adapter = adapter
					binding.images.addItemDecoration(GridSpacingItemDecoration(3, 8, false))
				}

				/**
				 * super runs first because it writes the relative time into binding.time; this
				 * override must replace that text afterwards.
				 */
				override fun setData(data: Moment, expand: Boolean) {
					super.setData(data, expand)
					binding.time.text = if (isFinished) {
						// End date is createTime plus times whole days: with createTime.time 0 and
						// times 3, the formatted instant is 259,200,000 ms.
						dateFormat.format(Date(data.createTime.time + data.times.days.inWholeMilliseconds))
					} else {
						val text = buildSpannedString {
							// Whole days elapsed since creation, rounded down.
							val remainder = ((Clock.System.now() - Instant.fromEpochMilliseconds(data.createTime.time)).inWholeDays)
							scale(0.95f) {
								append("剩余")
								// Remaining count is times minus elapsed days, floored at zero:
								// times 7 after 3 full days shows 4, and after 10 days shows 0.
								color(Color.parseColor("#C91B13")) { append(max(data.times - remainder, 0L).toString()) }
								append("次，每日")
								// The daily send time is the time of day of createTime, formatted
								// in the default time zone.
								append(timeFormat.format(data.createTime))
								append("发布")
							}
						}
						text
					}
				}

				override val root: View
					get() = binding.root
				override val avatar: AvatarView?
					get() = null
				override val systemAgent: View?
					get() = null
				override val username: TextView?
					get() = null
				override val time: TextView
					get() = binding.time
				override val introduction: ExpandableTextView
					get() = binding.introduction
				override val images: RecyclerView
					get() = binding.images
				override val productType: TextView
					get() = binding.productType
				/**
				 * Address and counts are null here, so setData leaves those parts untouched.
				 */
				override val province: TextView?
					get() = null
				override val viewCount: TextView?
					get() = null
				override val likeCount: TextView?
					get() = null
				override val commentCount: TextView?
					get() = null
				override val products: RecyclerView
					get() = binding.products

				/**
				 * Same hide rule as the user layout, but only the text is set; the layout's own
				 * background is kept.
				 */
				override fun setProductType(type: MomentType?) {
					val productType = this.productType
					if (type == null) {
						productType.isInvisible = true
					} else {
						val textStyle = productTypeStyles[type]
						productType.isInvisible = textStyle == null
						if (textStyle != null) {
							productType.setText(textStyle.first)
						}
					}
				}
			}
		}

		/**
		 * Wraps the preview layout, the only one exposing avatar, system marker and username, so
		 * the avatar click and VIP state run only here.
		 */
		operator fun invoke(binding: ItemMomentPreviewBinding): ItemMomentView {
			return object : ItemMomentView {
				private val binding = binding
				override val adapter = ImageAdapter()

				init {
					binding.images.adapter = adapter
					binding.images.addItemDecoration(GridSpacingItemDecoration(3, 8, false))
				}

				override val root: View
					get() = binding.root
				override val avatar: AvatarView
					get() = this.binding.avatar
				override val systemAgent: View
					get() = this.binding.systemAgent
				override val username: TextView
					get() = this.binding.username
				override val time: TextView
					get() = this.binding.time
				override val introduction: ExpandableTextView
					get() = this.binding.introduction
				override val images: RecyclerView
					get() = this.binding.images
				override val productType: TextView
					get() = this.binding.productType
				override val province: TextView
					get() = this.binding.province
				override val viewCount: TextView?
					get() = null
				override val likeCount: TextView?
					get() = null
				override val commentCount: TextView?
					get() = null
				override val products: RecyclerView
					get() = binding.products

				override fun setProductType(type: MomentType?) {
					val productType = this.productType
					if (type == null) {
						productType.isInvisible = true
					} else {
						val textStyle = productTypeStyles[type]
						productType.isInvisible = textStyle == null
						if (textStyle != null) {
							productType.setText(textStyle.first)
							productType.setBackgroundResource(textStyle.second)
						}
					}
				}
			}
		}

		// Label text and background for each product moment type
		val productTypeStyles = mapOf(
			MomentType.PRODUCT_SEEK to (R.string.products_buying to kx.ui.R.drawable.bg_blue_radius_4),
			MomentType.PRODUCT_INVESTMENT to (R.string.product_investment to kx.ui.R.drawable.bg_orange_radius_4),
			MomentType.PRODUCT_EXPIRATION to (R.string.temporary_treatment to kx.ui.R.drawable.bg_purple_radius_4),
			MomentType.PRODUCT_SALE to (R.string.products_for_sale to kx.ui.R.drawable.bg_primary_radius_4),
		)

		/**
		 * Shared by every auto-send wrapper; both patterns use the device default locale and time
		 * zone, and the date pattern appends a fixed literal after the day.
		 */
		private val dateFormat = SimpleDateFormat("yyyy-MM-dd止")
		private val timeFormat = SimpleDateFormat("HH:mm")
	}
}
