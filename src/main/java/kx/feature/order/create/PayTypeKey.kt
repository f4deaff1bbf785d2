/*
 * Selects a state's payType, so distinct-change filters compare only that field.
 */
package kx.feature.order.create

internal object PayTypeKey : (UiState) -> Int? {
    override fun invoke(it: UiState): Int? = it.payType
}
