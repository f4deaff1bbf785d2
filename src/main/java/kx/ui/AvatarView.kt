/*
 * Shows a circular avatar loaded with Coil inside a stroke, plus a VIP badge. The layout is
 * inflated straight into this ConstraintLayout. The styled strokeWidth attribute sets both the
 * avatar's stroke and an equal padding, so the image sits inside the ring. Assigning avatar or
 * calling setAvatar starts an asynchronous load, and isVip toggles the badge and the avatar's
 * selected state.
 */
package kx.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import kx.ui.databinding.ViewAvatarBinding

class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.AvatarView
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewAvatarBinding.inflate(LayoutInflater.from(context), this)

    var isVip = false
        set(value) {
            field = value
            binding.vip.visibility = if (value) View.VISIBLE else View.GONE
            binding.avatar.isSelected = value
        }

    var avatar = ""
        set(value) {
            field = value
            setAvatar(value, true)
        }

    init {
        // Child state saving is off so that several AvatarViews sharing the same child ids don't
        // restore each other's state.
        binding.avatar.isSaveEnabled = false
        binding.vip.isSaveEnabled = false

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarView, defStyleAttr, defStyleRes)
        val strokeWidth = typedArray.getDimension(R.styleable.AvatarView_strokeWidth, 0f)
        binding.avatar.strokeWidth = strokeWidth
        // Padding equals the stroke width, truncated: e.g. 4.5px gives 4px on each side.
        val padding = strokeWidth.toInt()
        binding.avatar.setPadding(padding, padding, padding, padding)
        typedArray.recycle()
    }

    /**
     * Loads the anonymous icon with no placeholder or circle crop and clears the VIP badge.
     */
    fun setAnonymous() {
        val view: ImageView = binding.avatar
        Coil.imageLoader(view.context)
            .enqueue(ImageRequest.Builder(view.context).data(R.drawable.ic_anonymously).target(view).build())
        isVip = false
    }

    /**
     * avatar goes to Coil unchanged, so a URL string or resource id both work. The default avatar
     * shows while loading and on failure.
     */
    fun setAvatar(avatar: Any, allowHardware: Boolean = true) {
        val view: ImageView = binding.avatar
        val loader: ImageLoader = Coil.imageLoader(view.context)
        val builder = ImageRequest.Builder(view.context).data(avatar).target(view)
        builder.allowHardware(allowHardware)
        builder.placeholder(R.drawable.ic_default_avatar)
        builder.error(R.drawable.ic_default_avatar)
        builder.transformations(CircleCropTransformation())
        loader.enqueue(builder.build())
    }
}
