package kx.common

interface ItemAnchor {
    fun isAnchor(): Boolean
}
