/*
 * Asks the user to confirm a moment type switch, suspending until they answer the alert.
 */
package kx.feature.moment.create

import kx.model.MomentType
import kx.ui.confirmAlert

suspend fun confirmTypeChange(
    fragment: CreateMomentFragment,
    momentType: MomentType,
) = with(fragment) {
    val typeConfirm =
        requireContext().confirmAlert("确定切换圈子类型吗？", "确定切换圈子类型后对应产品将需要重新选择，确定继续操作？")
    // On cancel nothing changes; on confirm the products are cleared before the new type is set.
    if (typeConfirm) {
        viewModel.clearProduct()
        viewModel.setType(momentType)
    }
}
