/*
 * Turns each Unit signal into a comment-box hint by inspecting the fragment's adapter, then
 * forwards that hint downstream.
 */
package kx.feature.moment.detail

import kotlinx.coroutines.flow.FlowCollector

internal class CommentHintCollector(
    private val collector: FlowCollector<String>,
    private val fragment: MomentFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // An adapter with zero items gets the ordinary hint; only a first item that is the Empty
        // placeholder selects the other one.
        val hint = if ((fragment.adapter.itemCount > 0) && (fragment.adapter.peek(0) is CommentUiItemModel.Empty)) {
            "有点冷清，说两句热场吧～"
        } else {
            "说两句吧～"
        }
        collector.emit(hint)
    }
}
