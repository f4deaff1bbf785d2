/*
 * Writes the state's auto-send day into the auto-send label through a format string resource.
 */
package kx.feature.moment.create

import kx.common.R

fun showAutoSendTips(
    fragment: CreateMomentFragment,
    state: CreateMomentUIState
) = with(fragment) {
    binding.autoSendLabel.text =
        getString(R.string.auto_send_tips_format2, state.autoSendDay)
}
