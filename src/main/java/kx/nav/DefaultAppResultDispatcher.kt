/*
 * Passes keyed results from setResult to coroutines suspended in await through one shared flow
 * that has no replay. A result emitted while no await is collecting its key is dropped, so await
 * must start before setResult runs. await returns the first matching value once the fragment is
 * started.
 */
package kx.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Singleton
internal class DefaultAppResultDispatcher @Inject constructor()  : AppResultDispatcher{
    /**
     * SupervisorJob keeps one failed emit from cancelling the scope for later setResult calls.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    internal val resultStream = MutableSharedFlow<Pair<String, Any?>>()

    override fun setResult(key: String, result: Any?) {
        scope.launch {
            resultStream.emit(key to result)
        }
    }

    override suspend fun <T> await(fragment: Fragment, key: String): T =
        withContext(fragment.lifecycleScope.coroutineContext){
            channelFlow {
                resultStream
                    .filter { it.first == key }
                    .map { it.second }
                    .collectLatest { value ->
                        // Hold the result back until the fragment is at least started.
                        fragment.lifecycle.withStarted { }
                        // collectLatest cancels a pending wait when a newer value arrives, so
                        // while the fragment is stopped only the latest result for the key is
                        // delivered.
                        send(value)
                    }
            }.first() as T
        }
}
