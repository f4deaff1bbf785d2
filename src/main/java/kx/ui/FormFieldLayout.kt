/*
 * Container for a labelled form field that turns an error flag into visual feedback: the field and
 * its label become selected, and the field plays a shake animation. Style attributes name the
 * label view and the text appearances. addView finds the label child by id as children are
 * attached, and styles it. A subclass may overwrite labelId after this class's init runs, as long
 * as it does so before its children are added.
 */
package kx.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

open class FormFieldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.FormFieldLayout
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Setting true shakes again every time, even if the flag was already true. Setting false only
     * clears the selected state.
     */
    var error: Boolean = false
        set(value) {
            field = value
            isSelected = value
            labelTextView?.isSelected = error
            if (error) {
                shake()
            }
        }

    protected var labelTextView: TextView? = null
    protected var labelId: Int = 0
    protected var labelTextAppearance: Int = 0
    protected var contentTextAppearance: Int = 0

    /**
     * The animation is loaded on the first shake, so a field that never shows an error never loads
     * it.
     */
    private val shakeAnim by lazy { AnimationUtils.loadAnimation(context, R.anim.shake) }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.FormFieldLayout,
            defStyleAttr,
            defStyleRes
        ).apply {
            // Each missing attribute falls back to zero, and the text appearances are applied only
            // when they are above zero.
            labelId = getResourceId(R.styleable.FormFieldLayout_labelTextview, 0)
            labelTextAppearance = getResourceId(R.styleable.FormFieldLayout_labelTextAppearance, 0)
            contentTextAppearance =
                getResourceId(R.styleable.FormFieldLayout_contentTextAppearance, 0)
            recycle()
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        if (child?.id == labelId) {
            // This cast throws ClassCastException if the child with the label id is not a
            // TextView.
            labelTextView = child as TextView
            if (labelTextAppearance > 0) labelTextView?.setTextAppearance(labelTextAppearance)
        }
    }

    fun shake() {
        startAnimation(shakeAnim)
    }
}
