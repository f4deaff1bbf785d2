package kx.common

/**
 * An item of a paged list: [primaryKey] tells whether two items stand for the same thing, and
 * [contentIsSame] whether such an item still shows the same content (by default, equality).
 */
interface PagingItem {
    val primaryKey: Any

    fun contentIsSame(other: Any): Boolean = this == other

    /** What changed against [other] (the old item), handed to the bind as its payload; null binds in full. */
    fun changePayload(other: Any): Any? = null
}
