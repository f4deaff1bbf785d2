/*
 * Submits through the view model behind a loading dialog and leaves the screen only on success.
 */
package kx.feature.order.changeamount

import androidx.navigation.fragment.findNavController
import kx.ui.safePopBackStack

internal suspend fun ChangeAmountFragment.submitChangeAmount() {
    loading.show()
    try {
        if (viewModel.submit().isSuccess) findNavController().safePopBackStack()
    } finally {
        loading.dismiss()
    }
}
