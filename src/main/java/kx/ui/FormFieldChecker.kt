/*
 * Pairs a FieldChecker with a FormFieldLayout, forwarding invocations to the checker.
 */
package kx.ui

import kx.common.TextContent

class FormFieldChecker<in T>(val view: FormFieldLayout, val checker: FieldChecker<T>) {
     operator fun invoke(state: T): TextContent? = checker.invoke(state)
}
