package kx.common

/**
 * An interface for providing a processing order for an injection implementation.
 *
 * @property order The processing order.
 */
interface InjectOrder {
    val order: Int
}
