/*
 * Sets the input field's hint, and skips it when editText is null.
 */
package kx.feature.moment.detail

/**
 * 输入提示更新器
 */
class InputHintUpdater(private val fragment: MomentFragment) {
    suspend fun update(hint: String) {
        fragment.binding.inputMessage.editText?.hint = hint
    }
}
