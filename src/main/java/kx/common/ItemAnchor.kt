/*
 * Requires implementers to expose a read-only Boolean isAnchor.
 */
package kx.common

interface ItemAnchor {
    val isAnchor: Boolean
}
