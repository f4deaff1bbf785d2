/*
 * Displays text clipped to maxLine lines, with an action label that toggles between the full and
 * the clipped text. The expanded property is the single switch: its setter updates the content's
 * maxLines and the action label, and posts onExpandChangeListener only when the value changes.
 * Line counts are checked against maxLine when text is set and on every global layout while
 * attached, so the action appears only when the text overflows. The child views skip automatic
 * state saving, and their state travels with the expanded flag in one Bundle.
 */
package kx.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.os.bundleOf
import kx.ui.databinding.ViewExpandableTextBinding

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.ExpandableTextView
    ) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    var expanded = false
        set(value) {
            // The callback is posted to the view's message queue, so it runs later; assigning the
            // same value again does not notify.
            if (field != value) post { this.onExpandChangeListener(value) }
            field = value
            // Example: with maxLine 3 and collapsed, content.maxLines is 3 and the expand hint
            // shows; when expanded, the limit becomes Integer.MAX_VALUE and the shrink hint shows.
            binding.content.maxLines = if (value) Integer.MAX_VALUE else maxLine
            binding.action.text = if (value) shrinkText else expandText
        }
    private val expandText by lazy { context.getString(kx.common.R.string.to_expand_hint) }
    private val shrinkText by lazy { context.getString(kx.common.R.string.to_shrink_hint) }

    var maxLine: Int = Integer.MAX_VALUE
        set(value) {
            field = value
            // Assigning the current value reruns the expanded setter, so content.maxLines follows
            // the new limit without notifying.
            expanded = this.expanded
        }

    var onExpandChangeListener: (Boolean) -> Unit = {  }

    private val binding = ViewExpandableTextBinding.bind(inflate(context, R.layout.view_expandable_text, this))
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onLineChange(binding.content.lineCount) }

    init {
        // Disabled so the framework does not save these children by id; onSaveInstanceState stores
        // them explicitly.
        binding.content.isSaveEnabled = false
        binding.action.isSaveEnabled = false
        binding.action.setOnClickListener { expanded = !expanded }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, defStyleRes)
        // getResourceIdOrThrow throws when the resolved style lacks textAppearance or
        // actionAppearance.
        binding.content.setTextAppearance(ta.getResourceIdOrThrow(R.styleable.ExpandableTextView_android_textAppearance))
        binding.action.setTextAppearance(ta.getResourceIdOrThrow(R.styleable.ExpandableTextView_actionAppearance))
        maxLine = ta.getInt(R.styleable.ExpandableTextView_android_maxLines, Integer.MAX_VALUE)
        val color = ta.getColor(R.styleable.ExpandableTextView_android_colorBackground, Color.WHITE)
        binding.content.setBackgroundColor(color)
        binding.action.setBackgroundColor(color)
        // The fallback is the content's current pixel size, so both children get the same pixel
        // size.
        val textSize = ta.getDimension(R.styleable.ExpandableTextView_android_textSize, binding.content.textSize)
        binding.content.setTextColor(ta.getColor(R.styleable.ExpandableTextView_android_textColor, Color.parseColor("#212121")))
        binding.content.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.action.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        expanded = ta.getBoolean(R.styleable.ExpandableTextView_expanded, false)
        binding.content.text = ta.getText(R.styleable.ExpandableTextView_android_text)
        ta.recycle()
    }

    var text: CharSequence
        get() = binding.content.text
        set(value) {
            binding.content.text = value
            onLineChange(binding.content.lineCount)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        // Swapped for a no-op so that a callback already posted by the expanded setter does
        // nothing after detach.
        this.onExpandChangeListener = {  }
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        super.onDetachedFromWindow()
    }

    private fun onLineChange(line: Int) {
        // Example: maxLine 3 with 5 lines shows the action, and 3 or fewer lines hides it, whether
        // expanded or not.
        binding.action.visibility = if (line > this.maxLine) VISIBLE else GONE
    }

    override fun onSaveInstanceState(): Parcelable? {
        return bundleOf("parent" to super.onSaveInstanceState(), "content" to binding.content.onSaveInstanceState(), "action" to binding.action.onSaveInstanceState(), "expanded" to expanded)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as? Bundle
        super.onRestoreInstanceState(bundle?.getParcelable("parent"))
        binding.content.onRestoreInstanceState(bundle?.getParcelable("content"))
        binding.action.onRestoreInstanceState(bundle?.getParcelable("action"))
        // A missing or non-Bundle state falls back to collapsed.
        expanded = bundle?.getBoolean("expanded") ?: false
    }
}
