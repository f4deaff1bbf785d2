/*
 * Runs a block only when the receiver is true, otherwise returns null.
 */
package kx.common

fun <T> Boolean.letOnTrue(block: () -> T): T? = if (this) block() else null
