/*
 * Opens either the merchant certification page or its result page. The choice depends on the first
 * user that the view model's stream yields.
 */
package kx.feature.mine

import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

import kx.model.MerchantCertificationState
import kx.ui.navigateDeepLink

internal class MerchantCertificationNavigator(private val fragment: MineFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without navigating when no user is available. The scope argument is unused.
        val user = fragment.viewModel.userStream.firstOrNull() ?: return
        // -2: certification not yet submitted, otherwise show the result page
        if (user.merchant.certification == MerchantCertificationState.NotSubmitted) {
            fragment.findNavController().navigateDeepLink("app://kx.merchant.certification")
        } else {
            // Any state other than not submitted, including success, goes to the result page.
            fragment.findNavController().navigateDeepLink(
                "app://kx.merchant.certification/result"
            )
        }
    }
}
