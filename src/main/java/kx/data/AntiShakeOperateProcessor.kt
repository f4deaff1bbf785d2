/*
 * Debounces actions per ID. Each call cancels that ID's pending or running job and schedules the
 * new action after the interval, so in a quick burst only the last call runs its action.
 */
package kx.data

import java.lang.ref.WeakReference
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AntiShakeOperateProcessor<ID>(
    private val interval: Duration,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
) {
    private val inProgress: MutableMap<ID, WeakReference<Job>> = mutableMapOf()

    fun exec(
        id: ID,
        action: suspend () -> Unit
    ) {
        synchronized(inProgress) {
            inProgress[id]?.get()?.cancel()
            val job = scope.launch {
                delay(interval)
                action()
                val self = coroutineContext[Job]
                synchronized(inProgress) {
                    // The identity check stops a finished older job from removing a newer job's
                    // entry.
                    if (inProgress[id]?.get() === self) inProgress.remove(id)
                }
            }
            inProgress[id] = WeakReference(job)
        }
    }

    operator fun invoke(id: ID, action:  suspend () -> Unit) = exec(id, action)
}
