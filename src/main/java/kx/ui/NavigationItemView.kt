/*
 * Shows a navigation row with text, an optional icon and image, and a note that appears only while
 * the row is disabled. Tapping the row navigates through the enclosing navigation controller.
 * Before navigating, a tap builds the Grant whose class name is held in grant, if any, and stops
 * when its grant call returns false. Otherwise it navigates to destination or, when that is null,
 * to deepLink. Style attributes set the initial values in init, and setEnabled forwards each
 * enabled change to the child views so their look follows the row.
 */
package kx.ui

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import coil.Coil
import coil.request.ImageRequest
import kx.ui.coil.enableScaleSize
import kx.ui.databinding.ViewNavigationItemBinding

class NavigationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.NavigationItemView
) : FormFieldLayout(context, attrs, defStyleAttr, defStyleRes) {

    interface Grant {
        fun grant(context: Context): Boolean
    }

    companion object {

        /**
         * Caches one factory per class name, so each class is looked up once. Each call of the
         * factory still builds a new instance with the class's first constructor, which must take
         * no arguments. A name that cannot be loaded throws from loadClass, and nothing is cached
         * for it.
         */
        private fun loadGrantFactory(clazz: String): (() -> Grant) {
            val loaded = grantFactory[clazz]
            if (loaded != null) {
                return loaded
            }

            val _class = this::class.java.classLoader!!.loadClass(clazz)
            val factory: (() -> Grant) = {
                _class.constructors.first().newInstance() as Grant
            }
            grantFactory[clazz] = factory
            return factory
        }

        private val grantFactory = hashMapOf<String, () -> Grant>()
        private fun loadGrant(clazz: String?): Grant? {
            // A null or empty name means the row needs no check.
            if (clazz.isNullOrEmpty()) {
                return null
            } else {
                return loadGrantFactory(clazz).invoke()
            }
        }

    }

    private val binding = ViewNavigationItemBinding.bind(
        ConstraintLayout.inflate(context, R.layout.view_navigation_item, this)
    )

    var text: CharSequence?
        get() = binding.name.text
        set(value) {
            binding.name.text = value
        }

    var showImageValue = false
        set(value) {
            field = value
            binding.image.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Each assignment starts a new Coil load into the image view. Whether that view is shown
     * depends only on showImageValue.
     */
    var image: Any? = null
        set(value) {
            field = value
            binding.image.apply {
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(value).target(this).apply { enableScaleSize() }.build())
            }
        }

    var disableText: CharSequence?
        get() = binding.disableText.text
        set(value) {
            binding.disableText.text = value
        }

    var destination: Int? = null
    var deepLink: String? = null
    var grant: String? = null

    init {
        binding.name.isSaveEnabled = false
        binding.icon.isSaveEnabled = false
        binding.image.isSaveEnabled = false
        binding.rightIcon.isSaveEnabled = false

        val array =
            context.obtainStyledAttributes(attrs, R.styleable.NavigationItemView, defStyleAttr, defStyleRes)

        // The default 0 means no icon, which hides the icon view.
        val icon = array.getResourceId(R.styleable.NavigationItemView_icon, 0)
        if (icon > 0) {
            binding.icon.setImageResource(icon)
        }
        binding.icon.visibility = if (icon > 0) View.VISIBLE else View.GONE

        text = array.getString(R.styleable.NavigationItemView_android_text)
        disableText = array.getString(R.styleable.NavigationItemView_disableText)
        showImageValue = array.getBoolean(R.styleable.NavigationItemView_showImageValue, false)

        // An absent attribute gives -1, which takeIf turns into null, leaving deepLink as the
        // fallback.
        destination =
            array.getResourceId(R.styleable.NavigationItemView_destination, -1).takeIf { it > 0 }

        deepLink = array.getString(R.styleable.NavigationItemView_deepLink)
        grant = array.getString(R.styleable.NavigationItemView_grant)

        val iconSize =
            array.getDimensionPixelSize(R.styleable.NavigationItemView_iconSize, -1).takeIf { it > 0 }
        if (iconSize != null) {
            (binding.icon.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = iconSize
                height = iconSize
            }.also {
                binding.icon.layoutParams = it
            }
        }

        array.recycle()

        // Applies the initial enabled state to the children, which otherwise only later setEnabled
        // calls would reach.
        setChildrenEnable(isEnabled)

        setOnClickListener {
            // A new Grant is built on each click, and a false result ends the click without
            // navigating.
            val grant = loadGrant(grant)
            if (grant != null) {
                if (!grant.grant(it.context)) {
                    return@setOnClickListener
                }
            }
            val destination = destination
            val deeplink = deepLink
            // destination wins when both are set; with neither set, the click does nothing after
            // the grant check.
            if (destination != null) {
                findNavController().navigate(destination)
            } else if (deeplink != null) {
                findNavController().navigateDeepLink(deeplink)
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setChildrenEnable(enabled)
    }

    /**
     * A disabled row hides the right icon, shows disableText, and draws the icon desaturated at
     * alpha 128 of 255, about half opacity. Enabling clears the filter and restores full alpha.
     */
    private fun setChildrenEnable(enabled: Boolean) {

        binding.name.isEnabled = enabled
        binding.icon.isEnabled = enabled

        binding.rightIcon.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.disableText.visibility = if (enabled) View.GONE else View.VISIBLE

        binding.icon.apply {
            if (enabled) {
                clearColorFilter()
                imageAlpha = 255
            } else {
                colorFilter = ColorMatrixColorFilter(
                    ColorMatrix().apply {
                        setSaturation(0f)
                    }
                )
                imageAlpha =  128
            }
        }
    }

}
