/*
 * Base class for the merchant certification screens, giving each one view binding, a shared view
 * model and a way out of the whole flow.
 */
package kx.feature.merchant.certification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import kx.feature.merchant.R
import kx.ui.BindingFragment
import kx.ui.snack

abstract class BaseMerchantCertificationFragment<T : ViewBinding>(
    bindingCreator: (LayoutInflater, ViewGroup?, Boolean) -> T
) : BindingFragment<T>(bindingCreator) {
    
    /**
     * Scoped to the nav_merchant_certification graph, so every screen inside that graph shares one
     * instance and its state.
     */
    val viewModel: MerchantCertificationViewModel by hiltNavGraphViewModels(R.id.nav_merchant_certification)

    protected fun imageErrorHelpTips(helpAction: () -> Unit) {
        snack("图片错误") {
            it.setAction("重新选择") { helpAction() }
        }
    }

    fun exit(navController: NavController) {
        // Popping inclusively also removes the graph's own entry, returning to whatever screen
        // opened the flow.
        navController.popBackStack(R.id.nav_merchant_certification, true)
    }
}
