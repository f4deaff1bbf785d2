/*
 * Passes each collected UiState straight to the fragment's update.
 */
package kx.feature.order.changeamount

class UiStateAction(
    private val fragment: ChangeAmountFragment,
) : suspend (UiState) -> Unit {

    override suspend fun invoke(state: UiState) {
        fragment.update(state)
    }
}
