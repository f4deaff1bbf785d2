/*
 * Declares merchant certification state codes as a runtime-retained IntDef annotation whose
 * companion holds the Int constants, so an Int marked with it, like the toString parameter, is
 * checked by Android lint against the eight listed values.
 */
package kx.model

import androidx.annotation.IntDef

/**
 * 商户认证状态定义
 */
@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    MerchantCertificationState.NotSubmitted,
    MerchantCertificationState.FillingIn,
    MerchantCertificationState.ConfirmSigning,
    MerchantCertificationState.InformationFiling,
    MerchantCertificationState.ScanCodeAuthentication,
    MerchantCertificationState.Success,
    MerchantCertificationState.ServerApprovalPassed,
    MerchantCertificationState.Failed
)

annotation class MerchantCertificationState {

    companion object {

        // 资料填写中 0
        const val FillingIn = 0

        // 确认签约 1
        const val ConfirmSigning = 1

        // 信息备案 2
        const val InformationFiling = 2

        // 扫码认证 3
        const val ScanCodeAuthentication = 3

        // 认证完成 4
        const val Success = 4

        // 后台审核通过
        const val ServerApprovalPassed = 5

        // 认证失败 -1
        const val Failed = -1

        // 未提交认证 -2
        const val NotSubmitted = -2


        /**
         * This does not override Any.toString. The when statement has no else branch, so any
         * unlisted code, such as 6, skips every return and gets the fallback label.
         */
        fun toString(@MerchantCertificationState state: Int): String {
            when (state) {
                FillingIn -> return "资料填写中"
                ConfirmSigning -> return "确定签约"
                InformationFiling -> return "信息备案"
                ScanCodeAuthentication -> return "扫码认证"
                Success -> return "认证完成"
                Failed -> return "认证失败"
                NotSubmitted -> return "未提交认证"
                ServerApprovalPassed -> return "后台审核通过"
            }
            return "未知"
        }
    }
}
