package kx.feature.moment.detail

import androidx.core.view.isVisible

/**
 * Enables or disables the message input, and shows the mask over it only while it is disabled.
 */
internal suspend fun MomentFragment.setInputEnabled(enabled: Boolean) {
    binding.inputMessage.isEnabled = enabled
    binding.inputMessageMask.isVisible = !enabled
}
