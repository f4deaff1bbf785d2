/*
 * Submits the product form: shows a loading dialog, records statistics for new products, awaits
 * the view model's submit, then on success shows a mode-specific message and pops back.
 */
package kx.feature.product.create

import androidx.navigation.fragment.findNavController
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.product.R
import kx.tips.operateResultTips
import kx.ui.safePopBackStack
import kx.ui.toast

internal suspend fun CreateProductFragment.submitProduct() {
    loadingDialog.show()

    if (viewModel.uiMode == CreateMode.New) {
        val uiState = viewModel.uiStateStream.value
        statistics(uiState)
    }

    // The finally block dismisses the dialog even when submit throws, and the exception still
    // propagates.
    val submitResult = try {
        viewModel.submit()
    } finally {
        loadingDialog.dismiss()
    }

    if (!submitResult) {
        return
    }

    if (viewModel.uiMode == CreateMode.New) {
        toolBox.dialogs.operateResultTips(
            R.mipmap.ic_tips_success_3,
            "恭喜发布成功",
            "一键发布产品同步到APP内售卖\r\n分享产品可以加快曝光出售哦～",
        )
    } else {
        toast(kx.common.R.string.submit_success)
    }

    findNavController().safePopBackStack()
}
