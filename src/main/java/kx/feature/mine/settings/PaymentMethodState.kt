/*
 * Describes one payment channel row for a paged list, keyed by name, flagging a change payload
 * only when activation flips.
 */
package kx.feature.mine.settings

import android.view.View
import kx.common.PagingItem

data class PaymentMethodState(
  val icon: Int,
  val name: String,
  val activated: Boolean,
  val activateAction: (View) -> Unit,
) : PagingItem
{
  override val primaryKey: Any get() = name

  override fun changePayload(other: Any): Any?
  {
    other as PaymentMethodState
    return if (activated != other.activated) true else null
  }
}
