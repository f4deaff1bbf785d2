/*
 * Builds DisplayText values from a String or an Int through companion invoke, each wrapping its
 * argument in a TextContent.
 */
package kx.common

interface DisplayText {
    val text: TextContent

    companion object {
        operator fun invoke(text: String): DisplayText = object : DisplayText {
            override fun toString(): String {
                return this.text.toString()
            }

            override val text: TextContent = TextContent(text)
        }

        operator fun invoke(text: Int): DisplayText = object : DisplayText {
            // This toString gives the raw number, while the String variant returns its
            // TextContent's string form.
            override fun toString(): String {
                return text.toString()
            }

            override val text: TextContent = TextContent(text)
        }
    }
}
