/*
 * Builds a labeled multi-line text field whose label, edit view and optional character counter are
 * all configured once in init from XML attributes. Callers read and write the text through setText
 * and getText, or collect addTextChangedStream to observe edits as a Flow. The children's own
 * state saving is switched off, so the edit text and counter state travel only in the Bundle that
 * onSaveInstanceState builds and onRestoreInstanceState unpacks under matching keys.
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
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kx.ui.databinding.ViewFormMultipleInputFieldBinding

class FormMultipleInputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.FormFieldLayout
) : FormFieldLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Runs before the binding below is inflated, because property initializers and init blocks
        // execute top to bottom.
        labelId = R.id.label
    }

    private val binding: ViewFormMultipleInputFieldBinding =
        ViewFormMultipleInputFieldBinding.inflate(LayoutInflater.from(context), this)

    init {
        // With saving disabled, the framework skips these children in its automatic per-id save,
        // so several instances whose children share ids don't overwrite each other; their state is
        // saved by hand instead.
        binding.value.isSaveEnabled = false
        binding.counter.isSaveEnabled = false

        val ta =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.FormMultipleInputFieldView,
                defStyleAttr, defStyleRes
            )

        binding.label.text = ta.getString(R.styleable.FormMultipleInputFieldView_android_label)
        binding.value.hint = ta.getString(R.styleable.FormMultipleInputFieldView_android_hint)

        if (contentTextAppearance > 0)
            binding.value.setTextAppearance(contentTextAppearance)

        // This is -1 when the attribute is absent; any value of 0 or less means no length filter
        // and no limit shown in the counter.
        val maxLength =
            ta.getInteger(R.styleable.FormMultipleInputFieldView_android_maxLength, -1)

        if (maxLength > 0) {
            binding.value.filters += InputFilter.LengthFilter(maxLength)
        }

        // Defaults to plain text with line breaks allowed unless the XML sets its own input type.
        binding.value.inputType = ta.getInteger(
            R.styleable.FormMultipleInputFieldView_android_inputType,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        )
        binding.value.setText(ta.getString(R.styleable.FormMultipleInputFieldView_android_text))
        // The default is 3 visible lines, and the maxLines default of Int.MAX_VALUE leaves growth
        // uncapped.
        binding.value.minLines =
            ta.getInteger(R.styleable.FormMultipleInputFieldView_android_minLines, 3)
        binding.value.maxLines =
            ta.getInteger(R.styleable.FormMultipleInputFieldView_android_maxLines, Int.MAX_VALUE)

        val counterEnabled =
            ta.getBoolean(R.styleable.FormMultipleInputFieldView_counterEnabled, false)
        binding.counter.isVisible = counterEnabled

        if (counterEnabled) {
            // Set directly because the watcher is attached after the initial setText and never saw
            // that text; e.g. 12 characters with maxLength 100 show "12/100", and with no limit
            // just "12".
            binding.counter.text = if (maxLength > 0) "${binding.value.text?.length ?: 0}/$maxLength" else "${binding.value.text?.length ?: 0}"
            binding.value.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.counter.text = if (maxLength > 0) "${s?.length ?: 0}/$maxLength" else "${s?.length ?: 0}"
                }

            })
        }

        ta.recycle()
    }

    fun setText(value: String?) {
        // Skipping equal text avoids re-firing watchers, including the stream below, and avoids
        // moving the cursor when the same value is written back.
        if (binding.value.text.toString() != value) {
            binding.value.setText(value)
            // ensuring selection to be at the end
            binding.value.setSelection(binding.value.text?.length ?: 0)
        }
    }

    fun getText(): String? {
        return binding.value.text?.toString()
    }

    fun getEditView(): TextInputEditText {
        return binding.value
    }

    /**
     * Each collector registers its own watcher, which lives only while that collection runs. Edits
     * are pushed with trySend, so a value is dropped rather than blocking when the buffer is full.
     * With sendCurrentText, the first emission is the text already present, sent as a String copy.
     */
    fun addTextChangedStream(sendCurrentText: Boolean = true): Flow<CharSequence> = callbackFlow {
        val listener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                trySend(s ?: "")
            }
        }
        binding.value.addTextChangedListener(listener)
        if (sendCurrentText)
            trySend("${binding.value.text}")
        // Cancelling the collector removes the watcher, so no listener outlives its flow.
        awaitClose {
            binding.value.removeTextChangedListener(listener)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            "parent" to super.onSaveInstanceState(),
            "value" to binding.value.onSaveInstanceState(),
            "counter" to binding.counter.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state that isn't a Bundle becomes null here, and each restore call below then
        // receives null.
        val bundle = state as? Bundle

        super.onRestoreInstanceState(bundle?.getParcelable("parent"))

        binding.value.onRestoreInstanceState(bundle?.getParcelable("value"))
        binding.counter.onRestoreInstanceState(bundle?.getParcelable("counter"))
    }
}
