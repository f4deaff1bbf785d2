/*
 * Four form modes; only Edit makes UiState prefill from an existing deduction.
 */
package kx.feature.order.apply.securitydeposit

enum class ApplyMode {
    /**
     * 初次申请
     */
    New,

    /**
     * 再次申请
     */
    Reapply,

    /**
     * 平台申请
     */
    Platform,

    /**
     * 改单
     */
    Edit
}
