/*
 * Shows an empty-state panel with an image, a title, a subtitle and an action button, inflated
 * into this ConstraintLayout through a view binding. The constructor reads the XML attributes
 * once, and the setters later overwrite the same child views. Each text setter passes its view
 * through goneWhenEmpty after setting the text. The action's click listener comes from a deep link
 * string, a navigation destination id or a lambda. A button holds a single click listener, so
 * whichever was set last replaces the earlier one.
 */
package kx.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import kx.ui.databinding.ViewEmptyBinding

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.EmptyView
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding = ViewEmptyBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Attributes resolve through defStyleAttr and then defStyleRes, which defaults to
     * R.style.EmptyView.
     */
    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyView,
            defStyleAttr,
            defStyleRes
        )

        // Without android:src the image falls back to ic_not_found_product.
        binding.emptyViewImage.setImageResource(
            ta.getResourceId(R.styleable.EmptyView_android_src, R.drawable.ic_not_found_product)
        )
        binding.emptyViewTitle.setText(ta.getString(R.styleable.EmptyView_android_title))
        binding.emptyViewTitle.goneWhenEmpty()
        binding.emptyViewSubTitle.setText(ta.getString(R.styleable.EmptyView_android_subtitle))
        binding.emptyViewSubTitle.goneWhenEmpty()
        binding.emptyViewAction.setText(ta.getString(R.styleable.EmptyView_android_action))
        binding.emptyViewAction.goneWhenEmpty()
        ta.getString(R.styleable.EmptyView_deepLink)
            ?.takeIf { it.isNotEmpty() }
            ?.let { deepLink ->
                binding.emptyViewAction.setOnClickListener { it.findNavController().navigateDeepLink(deepLink) }
            }
        // This runs after the deep-link branch, so when both attributes are given the destination
        // listener replaces the deep-link one; an id of 0 means unset and is skipped.
        ta.getResourceId(R.styleable.EmptyView_destination, 0)
            .takeIf { it > 0 }
            ?.let { destination ->
                binding.emptyViewAction.setOnClickListener { it.findNavController().navigate(destination) }
            }

        // Recycled only after the last read from ta, since the array must not be used afterwards.
        ta.recycle()
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.emptyViewImage.setImageResource(icon)
    }

    fun setTitle(title: String) {
        binding.emptyViewTitle.setText(title)
        binding.emptyViewTitle.goneWhenEmpty()
    }

    fun setTitle(@StringRes title: Int) {
        binding.emptyViewTitle.setText(title)
        binding.emptyViewTitle.goneWhenEmpty()
    }

    fun setSubtitle(title: String) {
        binding.emptyViewSubTitle.setText(title)
        binding.emptyViewSubTitle.goneWhenEmpty()
    }

    fun setSubtitle(@StringRes title: Int) {
        binding.emptyViewSubTitle.setText(title)
        binding.emptyViewSubTitle.goneWhenEmpty()
    }

    /**
     * Changes only the text; any click listener set earlier stays on the button.
     */
    fun setAction(text: String?) {
        binding.emptyViewAction.setText(text)
        binding.emptyViewAction.goneWhenEmpty()
    }

    fun setAction(@StringRes text: Int) {
        binding.emptyViewAction.setText(text)
        binding.emptyViewAction.goneWhenEmpty()
    }

    /**
     * An empty deepLink keeps the previous click listener, though the text still changes.
     */
    fun setAction(text: String, deepLink: String) {
        setAction(text)
        if (deepLink.isNotEmpty()) binding.emptyViewAction.setOnClickListener { it.findNavController().navigateDeepLink(deepLink) }
    }

    fun setAction(@StringRes text: Int, deepLink: String) {
        setAction(text)
        if (deepLink.isNotEmpty()) binding.emptyViewAction.setOnClickListener { it.findNavController().navigateDeepLink(deepLink) }
    }

    fun setAction(text: String, @IdRes destination: Int) {
        setAction(text)
        binding.emptyViewAction.setOnClickListener { it.findNavController().navigate(destination) }
    }

    fun setAction(@StringRes text: Int, @IdRes destination: Int) {
        setAction(text)
        binding.emptyViewAction.setOnClickListener { it.findNavController().navigate(destination) }
    }

    /**
     * Replaces the click listener but leaves the button text and visibility as they are.
     */
    fun setAction(block: (View) -> Unit) {
        binding.emptyViewAction.setOnClickListener { block.invoke(it) }
    }
}
