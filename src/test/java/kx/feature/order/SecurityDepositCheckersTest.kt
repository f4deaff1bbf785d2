/*
 * Checks the validation run before a deduction application or its rejection is sent. Each test
 * inflates the real layout under the app theme and attaches checkers to its binding. It then calls
 * `check` on UI states: `check` returns whether the state passes and marks failing fields through
 * the binding's error flags. Most cases start from a passing state and change one field.
 */
package kx.feature.order

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import kx.common.Amount
import kx.feature.order.apply.securitydeposit.ApplyDeductSecurityDepositCheckers
import kx.feature.order.apply.securitydeposit.ApplyForReason
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.feature.order.apply.securitydeposit.UiState as ApplyState
import kx.feature.order.databinding.FragmentApplyDeductSecurityDepositBinding
import kx.feature.order.databinding.FragmentRejectDeductionBinding
import kx.feature.order.reject.securitydeposit.RejectDeductionCheckers
import kx.feature.order.reject.securitydeposit.RejectDeductionReason
import kx.feature.order.reject.securitydeposit.UiState as RejectState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules a deduction application and its rejection must pass before anything is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SecurityDepositCheckersTest {

    /**
     * Wraps the Robolectric application in Theme_Kxb so the layouts find the theme attributes they
     * need when inflated.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.solveria.kxb.R.style.Theme_Kxb)
    )

    /**
     * A security deposit of 100, which is the upper bound for a deduction amount.
     */
    private val order = order(orderBasic(securityDeposit = 100))

    @Test
    fun applicationAmountMustBePositiveAndWithinTheDeposit() {
        val binding = FragmentApplyDeductSecurityDepositBinding.inflate(inflater)
        // Binding comes before any check, so the checkers can mark fields on this binding.
        val checkers = ApplyDeductSecurityDepositCheckers().apply { bind(binding) }
        val ok = ApplyState.Normal(order, ApplyMode.New, amount = Amount(100), reason = ApplyForReason.Dumping)

        assertTrue(checkers.check(ok))
        // 101 exceeds the deposit of 100, so the check fails and marks the amount field.
        assertFalse(checkers.check(ok.copy(amount = Amount(101))))
        assertTrue(binding.amount.error)
        assertFalse(checkers.check(ok.copy(amount = null)))
        // Null and zero both fail, so only amounts above zero and up to 100 pass.
        assertFalse(checkers.check(ok.copy(amount = Amount.ZERO)))
        // Other needs its own text, and the reason field is marked while none is picked.
        assertFalse(checkers.check(ok.copy(reason = ApplyForReason.Other)))
        assertTrue(binding.otherReason.error)
        assertFalse(checkers.check(ok.copy(reason = null)))
        assertTrue(binding.reason.error)
        // This state's amount of 100 is valid, so the amount field is no longer marked: the flags
        // follow the latest check.
        assertFalse(binding.amount.error)
    }

    @Test
    fun platformApplicationAsksForAPhoneInsteadOfAnAmount() {
        val binding = FragmentApplyDeductSecurityDepositBinding.inflate(inflater)
        val checkers = ApplyDeductSecurityDepositCheckers().apply { bind(binding) }
        // Platform mode with no amount fails only on the missing phone. Adding a phone passes, so
        // no amount is required in this mode.
        val platform = ApplyState.Normal(order, ApplyMode.Platform, reason = ApplyForReason.CrossSale)

        assertFalse(checkers.check(platform))
        assertTrue(binding.phone.error)
        assertTrue(checkers.check(platform.copy(phone = "13800000000")))
    }

    @Test
    fun rejectionNeedsAReasonAndTextForOther() {
        val binding = FragmentRejectDeductionBinding.inflate(inflater)
        // Rejection checkers are attached with init rather than bind.
        val checkers = RejectDeductionCheckers().apply { init(binding) }

        // A default state has no reason, so the reason field is marked.
        assertFalse(checkers.check(RejectState()))
        assertTrue(binding.reason.error)
        // Other with empty text clears the reason mark and marks the other-reason field instead.
        assertFalse(checkers.check(RejectState(reason = RejectDeductionReason.Other, otherReason = "")))
        assertEquals(listOf(false, true), listOf(binding.reason.error, binding.otherReason.error))
        assertTrue(checkers.check(RejectState(reason = RejectDeductionReason.Other, otherReason = "未违规")))
        assertTrue(checkers.check(RejectState(reason = RejectDeductionReason.CrossSale)))
    }
}
