/*
 * Builds the navigation action to the add-card screen, which takes no arguments.
 */
package kx.feature.mine.bank

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.mine.R

class BankCardsFragmentDirections private constructor() {
  companion object {
    fun actionAddBankCard(): NavDirections = ActionOnlyNavDirections(R.id.action_add_bank_card)
  }
}
