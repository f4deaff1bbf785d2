/*
 * Sets both pay buttons, now and later, to the same enabled value together.
 */
package kx.feature.order.create

/** Enable pay buttons. */
internal class PayButtonsEnabler(private val fragment: CreateOrderFragment) {
    suspend operator fun invoke(enabled: Boolean) {
        fragment.binding.payNow.isEnabled = enabled
        fragment.binding.payLater.isEnabled = enabled
    }
}
