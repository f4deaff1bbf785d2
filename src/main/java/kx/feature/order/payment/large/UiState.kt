/*
 * Immutable screen state, where payingBank stays null until the user picks one.
 */
package kx.feature.order.payment.large

import kx.data.payment.PreparePayment
import kx.model.PayingBank

public data class UiState(
  public val content: PreparePayment.LargeAmounts,
  public val payingBank: PayingBank? = null,
)
