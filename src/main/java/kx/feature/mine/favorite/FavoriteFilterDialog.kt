/*
 * Shows a bottom sheet with three filter choices and wraps the outcome in a suspending call. pick
 * builds the dialog, wires its callbacks to the coroutine's continuation and shows it. A tap on a
 * choice reports that FavoriteFilterType and then dismisses, while cancelling reports null.
 */
package kx.feature.mine.favorite

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.feature.mine.databinding.DialogFavoriteFilterBinding
import kx.ui.BindingBottomSheetDialogFragment

class FavoriteFilterDialog : BindingBottomSheetDialogFragment<DialogFavoriteFilterBinding>(DialogFavoriteFilterBinding::inflate) {
  companion object {
    suspend fun pick(fragment: Fragment): FavoriteFilterType? {
      return suspendCancellableCoroutine { continuation ->
        val dialog = FavoriteFilterDialog().also {
          it.onFilterSelected = { filterType ->
            continuation.resume(filterType, null)
          }
          it.onCancelListener = {
            continuation.resume(null, null)
          }
        }
        // The sheet is attached to the given fragment's parent fragment manager, not its child
        // manager.
        dialog.show(fragment.parentFragmentManager, "FavoriteFilterDialog")
      }
    }
  }

  /**
   * Defaults to a no-op, so a dialog not created through pick ignores taps.
   */
  var onFilterSelected: (filterType: FavoriteFilterType?) -> Unit = {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.filterAll.setOnClickListener {
      onFilterSelected.invoke(FavoriteFilterType.All)
      dismiss()
    }
    binding.filterValidProduct.setOnClickListener {
      onFilterSelected.invoke(FavoriteFilterType.Valid)
      dismiss()
    }
    binding.filterInvalidProduct.setOnClickListener {
      onFilterSelected.invoke(FavoriteFilterType.Invalid)
      dismiss()
    }
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    // Cancelling by back press or outside tap reports null, which pick returns to its caller.
    onFilterSelected(null)
  }
}
