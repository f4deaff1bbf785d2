/*
 * Saves the view model cache; the toast shows only if saveCache returns normally.
 */
package kx.feature.product.create

import kx.ui.toast

suspend fun CreateProductFragment.saveCacheAndToast() {
    viewModel.saveCache()
    toast("保存成功")
}
