package kx.ui

/**
 * A list item that stands for one value of type T; [anchor] marks the item to scroll to first.
 */
interface Identifier<T> {
    val anchor: Boolean
}

/**
 * A list item that stands for several values of type T; [anchor] marks the item to scroll to first.
 */
interface IdentifierSet<T> {
    val anchor: Boolean
}
