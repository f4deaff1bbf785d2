/*
 * Builds the navigation action from the withdraw-records screen to the withdraw detail
 * destination. The companion factory wraps a WithdrawRecord in a private NavDirections data class.
 * Its arguments getter builds a new Bundle on each read and stores the record under the "record"
 * key.
 */
package kx.feature.funds.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.funds.R
import kx.model.WithdrawRecord

class WithdrawRecordsFragmentDirections private constructor() {
    private data class ActionWithdrawDetail(
        val record: WithdrawRecord
    ) : NavDirections {
        override val actionId: Int = R.id.action_withdraw_detail
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The type check runs at runtime. Parcelable is tried first, so a record type
                // implementing both interfaces goes through putParcelable. A type implementing
                // neither makes every read of arguments throw.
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

    companion object {
        fun actionWithdrawDetail(record: WithdrawRecord): NavDirections =
                ActionWithdrawDetail(record)
    }
}
