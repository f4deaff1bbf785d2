/*
 * Holds the editable form state for a bank account in three variants: personal, old corporate and
 * new corporate. Each variant reports through isValid whether every field it requires is filled
 * in. toBankAccount uses that check before building the matching domain BankAccount, and invoke
 * goes the other way, prefilling a form from an existing BankAccount. The variants are immutable
 * data classes, so an edit produces a new copy rather than changing shared state.
 */
package kx.feature.merchant.certification

import kx.model.Bank
import kx.model.BankAccount
import kx.model.FileResource

sealed interface BankAccountUiState {

    /**
     * Shared by all variants, so callers can read these fields without first checking which
     * variant they hold.
     */
    val bank: Bank?
    val number: String?
    val email: String?

    fun isValid(): Boolean

    data class Personal(
        val image: FileResource? = null,
        override val bank: Bank? = null,
        override val email: String? = null,
        override val number: String? = null,
    ) : BankAccountUiState {

        /**
         * A null text field and an empty string both count as missing, so an email of "" fails the
         * check just like null.
         */
        override fun isValid(): Boolean {
            if (image == null) return false
            if (bank == null) return false
            if (number.isNullOrEmpty()) return false
            if (email.isNullOrEmpty()) return false
            return true
        }
    }

    sealed interface Corporate : BankAccountUiState {

        /**
         * Only corporate variants carry an account field, which Personal lacks.
         */
        val account: String?

        data class Old(
            override val bank: Bank? = null,
            override val account: String? = null,
            override val number: String? = null,
            override val email: String? = null,
            val openingPermit: FileResource? = null,
        ) : Corporate {

            // Differs from New only in requiring openingPermit in place of informationSheet.
            override fun isValid(): Boolean {
                if (bank == null) return false
                if (account.isNullOrEmpty()) return false
                if (number.isNullOrEmpty()) return false
                if (openingPermit == null) return false
                if (email.isNullOrEmpty()) return false
                return true
            }
        }

        data class New(
            override val bank: Bank? = null,
            override val account: String? = null,
            override val number: String? = null,
            override val email: String? = null,
            val informationSheet: FileResource? = null,
        ) : Corporate {

            /**
             * Checks the same text fields as Old, but the required document here is
             * informationSheet.
             */
            override fun isValid(): Boolean {
                if (bank == null) return false
                if (account.isNullOrEmpty()) return false
                if (number.isNullOrEmpty()) return false
                if (informationSheet == null) return false
                if (email.isNullOrEmpty()) return false
                return true
            }
        }
    }

    companion object {

        // Returns null while the form is not completely filled in.
        fun BankAccountUiState.toBankAccount() = takeIf { it.isValid() }?.run {
            // Each !! below is reached only after isValid has passed, and isValid rejects null for
            // that same field. A field mapped here without a matching isValid check would throw
            // NullPointerException when the form is incomplete.
            when (this) {
                is BankAccountUiState.Corporate.New -> BankAccount.Corporate.New(
                    bank = bank!!,
                    account = account!!,
                    number = number!!,
                    informationSheet = informationSheet!!,
                    email = email!!,
                )

                is BankAccountUiState.Corporate.Old -> BankAccount.Corporate.Old(
                    bank = bank!!,
                    account = account!!,
                    number = number!!,
                    openingPermit = openingPermit!!,
                    email = email!!,
                )

                is BankAccountUiState.Personal -> BankAccount.Personal(
                    image = image!!,
                    bank = bank!!,
                    number = number!!,
                    email = email!!,
                )
            }
        }

        /**
         * Lets callers write BankAccountUiState(bankAccount) to get a prefilled form of the
         * matching variant, which toBankAccount can later turn back into a BankAccount.
         */
        operator fun invoke(bankAccount: BankAccount) = bankAccount.run {
            when (this) {
                is BankAccount.Corporate.Old -> BankAccountUiState.Corporate.Old(
                    bank = bank,
                    account = account,
                    number = number,
                    openingPermit = openingPermit,
                    email = email,
                )

                is BankAccount.Corporate.New -> BankAccountUiState.Corporate.New(
                    bank = bank,
                    account = account,
                    number = number,
                    informationSheet = informationSheet,
                    email = email,
                )

                is BankAccount.Personal -> BankAccountUiState.Personal(
                    image = image,
                    bank = bank,
                    number = number,
                    email = email,
                )
            }
        }
    }
}
