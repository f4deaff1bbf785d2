package kx.common

/**
 * Marks an Int as a permission bit (1 trade, 2 moment, 4/128 comment, 8 product, 16 IM, 32 invest,
 * 64 seek); several permissions are OR-ed into one mask.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Permission {
    companion object {
        /** The bit of a ban code sent by the server: the codes are the bits themselves. */
        operator fun invoke(code: Int): Int = code
    }
}
