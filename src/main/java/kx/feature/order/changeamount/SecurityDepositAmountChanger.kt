/*
 * Forwards each amount it is invoked with to the view model's security deposit setter.
 */
package kx.feature.order.changeamount

import kx.common.Amount

internal class SecurityDepositAmountChanger(
    val fragment: ChangeAmountFragment
) : suspend (Amount) -> Unit {
    override suspend fun invoke(input: Amount) {
        fragment.viewModel.changeSecurityDepositAmount(input)
    }
}
