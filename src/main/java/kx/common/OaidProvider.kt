package kx.common

/**
 * Supplies the device's OAID (anonymous advertising id) sent with sign-in; null when unavailable.
 */
interface OaidProvider {
    suspend fun getOaid(): String?
}
