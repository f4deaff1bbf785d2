/*
 * Submits the address through the fragment's view model; on success it shows a confirmation and
 * leaves the screen, otherwise it stays put.
 */
package kx.feature.mine.address.edit

import androidx.navigation.fragment.findNavController
import kx.common.R
import kx.ui.safePopBackStack
import kx.ui.toast

/**
 * 提交地址
 */
suspend fun submitAddress(fragment: EditUserAddressFragment) {
    val viewModel = fragment.viewModel
    // 提交地址
    if (viewModel.submit()) {
        fragment.toast(R.string.submit_success)
        fragment.findNavController().safePopBackStack()
    }
}
