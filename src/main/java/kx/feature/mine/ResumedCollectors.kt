/*
 * Starts three coroutines in the given scope, each collecting a MineFragment view-model stream and
 * pushing its values into the fragment's views; all stop when the scope is cancelled.
 */
package kx.feature.mine

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ResumedCollectors(private val fragment: MineFragment) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.userStream.collectLatest(fragment.userStreamCollector())
        }
        // collectLatest cancels an unfinished handler when a newer value arrives.
        scope.launch {
            fragment.viewModel.fundsStatisticsStream.collectLatest { statistics ->
                fragment.updateFunds(statistics)
            }
        }
        scope.launch {
            // The tips layout and the two qualification layouts are mutually exclusive:
            // showBusinessQualificationTips true shows the tips and hides both the
            // store-certification and qualification layouts.
            fragment.viewModel.merchantStateStream.collectLatest { model ->
                fragment.binding.content.paymentTipsLayout.isVisible = model.showPaymentTips
                fragment.binding.content.businessQualificationTipsLayout.isVisible = model.showBusinessQualificationTips
                fragment.binding.content.storeCertificationLayout.isVisible = model.showBusinessQualificationTips
                    .not()
                fragment.binding.content.businessQualificationLayout.isVisible =
                    model.showBusinessQualificationTips.not()
                fragment.updateMerchantQualification(model.qualificationSubmitted)
                // -2 is used when no store state is known
                fragment.updateMerchantState(model.storeState ?: -2)
            }
        }
    }
}
