/*
 * A FrameLayout that edits an integer kept within [min, max], using a text field between minus and
 * plus buttons. Construction inflates the layout, reads bounds, value, text size and editability
 * from XML, and then wires the listeners. Assigning the value property clamps it, notifies the
 * listener, syncs the text and enables or disables the buttons. Button clicks and typed text both
 * route through that same setter.
 */
package kx.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import kx.ui.databinding.NumberEditorViewBinding

class NumberEditor :
    FrameLayout {
    private lateinit var binding: NumberEditorViewBinding

    var onValueChangeListener: ((Int) -> Unit)? = null

    var max = 0

    var min = 0

    var value: Int = 0
        set(value) {
            // Also passes when the value is unchanged but the stored value lies outside a valid
            // range, so reassigning it re-clamps. For example, with max lowered to 10 while the
            // field holds 15, assigning 15 again stores 10.
            if (value != field || min <= max && (field < min || field > max)) {
                field = value
                if (field > max) field = max else if (field < min) field = min
                // This can fire with an unchanged result: with the field at 10 and max at 10,
                // assigning 20 clamps back to 10 and still notifies with 10.
                onValueChangeListener?.invoke(field)
                val text = field.toString()
                // Skipping an identical setText avoids re-entering afterTextChanged and keeps the
                // user's cursor; setting the text moves the cursor to the end.
                if (binding.number.text.toString() != text) {
                    binding.number.setText(text)
                    binding.number.setSelection(text.length)
                }
                binding.minus.isEnabled = field != min
                binding.plus.isEnabled = field != max
            }
        }

    var textSize: Int = 0
        set(value) {
            if (field != value) {
                field = value
                binding.number.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
            }
        }

    var userInput = true
        set(value) {
            if (value != field) {
                field = value
                // Only the text field is disabled; the minus and plus buttons keep working.
                binding.number.isEnabled = value
            }
        }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    /**
     * The binding must exist before value is assigned, because its setter writes to the views. Min
     * and max are read first so the initial value is clamped to the XML bounds.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        binding = NumberEditorViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        addView(binding.root)
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.NumberEditor, defStyle, 0
        )

        min = array.getInt(R.styleable.NumberEditor_min, 0)
        // Without an XML max, the upper bound is effectively unlimited.
        max = array.getInt(R.styleable.NumberEditor_max, Integer.MAX_VALUE)
        value = array.getInt(R.styleable.NumberEditor_android_value, 0)
        textSize = array.getDimensionPixelSize(
            R.styleable.NumberEditor_android_textSize,
            context.resources.getDimensionPixelSize(R.dimen.number_editor_text_size)
        )
        userInput = array.getBoolean(R.styleable.NumberEditor_userInput, true)

        // Each TypedArray must be recycled once it has been read.
        array.recycle()
        initAction()
    }

    private var valueTextWatcher: TextWatcher? = null

    private fun initAction() {
        binding.minus.setOnClickListener {
            binding.number.clearFocus()
            if (min < value) value--
        }
        binding.plus.setOnClickListener {
            binding.number.clearFocus()
            if (value < max) value++
        }
        // Removes any watcher added earlier, so repeated wiring does not stack listeners.
        valueTextWatcher?.let { binding.number.removeTextChangedListener(it) }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty, non-numeric or Int-overflowing text falls back to min. For example,
                // clearing the field with min 1 sets the value to 1, and the setter then writes
                // "1" back into the field.
                val value = s?.toString()?.toIntOrNull() ?: min
                this@NumberEditor.value = value
            }
        }
        binding.number.addTextChangedListener(textWatcher)
        valueTextWatcher = textWatcher
    }

}
