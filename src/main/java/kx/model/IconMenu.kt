/*
 * Pairs a menu entry's id and icon with a title held as TextContent and a callback to run, with
 * factory overloads that take a raw title.
 */
package kx.model

import kx.common.TextContent

data class IconMenu(
    val id: Int,
    val title: TextContent,
    val icon: Int,
    val action: () -> Unit
) {
    /**
     * Both overloads wrap the Int or String title in TextContent, so callers can write
     * IconMenu(id, title, icon) { ... } without building TextContent themselves.
     */
    companion object {
        operator fun invoke(id: Int, title: Int, icon: Int, action: () -> Unit) =
            IconMenu(id, TextContent(title), icon, action)

        operator fun invoke(id: Int, title: String, icon: Int, action: () -> Unit) =
            IconMenu(id, TextContent(title), icon, action)
    }
}
