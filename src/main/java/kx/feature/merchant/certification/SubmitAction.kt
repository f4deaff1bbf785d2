/*
 * Submits the certification form while a loading dialog is shown. On success, it shows a toast and
 * exits through the fragment's nav controller.
 */
package kx.feature.merchant.certification

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import kx.ui.toast

internal class SubmitAction(private val fragment: MerchantCertificationCorporateFragment) {
    suspend operator fun invoke() {
        val loadingDialog = fragment.loadingDialog
        loadingDialog.show()
        val submitted = try {
            fragment.viewModel.submit()
        } finally {
            loadingDialog.dismiss()
        }
        if (submitted) {
            delay(100)
            fragment.toast("提交成功")
            fragment.exit(fragment.findNavController())
        }
    }
}
