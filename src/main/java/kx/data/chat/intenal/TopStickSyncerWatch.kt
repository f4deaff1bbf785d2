/*
 * Runs watching and refresh concurrently, and returns only after both finish; if either throws,
 * the scope cancels the other.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun TopStickSyncer.runSyncers() {
    coroutineScope {
        launch {
            watching()
        }
        launch {
            refresh()
        }
    }
}
