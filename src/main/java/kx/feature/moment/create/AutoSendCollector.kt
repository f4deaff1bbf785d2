package kx.feature.moment.create

import androidx.core.view.isVisible

/**
 * Change visibility [autoSendDay] and [autoSendLabel] widgets.
 * Also update [autoSendDay] value and let [autoSend] match the view state.
 *
 */
@Suppress("FunctionName")
@JvmInline
internal value class AutoSendCollector(private val fragment: CreateMomentFragment) : suspend (CreateMomentUIState) -> Unit {
    override suspend fun invoke(state: CreateMomentUIState) {
        fragment.binding.autoSend.isChecked = state.autoSend
        // The label and day picker are visible only while auto-send is on.
        fragment.binding.autoSendLabel.isVisible = state.autoSend
        fragment.binding.autoSendDay.isVisible = state.autoSend
        // The day value is still set while the picker is hidden, so it stays current.
        fragment.binding.autoSendDay.value = state.autoSendDay
    }
}
