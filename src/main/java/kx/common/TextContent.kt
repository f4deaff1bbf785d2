/*
 * Holds text that is either a literal or an Android string resource with optional format
 * arguments, turned into a String only when a Context is supplied. The companion's invoke
 * overloads pick the private implementation, and Empty always yields "".
 */
package kx.common

import android.content.Context
import kotlin.jvm.JvmInline

interface TextContent {

    fun string(context: Context): String

    @JvmInline
    private value class Text(private val value: String) : TextContent {

        override fun string(context: Context): String = value

        override fun toString(): String = value
    }

    private class Resource(private val value: Int, val args: Array<out Any>) : TextContent {

        override fun string(context: Context): String {
            // Without arguments the resource is returned as stored, with no formatting, so a
            // literal "%" in it is kept as is.
            return if (args.isEmpty()) context.getString(value) else context.getString(value, *args)
        }

        override fun toString(): String {
            return "Android string resource [$value(${args.joinToString()})]"
        }
    }

    private data object EmptyText : TextContent {

        override fun string(context: Context) = ""
    }

    companion object {

        operator fun invoke(text: String): TextContent = Text(text)

        /**
         * With no varargs, args is an empty array, so string() takes the plain getString path.
         */
        operator fun invoke(stringId: Int, vararg args: Any): TextContent = Resource(stringId, args)

        val Empty: TextContent = EmptyText
    }
}
