package kx.feature.order.reject.securitydeposit

import kx.common.TextContent
import kx.common.letOnTrue
import kx.feature.order.databinding.FragmentRejectDeductionBinding
import kx.ui.FormFieldCheckers

/** Validates the reject-deduction form: a reason is required, and free text when it is Other. */
class RejectDeductionCheckers {

    private val checkers = FormFieldCheckers<UiState>()

    private val reason = { s: UiState ->
        (s.reason == null).letOnTrue { TextContent("请选择原因") }
    }

    private val otherReason = { s: UiState ->
        (s.reason == RejectDeductionReason.Other && s.otherReason.isNullOrEmpty()).letOnTrue { TextContent("请输入其他原因") }
    }

    fun init(binding: FragmentRejectDeductionBinding) {
        checkers.clear()
        checkers.addChecker(binding.reason, reason)
        checkers.addChecker(binding.otherReason, otherReason)
    }

    /** True only when no checker reports an error. */
    fun check(state: UiState): Boolean = checkers.checkValidAndShowError(state) == null
}
