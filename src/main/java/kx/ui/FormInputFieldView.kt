/*
 * Form input field that inflates a label, a TextInputEditText and an optional suffix icon into a
 * FormFieldLayout, and configures them from XML attributes. Callers can read and write the text
 * directly, or observe it as a Flow driven by the edit box's TextWatcher callbacks. The edit box's
 * own state saving is turned off, and its state is nested inside this view's saved Bundle instead.
 */
package kx.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kx.common.setupInputPrice
import kx.ui.databinding.ViewFormInputFieldBinding

class FormInputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.FormFieldLayout
) : FormFieldLayout(context, attrs, defStyleAttr, defStyleRes) {

    // The label id must be known before inflating so addView can pick up the label view
    init {
        this.labelId = R.id.label
    }

    private val binding = ViewFormInputFieldBinding.inflate(LayoutInflater.from(context), this)

    val editView: TextInputEditText get() = binding.value
    /**
     * Returns a String copy of the current text, not the live Editable.
     */
    fun getText(): CharSequence? = binding.value.text?.toString()
    fun setText(text: CharSequence?) {
        // Equal text is skipped so that TextWatchers, including the stream below, are not fired
        // again. The comparison uses String equals, so any CharSequence that is not a String, such
        // as a SpannableString, always counts as different and is set.
        if (binding.value.text?.toString() != text) {
            binding.value.setText(text)
        }
    }

    fun getHint(): CharSequence? = binding.value.hint
    fun setHint(text: CharSequence?) {
        binding.value.hint = text
    }

    /**
     * This is a cold flow: each collector adds its own TextWatcher, which is removed when that
     * collection ends or is cancelled.
     */
    fun addTextChangedStream(sendCurrentText: Boolean = true): Flow<CharSequence> {
        return callbackFlow {
            val listener = object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Sends the live Editable rather than a snapshot. The result of trySend is
                    // ignored, so a value is dropped if the channel buffer is full.
                    trySend(s ?: "")
                }
            }
            binding.value.addTextChangedListener(listener)
            // The initial value is a String snapshot, sent after the watcher is attached.
            if (sendCurrentText) {
                trySend(binding.value.text.toString())
            }
            awaitClose {
                binding.value.removeTextChangedListener(listener)
            }
        }
    }

    init {
        // Every instance inflates a child with the same id. If the edit box saved itself by id,
        // several fields on one screen would overwrite each other's text, so onSaveInstanceState
        // stores its state per instance instead.
        binding.value.isSaveEnabled = false
        context.obtainStyledAttributes(
            attrs,
            R.styleable.FormInputFieldView,
            defStyleAttr,
            defStyleRes
        ).apply {
            binding.label.text = getString(R.styleable.FormInputFieldView_android_label)
            binding.value.hint = getString(R.styleable.FormInputFieldView_android_hint)
            // contentTextAppearance was read by the FormFieldLayout init, which runs before this
            // block.
            if (contentTextAppearance > 0) {
                binding.value.setTextAppearance(contentTextAppearance)
            }
            val maxLength = getInteger(R.styleable.FormInputFieldView_android_maxLength, -1)
            // The length limit is appended to any existing filters instead of replacing them. A
            // missing or non-positive value leaves the length unlimited.
            if (maxLength > 0) {
                binding.value.filters = binding.value.filters.toMutableList().apply {
                    add(InputFilter.LengthFilter(maxLength))
                }.toTypedArray()
            }
            binding.value.inputType =
                getInteger(
                    R.styleable.FormInputFieldView_android_inputType,
                    InputType.TYPE_CLASS_TEXT
                )

            val drawableId = getResourceId(R.styleable.FormInputFieldView_suffixIcon, -1)
            // Without a positive resource id, the icon is removed from the layout with GONE rather
            // than just hidden.
            if (drawableId > 0) {
                binding.suffixIcon.visibility = View.VISIBLE
                binding.suffixIcon.setImageResource(drawableId)
            } else {
                binding.suffixIcon.visibility = View.GONE
            }
            // The initial text is set last, so the length filter and input type above already
            // apply to it.
            binding.value.setText(getString(R.styleable.FormInputFieldView_android_text))
            recycle()
        }
    }

    fun setupInputPrice() = binding.value.setupInputPrice()

    fun setOnSuffixClickListener(listener: (View) -> Unit) {
        binding.suffixIcon.setOnClickListener { listener.invoke(it) }
    }

    /**
     * Both states are stored under fixed keys, and the restore below reads the same keys.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return bundleOf(
            "parent" to super.onSaveInstanceState(),
            "value" to binding.value.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a Bundle yields null for both the parent and the edit box.
        val bundle = state as? Bundle
        super.onRestoreInstanceState(bundle?.getParcelable("parent"))
        binding.value.onRestoreInstanceState(bundle?.getParcelable("value"))
    }
}
