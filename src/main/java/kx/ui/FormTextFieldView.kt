/*
 * Builds a labeled text field with an optional help button. init reads the label, hint, initial
 * text, help visibility and text appearance from XML attributes, and afterwards enableHelp and
 * setOnHelpClickListener control the button at runtime. Because the edit view's own saving is off,
 * onSaveInstanceState stores the parent state, the edit view's state and whether help is visible
 * in one Bundle, which onRestoreInstanceState unpacks.
 */
package kx.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import kx.ui.databinding.ViewFormTextFieldBinding

class FormTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.FormFieldLayout
) : FormFieldLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        labelId = R.id.label
    }

    private val binding: ViewFormTextFieldBinding =
        ViewFormTextFieldBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Prevents automatic per-id saving of the child so instances with the same child ids don't
        // collide; this state is kept in this view's Bundle instead.
        binding.value.isSaveEnabled = false

        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.FormTextFieldView,
            defStyleAttr, defStyleRes
        )

        binding.label.text = ta.getString(R.styleable.FormTextFieldView_android_label)
        binding.value.hint = ta.getString(R.styleable.FormTextFieldView_android_hint)
        binding.value.setText(ta.getString(R.styleable.FormTextFieldView_android_text))
        // Help stays hidden unless enableHelp is set to true in the XML.
        binding.help.visibility =
            if (!ta.getBoolean(R.styleable.FormTextFieldView_enableHelp, false)) GONE else VISIBLE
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

    fun setOnHelpClickListener(listener: (() -> Unit)?) {
        binding.help.setOnClickListener { listener?.invoke() }
    }

    fun enableHelp(enable: Boolean) {
        binding.help.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Help visibility is stored as a Boolean, which is enough because this class only ever sets it
     * to VISIBLE or GONE.
     */
    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            "parent" to super.onSaveInstanceState(),
            "value" to binding.value.onSaveInstanceState(),
            "help" to (binding.help.visibility == VISIBLE)
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as? Bundle
        super.onRestoreInstanceState(bundle?.getParcelable("parent"))
        binding.value.onRestoreInstanceState(bundle?.getParcelable("value"))
        // A missing key or a state that isn't a Bundle reads as false, which hides the help
        // button.
        binding.help.visibility = if (bundle?.getBoolean("help") == true) VISIBLE else GONE
    }
}
