/*
 * Builds a labeled value field that reports clicks on its value through setOnValueClickListener,
 * while callers set the shown value and hint from outside. init fills the label, hint, initial
 * text and text appearance from XML attributes. The value's state is saved by hand in a Bundle
 * because the child's own saving is switched off.
 */
package kx.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import kx.ui.databinding.ViewFormPickFieldBinding

class FormPickFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.FormFieldLayout
) : FormFieldLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        labelId = R.id.label
    }

    private val binding: ViewFormPickFieldBinding =
        ViewFormPickFieldBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Turns off the child's automatic per-id save so instances that share child ids don't
        // overwrite each other; onSaveInstanceState stores this state instead.
        binding.value.isSaveEnabled = false

        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.FormPickFieldView,
            defStyleAttr, defStyleRes
        )

        binding.label.text = ta.getString(R.styleable.FormPickFieldView_android_label)
        binding.value.hint = ta.getString(R.styleable.FormPickFieldView_android_hint)
        binding.value.setText(ta.getString(R.styleable.FormPickFieldView_android_text))
        if (contentTextAppearance > 0)
            binding.value.setTextAppearance(contentTextAppearance)

        ta.recycle()
    }

    fun setText(value: String?) {
        if (binding.value.text == null || binding.value.text != value) {
            binding.value.setText(value)
        }
    }

    fun getText(): String? {
        return binding.value.text?.toString()
    }

    fun setHint(value: String?) {
        if (binding.value.hint == null || binding.value.hint != value) {
            binding.value.hint = value
        }
    }

    fun getHint(): String {
        return binding.value.hint.toString()
    }

    fun setOnValueClickListener(listener: (() -> Unit)?) {
        // The click handler is always installed, so passing null leaves the value clickable but
        // makes a click do nothing.
        binding.value.setOnClickListener { listener?.invoke() }
    }

    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            "parent" to super.onSaveInstanceState(),
            "value" to binding.value.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that isn't a Bundle becomes null, and that null is handed to both restore calls.
        val bundle = state as? Bundle
        super.onRestoreInstanceState(bundle?.getParcelable("parent"))
        binding.value.onRestoreInstanceState(bundle?.getParcelable("value"))
    }
}
