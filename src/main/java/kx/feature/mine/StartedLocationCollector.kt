/*
 * Launches one coroutine that fetches the location and shows its province in the ip view.
 */
package kx.feature.mine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartedLocationCollector(private val fragment: MineFragment) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        scope.launch {
            val view = fragment.binding.ip
            val data = fragment.kxLocation.location().getOrNull()
            // A failed lookup or a missing province falls back to the fixed default.
            val province = data?.province ?: "北京"
            view.text = "IP属地：$province"
        }
    }
}
