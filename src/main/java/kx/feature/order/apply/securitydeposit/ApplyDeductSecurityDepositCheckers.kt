package kx.feature.order.apply.securitydeposit

import kx.common.Amount
import kx.common.TextContent
import kx.common.letOnTrue
import kx.feature.order.databinding.FragmentApplyDeductSecurityDepositBinding
import kx.ui.FormFieldCheckers

/**
 * Validates the deduction application. The amount is asked for (and sent) only outside Platform
 * mode and may not exceed the order's security deposit; the phone only in Platform mode; a reason
 * always, with free text when it is Other.
 */
class ApplyDeductSecurityDepositCheckers {

    private val checkers = FormFieldCheckers<UiState.Normal>()

    private val amount = { s: UiState.Normal ->
        val max = s.order.basic.securityDepositAmount ?: Amount.ZERO
        when {
            s.mode == ApplyMode.Platform -> null
            s.amount == null || s.amount <= Amount.ZERO -> TextContent("请输入扣除金额")
            else -> (s.amount > max).letOnTrue { TextContent("扣除金额不能超过${max.string()}元") }
        }
    }

    private val phone = { s: UiState.Normal ->
        (s.mode == ApplyMode.Platform && s.phone.isEmpty()).letOnTrue { TextContent("请输入电话号码") }
    }

    private val reason = { s: UiState.Normal ->
        (s.reason == null).letOnTrue { TextContent("请选择扣除理由") }
    }

    private val otherReason = { s: UiState.Normal ->
        (s.reason == ApplyForReason.Other && s.otherReason.isEmpty()).letOnTrue { TextContent("请输入其他原因") }
    }

    fun bind(binding: FragmentApplyDeductSecurityDepositBinding) {
        checkers.clear()
        checkers.addChecker(binding.phone, phone)
        checkers.addChecker(binding.amount, amount)
        checkers.addChecker(binding.reason, reason)
        checkers.addChecker(binding.otherReason, otherReason)
    }

    /** True only when no checker reports an error. */
    fun check(state: UiState.Normal): Boolean = checkers.checkValidAndShowError(state) == null
}
