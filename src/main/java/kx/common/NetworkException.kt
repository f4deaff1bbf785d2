package kx.common

/**
 * A request that failed on the way (no connection, bad response, unusable body).
 */
class NetworkException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
