/*
 * Runs the submit steps for the create-moment screen in a fixed order before calling the view
 * model's submit. A pending validation error stops with a toast. An empty product list offers to
 * pick products instead. A requested location must resolve, or submission stops. A loading dialog
 * covers the submit call, and success shows a message and pops back.
 */
package kx.feature.moment.create

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import kx.common.R
import kx.common.dialogs
import kx.common.toolBox
import kx.tips.operateResultTips
import kx.ui.confirmAlert
import kx.ui.safePopBackStack

suspend fun submitMoment(fragment: CreateMomentFragment): Unit = with(fragment) {
    // The first error supplies its own text, and the flow ends here.
    viewModel.firstError.value?.run {
        Toast.makeText(requireContext(), string(requireContext()), Toast.LENGTH_LONG).show()
        return
    }
    if (viewModel.uiStateStream.value.products.isEmpty()) {
        val addProduct =
            requireContext().confirmAlert(
                R.string.add_product_tips_title,
                R.string.add_product_tips_content,
                R.string.add,
                R.string.forget_it,
            )
        // If the prompt is declined, the flow falls through and submits with no products.
        if (addProduct) {
            pickProduct()
            return
        }
    }
    if (viewModel.uiStateStream.value.location) {
        val location = kxLocation.location()
        // On failure, nothing is submitted and no location result is stored.
        if (location.isFailure) {
            Toast.makeText(requireContext(), R.string.location_failed, Toast.LENGTH_LONG).show()
            return
        }
        viewModel.setLocationResult(location.getOrNull())
    }
    if (viewModel.mode == CreateMode.New) {
        statistics(viewModel.uiStateStream.value)
    }

    val dialog = loadingDialog
    dialog.show()
    // The finally block dismisses the dialog even when submit throws; the exception still
    // propagates.
    val submitted = try {
        viewModel.submit()
    } finally {
        dialog.dismiss()
    }
    // A false result keeps the user on this screen and shows no message.
    if (submitted) {
        if (viewModel.mode == CreateMode.New) {
            toolBox.dialogs.operateResultTips(kx.feature.moment.R.mipmap.ic_tips_success_1, "恭喜发布成功", "说说行业内的趣味新鲜事\r\n分享互动可以加快曝光哦～")
        } else {
            Toast.makeText(requireContext(), R.string.submit_success, Toast.LENGTH_SHORT).show()
        }
        findNavController().safePopBackStack()
    }
}
