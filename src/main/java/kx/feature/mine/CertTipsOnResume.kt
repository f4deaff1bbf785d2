/*
 * Collects the view model's certification-result flow in the given scope, returning at once. Each
 * emission, whatever its value, shows the success tip and then marks it as shown.
 */
package kx.feature.mine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class CertTipsOnResume(private val fragment: MineFragment) : (CoroutineScope) -> Unit {

    override fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.isNeedShowCertResult.collectLatest {
                fragment.certSuccessTips.show()
                fragment.viewModel.setCertSuccessShown()
            }
        }
    }
}
