/*
 * Validator turning a state into an optional message, also invocable directly.
 */
package kx.ui

import kx.common.TextContent

interface FieldChecker<in T> {
    fun check(state: T): TextContent?

    operator fun invoke(state: T): TextContent? = check(state)
}
