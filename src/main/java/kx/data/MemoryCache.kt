/*
 * Keeps non-null loader results per string key for the cache's lifetime, while null results are
 * reloaded on the next call.
 */
package kx.data

class MemoryCache {

    private val cache = HashMap<String, Any>()

    suspend operator fun <T> invoke(
        key: String,
        loader: suspend () -> T?,
    ): T? = cache[key] as T? ?: loader()?.let { loaded ->
        cache[key] = loaded as Any
        loaded
    }
}
