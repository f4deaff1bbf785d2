/*
 * Adds TextView helpers for visibility and TextContent, and exposes EditText edits as a Flow. Each
 * collection registers its own TextWatcher and removes it when collection ends.
 */
package kx.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kx.common.TextContent

fun TextView.goneWhenEmpty() {
    visibility = when (text.isNullOrEmpty()) {
        true -> View.GONE
        else -> View.VISIBLE
    }
}

fun TextView.setText(text: TextContent) {
    this.text = text.string(context)
}

fun EditText.addTextChangedStream(
    sendCurrentText: Boolean = true
): Flow<CharSequence> = callbackFlow {
    val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Sends the text after each edit, and a null Editable becomes an empty string.
            trySend(s ?: "")
        }
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    addTextChangedListener(watcher)

    if (sendCurrentText) {
        // Sends the current text once after registering, so the collector gets a starting value
        // without waiting for an edit.
        trySend(text)
    }

    // Keeps the flow open until the collector cancels, then detaches this watcher.
    awaitClose { removeTextChangedListener(watcher) }
}

fun TextInputLayout.addTextChangedStream(
    sendCurrentText: Boolean = true
): Flow<CharSequence> {
    // Requires the layout to hold an EditText, otherwise the !! throws.
    return editText!!.addTextChangedStream(sendCurrentText)
}
