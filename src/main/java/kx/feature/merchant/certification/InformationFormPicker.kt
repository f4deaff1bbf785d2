/*
 * Asks the media picker for a single image and stores it as the view model's information form.
 */
package kx.feature.merchant.certification

internal class InformationFormPicker(private val fragment: MerchantCertificationCorporateFragment) {

    suspend fun pick() {
        // With no image chosen, it returns and leaves the view model unchanged.
        val image = fragment.mediaPicker.image(1).firstOrNull() ?: return

        fragment.viewModel.setInformationForm(image)
    }
}
