/*
 * Passes the edited email text to the fragment's view model as a plain string.
 */
package kx.feature.merchant.certification

internal class EmailSetter(private val fragment: MerchantCertificationCorporateFragment) {
    suspend operator fun invoke(it: CharSequence) {
        fragment.viewModel.setEmail(it.toString())
    }
}
