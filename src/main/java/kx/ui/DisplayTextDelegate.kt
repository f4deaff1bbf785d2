/*
 * Wraps any value as DisplayText, with the text computed once by textMapper at construction.
 */
package kx.ui

import kx.common.DisplayText
import kx.common.TextContent

internal class DisplayTextDelegate<T>(val value: T, textMapper: (T) -> String) : DisplayText {
    override val text: TextContent = TextContent(textMapper(value))
}
