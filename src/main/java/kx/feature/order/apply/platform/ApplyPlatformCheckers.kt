/*
 * Validates the UiState of the platform-application form and shows errors on the bound views. init
 * registers one rule per field (reason, other reason, phone and images) with a shared
 * FormFieldCheckers, and check runs those rules against a state. init must run before check,
 * because until then no rules are registered.
 */
package kx.feature.order.apply.platform

import kx.common.TextContent
import kx.common.letOnTrue
import kx.feature.order.databinding.FragmentApplyPlatformBinding
import kx.ui.FormFieldCheckers

class ApplyPlatformCheckers {
    private lateinit var binding: FragmentApplyPlatformBinding

    private val checkers = FormFieldCheckers<UiState>()

    /**
     * Each rule passes the condition through letOnTrue, giving the error text when the field is
     * invalid and null when it is valid.
     */
    private val reason: (UiState) -> TextContent? = { state ->
        (state.reason == null).letOnTrue {
            TextContent("请选择原因")
        }
    }

    /**
     * The free-text reason is required only when the chosen reason is Other. With a reason of
     * Other and otherReason "", this rule fails; with a null reason only the reason rule fails,
     * since null is not Other.
     */
    private val otherReason: (UiState) -> TextContent? = { state ->
        (state.reason == ApplyPlatformReason.Other && state.otherReason.isEmpty()).letOnTrue {
            TextContent("请输入其他原因")
        }
    }

    private val phone: (UiState) -> TextContent? = { state ->
        (state.phone.isEmpty()).letOnTrue {
            TextContent("请输入电话号码")
        }
    }

    private val image: (UiState) -> TextContent? = { state ->
        (state.images.isEmpty()).letOnTrue {
            TextContent("请上传凭证")
        }
    }

    fun init(binding: FragmentApplyPlatformBinding) {
        this.binding = binding
        checkers.apply {
            // Clearing first means a second init with a new binding replaces the old rules instead
            // of adding to them.
            clear()
            addChecker(binding.reason, reason)
            addChecker(binding.otherReason, otherReason)
            addChecker(binding.phone, phone)
            addChecker(binding.imagesLayout, image)
        }
    }

    fun check(state: UiState): Boolean {
        checkers.checkValidAndShowError(state)

        // The state is valid only when no checker reports an error, that is, when the call returns
        // null.
        return checkers.checkValidAndShowError(state) == null
    }
}
