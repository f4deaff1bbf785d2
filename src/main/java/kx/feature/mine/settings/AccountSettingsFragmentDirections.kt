/*
 * Provides factory functions that build argument-free navigation directions for the two actions
 * leaving the account settings screen.
 */
package kx.feature.mine.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kx.feature.mine.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class AccountSettingsFragmentDirections private constructor() {
    companion object {
        fun actionChangePhoneNumber(): NavDirections =
            ActionOnlyNavDirections(R.id.action_change_phone_number)

        fun actionPaymentSetting(): NavDirections =
            ActionOnlyNavDirections(R.id.action_payment_setting)
    }
}
