/*
 * Validates the reject-refund form: init binds the reason and other-reason views to checker
 * lambdas over UiState, and check runs them against a state and reports validity as a Boolean, so
 * it relies on init having run first.
 */
package kx.feature.order.reject.reverse

import kx.common.TextContent
import kx.common.letOnTrue
import kx.feature.order.databinding.FragmentRejectRefundBinding
import kx.ui.FormFieldCheckers

class RejectRefundCheckers {

    private val checkers = FormFieldCheckers<UiState>()
    private var binding: FragmentRejectRefundBinding? = null

    private val reason = { s: UiState ->
        (s.reason == null).letOnTrue { TextContent("请选择原因") }
    }

    private val otherReason = { s: UiState ->
        (s.reason == RejectRefundReason.Other && s.otherReason.isNullOrEmpty()).letOnTrue { TextContent("请输入其他原因") }
    }

    fun init(binding: FragmentRejectRefundBinding) {
        this.binding = binding

        // Clearing first keeps a repeated init from registering each checker twice.
        checkers.clear()

        binding.reason.let { checkers.addChecker(it, reason) }
        binding.otherReason.let { checkers.addChecker(it, otherReason) }
    }

    fun check(state: UiState): Boolean {
        checkers.checkValidAndShowError(state)
        // The form counts as valid only when the result is null, meaning no checker reported an
        // error.
        return checkers.checkValidAndShowError(state) == null
    }
}
