/*
 * Hands out successive single-bit flags for indices 1 to 64, then throws IllegalArgumentException.
 */
package kx.common

class FlagCreator {
    private var bitIndex = 1
    fun createNext(): Flag {
        if (bitIndex > 64)
            throw IllegalArgumentException("Flag supports maximum length of 64")
        return Flag.create(bitIndex++)
    }
}
