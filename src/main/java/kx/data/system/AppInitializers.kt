/*
 * Runs the injected set of AppInitializer hooks with a Context on the Default dispatcher, one
 * after another, in ascending order.
 */
package kx.data.system

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kx.common.AppInitializer

class AppInitializers @Inject constructor(
    private val initializers: Set<@JvmSuppressWildcards AppInitializer>
) {
    suspend fun init(context: Context){
        withContext(Dispatchers.Default) {
            // Set iteration order carries no meaning here, so sorting by order fixes the sequence,
            // and sortedBy keeps ties in set order.
            for (initializer in initializers.toList().sortedBy { it.order }) {
                initializer.invoke(context)
            }
        }
    }
}
