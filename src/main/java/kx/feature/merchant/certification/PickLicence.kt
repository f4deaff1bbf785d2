/*
 * Asks for one image and stores the first result as the licence; if none comes back, nothing is
 * set.
 */
package kx.feature.merchant.certification

internal suspend fun MerchantCertificationCorporateFragment.pickLicence() {
    mediaPicker.image(1).firstOrNull()?.let {
        viewModel.setLicence(it)
    }
}
