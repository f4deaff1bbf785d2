/*
 * Packs up to 64 bit flags into a Long: + sets bits with OR, - clears them with AND-NOT, and in is
 * true when any bit is shared. The private Default class implements every operation, so instances
 * come from invoke, create or full.
 */
package kx.common

sealed interface Flag {
    @JvmInline
    private value class Default(override val value: Long) : Flag {
        override fun plus(flag: Flag): Flag {
            return Default(value.or(flag.value))
        }

        override fun minus(flag: Flag): Flag {
            return Default(value.and(flag.value.inv()))
        }

        override fun contains(flag: Flag): Boolean {
            // Any overlap counts, so binary 110 contains binary 011.
            return value.and(flag.value) != 0L
        }

        override fun createNext(): Flag {
            return if (value == 0L) Default(1L) else Default(value shl 1)
        }

        override fun toString(): String {
            return "Flag(${value.toString(2)})"
        }
    }

    val value: Long

    operator fun plus(flag: Flag): Flag

    operator fun minus(flag: Flag): Flag

    operator fun contains(flag: Flag): Boolean

    fun isEmpty(): Boolean {
        return value == 0L
    }

    fun createNext(): Flag

    companion object {
        operator fun invoke(value: Long): Flag {
            return Default(value)
        }

        fun create(bitIndex: Int = 0): Flag {
            // Index 0 gives the empty flag, and index 3 gives 1 shl 2, which is binary 100.
            return if (bitIndex == 0) Default(0) else Default(1L shl (bitIndex - 1))
        }

        private val Full = Default(-1)

        val full: Flag
            get() = Full
    }
}
