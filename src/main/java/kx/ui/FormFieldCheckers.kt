/*
 * Collects validation rules for a form state of type T and checks them in the order they were
 * added. Each addChecker overload pairs a rule with its field's FormFieldLayout.
 * checkValidAndShowError clears every field's error flag, then stops at the first rule that fails
 * and flags that field.
 */
package kx.ui

import androidx.annotation.StringRes
import kx.common.TextContent

class FormFieldCheckers<T>(
    private val showErrorToast: Boolean = true
) {
    private val checkers: ArrayList<FormFieldChecker<T>> = arrayListOf()

    /**
     * The lambda returns true when the state is invalid. True yields the message, and false means
     * the field passes.
     */
    fun addChecker(fieldView: FormFieldLayout, message: String, checker: (T) -> Boolean) {
        checkers.add(FormFieldChecker(fieldView, object : FieldChecker<T> {
            override fun check(state: T): TextContent? {
                return if (checker.invoke(state)) TextContent(message) else null
            }
        }))
    }

    fun addChecker(fieldView: FormFieldLayout, @StringRes message: Int, checker: (T) -> Boolean) {
        checkers.add(FormFieldChecker(fieldView, object : FieldChecker<T> {
            override fun check(state: T): TextContent? {
                return if (checker.invoke(state)) TextContent(message) else null
            }
        }))
    }

    /**
     * The lambda returns the error text itself, or null when the field passes.
     */
    fun addChecker(fieldView: FormFieldLayout, checker: (T) -> TextContent?) {
        checkers.add(FormFieldChecker(fieldView, object : FieldChecker<T> {
            override fun check(state: T): TextContent? {
                return checker.invoke(state)
            }
        }))
    }

    fun clear() {
        checkers.clear()
    }

    fun checkValidAndShowError(state: T): FormFieldLayout? {
        // All flags are cleared first, so fields flagged by an earlier call are reset even though
        // each call flags at most one field.
        checkers.forEach { it.view.error = false }
        for (it in checkers) {
            val result = it.invoke(state)
            if (result != null) {
                if (showErrorToast) {
                    val context = it.view.context
                    val message = result.string(context)
                    // An empty message still flags the field; it only suppresses the toast.
                    if (message.isNotEmpty()) {
                        context.toast(message)
                    }
                }
                it.view.error = true
                return it.view
            }
        }
        // Null means every rule passed, which includes the case where no rules were added.
        return null
    }
}
