/*
 * Asks the view model to sync certification. The passed scope is not used.
 */
package kx.feature.mine

import kotlinx.coroutines.CoroutineScope

internal class CertificationSyncOnResume(private val fragment: MineFragment) :
    (CoroutineScope) -> Unit {

    override fun invoke(scope: CoroutineScope) {
        fragment.viewModel.syncCertification()
    }
}
