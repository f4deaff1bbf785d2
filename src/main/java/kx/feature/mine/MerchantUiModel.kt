/*
 * Derives merchant tip flags from an optional merchant and the set of supported payment types. The
 * companion invoke lets callers write MerchantUiModel(merchant, filter) like a constructor call,
 * reading the certification state once.
 */
package kx.feature.mine

import kx.model.MerchantCertificationState
import kx.model.PayType
import kx.model.PaymentTypeFilter
import kx.model.UserMerchant

internal data class MerchantUiModel(
    val showPaymentTips: Boolean,
    val showBusinessQualificationTips: Boolean,
    val qualificationSubmitted: Boolean,
    @MerchantCertificationState val storeState: Int?,
) {
    companion object {
        /**
         * Each call reads its two inputs and keeps no state between calls.
         */
        operator fun invoke(merchant: UserMerchant?, supportPayment: PaymentTypeFilter): MerchantUiModel {
            val state = merchant?.certification
            // Certification state 4 shows payment tips when neither payment type 2 nor 1 is supported,
            // otherwise it shows the business qualification tips.
            val showQualityTip = state == MerchantCertificationState.Success &&
                    !supportPayment.support(PayType.AliPay) &&
                    !supportPayment.support(PayType.WechatPay)
            // The two tip flags are never both true; for example, Success with AliPay supported
            // sets this true and showQualityTip false.
            val showBusinessQualificationTips =
                !showQualityTip && state == MerchantCertificationState.Success
            // A null merchant gives false here and a null storeState, so both tip flags are also
            // false.
            val hasSubmittedQualification = merchant?.qualificationSubmitted ?: false
            return MerchantUiModel(
                showQualityTip,
                showBusinessQualificationTips,
                hasSubmittedQualification,
                state,
            )
        }
    }
}
