/*
 * Shows a dialog with one text field and reports the typed text, or null on cancel, through
 * onResultListener. awaitInput turns that callback into a suspending call. The input type, length
 * limit and extra filter are applied in onViewCreated.
 */
package kx.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.ui.databinding.DialogInputBinding

// The defaults give the no-argument constructor that the fragment manager re-creates a shown
// dialog with (after a rotation or a process restore); nobody awaits such a dialog's answer.
class InputDialog(
    private val title: String = "",
    private val inputType: Int = InputType.TYPE_CLASS_TEXT,
    private val maxLength: Int? = null,
    private val filter: InputFilter? = null
) :
    BindingDialogFragment<DialogInputBinding>(DialogInputBinding::inflate) {
    /**
     * The no-op default means a dialog re-created with no listener set drops its answer.
     */
    var onResultListener: (String?) -> Unit = {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the input layout holds no EditText.
        val editText = binding.input.editText!!
        editText.inputType = inputType
        // The new filters are appended after any filters the field already has, with the length
        // limit first and then the custom filter.
        editText.filters = editText.filters.toMutableList()
            .apply {
                maxLength?.let { this += InputFilter.LengthFilter(it) }
                filter?.let(this::add)
            }
            .toTypedArray()
        binding.title.text = title
        binding.confirm.setOnClickListener {
            onResultListener(binding.input.editText!!.text.toString())
            dismiss()
        }
        binding.cancel.setOnClickListener {
            onResultListener(null)
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or an outside tap lands here with null; the buttons use dismiss, which does
        // not go through onCancel.
        onResultListener(null)
    }

    companion object {
        suspend fun awaitInput(
            fragment: Fragment,
            title: String,
            inputType: Int,
            maxLength: Int? = null,
            filter: InputFilter? = null
        ) = suspendCancellableCoroutine<String?> { continuation ->
            InputDialog(
                title,
                inputType, maxLength, filter
            ).apply {
                // isActive stops a second report, or one after the coroutine is cancelled, from
                // resuming it again.
                onResultListener = { if (continuation.isActive) continuation.resume(it, null) }
            }.show(fragment.parentFragmentManager, "InputDialog${System.currentTimeMillis()}")
        }
    }
}
