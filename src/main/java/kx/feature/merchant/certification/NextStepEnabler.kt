/*
 * Sets whether the fragment's next-step button is enabled from the given boolean.
 */
package kx.feature.merchant.certification

internal class NextStepEnabler(private val fragment: MerchantCertificationCorporateFragment) {
    suspend operator fun invoke(boolean: Boolean) {
        fragment.binding.nextStep.isEnabled = boolean
    }
}
