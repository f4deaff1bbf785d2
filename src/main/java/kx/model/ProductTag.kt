/*
 * Models four selectable product tags, each validating its own optional value. isValid checks the
 * value only when the tag is selected, so an unselected tag with a missing or bad value still
 * passes.
 */
package kx.model

import kx.common.Amount

sealed interface ProductTag {

    val isSelected: Boolean

    fun isValueValid(): Boolean

    fun isValid() = if (isSelected) isValueValid() else true

    data class Temporary(val value: Int?, override val isSelected: Boolean) : ProductTag {

        /**
         * Accepts 1 through 180 inclusive; null, 0 and 181 all fail.
         */
        override fun isValueValid() = (value != null && value > 0 && value <= 180)
    }

    data class Deposit(val value: Amount?, override val isSelected: Boolean) : ProductTag {

        override fun isValueValid() = (value != null && value > Amount.ZERO)
    }

    data class SecurityDeposit(val value: Amount?, override val isSelected: Boolean) : ProductTag {

        override fun isValueValid() = (value != null && value > Amount.ZERO)
    }

    data class Damage(override val isSelected: Boolean) : ProductTag {

        override fun isValueValid() = true
    }
}
