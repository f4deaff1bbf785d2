/*
 * Shows a six-digit numeric code across the first six child TextViews and collects digits from the
 * soft keyboard or from hardware keys. Keyboard text arrives through the input connection's
 * commitText, and key presses arrive through the key listener. Both paths feed appendNumber, and
 * DEL feeds deleteLast. Every change passes through the value setter, which redraws all cells.
 * When the sixth digit lands, the keyboard hides and onInputDone gets the code.
 */
package kx.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.get

import kx.ui.databinding.ViewVerificationCodeBinding

class VerificationCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    private val imm by lazy { ContextCompat.getSystemService(context, InputMethodManager::class.java) }
    private var code: String = ""
    private val binding: ViewVerificationCodeBinding = ViewVerificationCodeBinding
        .bind(inflate(context, R.layout.view_verification_code, this))

    var value: String
        get() = code
        set(value) {
            code = value
            // Redraws all six cells, so any assignment, including clearing, leaves every child
            // consistent with the new code.
            for (i in 0..5) updateDisplayIndex(i)
        }

    init {
        isFocusableInTouchMode = true
        isClickable = true
        setOnClickListener { imm?.showSoftInput(this, 0) }
        setOnKeyListener { _, keyCode, event -> handleKeyEvent(keyCode, event) }
        // Show the keyboard on the first focus only
        onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    imm?.showSoftInput(this@VerificationCodeView, 0)
                    onFocusChangeListener = null
                }
            }
        }
        // Runs the setter so the cells start blank and cell 0 is selected.
        this.value = ""
    }

    var onInputDone: (String) -> Unit = {}

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        outAttrs?.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs?.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        return object : BaseInputConnection(this, false) {
            override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
                text?.run {
                    // Keeps only characters that parse as digits: committing "12a3" appends 1, 2
                    // and 3, and anything past the sixth digit is dropped by appendNumber.
                    mapNotNull { it.toString().toIntOrNull() }.forEach(::appendNumber)
                }
                return true
            }
        }
    }

    private fun updateDisplayIndex(index: Int) {
        val view = get(index) as TextView
        view.text = value.getOrNull(index)?.toString()
        // Selects the cell for the next digit: with "12" cell 2 is selected, and with six digits
        // no cell is.
        view.isSelected = value.length == index
    }

    private fun appendNumber(number: Int) {
        if (value.length < 6) {
            value += number.toString()
            if (value.length == 6) {
                imm?.hideSoftInputFromWindow(windowToken, 0)
                // Posting queues the callback on the view's handler, so it runs after this input
                // call returns rather than inside it.
                post { onInputDone(value) }
            }
        }
    }

    private fun deleteLast() {
        // An empty code stays empty.
        value = if (value.isNotEmpty()) value.substring(0, value.length - 1) else value
    }

    private fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (isDigitKey(event)) {
                // Maps the key code to its digit character, such as KEYCODE_7 to 7, before
                // converting it to an Int.
                appendNumber(event.keyCharacterMap.getNumber(keyCode).toString().toInt())
                return true
            } else if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                deleteLast()
                return true
            }
        }
        // Other keys and key-up events are left for default handling.
        return false
    }

    private fun isDigitKey(event: KeyEvent): Boolean {
        return KeyEvent.KEYCODE_0 <= event.keyCode && event.keyCode <= KeyEvent.KEYCODE_9
    }

}
