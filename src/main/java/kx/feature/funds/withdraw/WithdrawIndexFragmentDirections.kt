/*
 * These factories build NavDirections for the two navigation actions that leave the withdraw index
 * screen. actionWithdraw carries a required Amount under "withdrawable", and actionWithdrawDetail
 * carries a WithdrawRecord under "record". The private constructor and private data classes make
 * the companion factories the only way to obtain these directions. Each arguments getter builds a
 * new Bundle on every read.
 */
package kx.feature.funds.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.common.Amount
import kx.feature.funds.R
import kx.model.WithdrawRecord

class WithdrawIndexFragmentDirections private constructor() {
  companion object {
    fun actionWithdraw(
      withdrawable: Amount
    ): NavDirections = ActionWithdraw(withdrawable)

    fun actionWithdrawDetail(record: WithdrawRecord): NavDirections =
        ActionWithdrawDetail(record)
  }

      /**
       * Unlike WithdrawIndexFragmentArgs, withdrawable is non-null here, so the Bundle always
       * holds an Amount under the key rather than null.
       */
      private data class ActionWithdraw(
    val withdrawable: Amount
  ) : NavDirections {
    override val actionId: Int = R.id.action_withdraw

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable takes priority over Serializable, matching the order
        // WithdrawIndexFragmentArgs uses when writing the same key.
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
          result.putParcelable("withdrawable", this.withdrawable as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
          result.putSerializable("withdrawable", this.withdrawable as Serializable)
        } else {
          throw UnsupportedOperationException(Amount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionWithdrawDetail(
    val record: WithdrawRecord
  ) : NavDirections {
    override val actionId: Int = R.id.action_withdraw_detail

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // WithdrawRecord goes through the same runtime check, and the exception branch only runs
        // if it implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(WithdrawRecord::class.java)) {
          result.putParcelable("record", this.record as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WithdrawRecord::class.java)) {
          result.putSerializable("record", this.record as Serializable)
        } else {
          throw UnsupportedOperationException(WithdrawRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
