/*
 * Calls two product lists equal when they hold equal elements in the same order.
 */
package kx.feature.moment.create

import kx.model.MomentProduct

/**
 * Compare products of [CreateMomentUIState].
 *
 */
@Suppress("FunctionName")
internal object ProductListComparator: (List<MomentProduct>, List<MomentProduct>) -> Boolean {
    override fun invoke(old: List<MomentProduct>, new: List<MomentProduct>) = old == new
}
