/*
 * A mutable x/y pair kept in a two-element IntArray. Copies of the wrapper share that array, so
 * they see each other's changes.
 */
package kx.common

@JvmInline
value class Coordinate private constructor(val value: IntArray) {

    constructor() : this(IntArray(2))

    var x: Int
        get() = value[0]
        set(x) {
            value[0] = x
        }

    var y: Int
        get() = value[1]
        set(y) {
            value[1] = y
        }

    operator fun component1() = x
    operator fun component2() = y

}
