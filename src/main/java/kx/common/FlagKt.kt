/*
 * Runs a block inside a FlagScope built with this flag as current.
 */
package kx.common

fun Flag.process(block: FlagScope.() -> Unit) {
    block(FlagScope(this))
}
