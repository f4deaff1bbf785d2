package kx.feature.order.create

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kx.feature.order.databinding.FragmentCreateOrderBinding

// The fragment's binding is private, so it is handed in by the caller.
internal suspend fun CreateOrderFragment.observeProductState(binding: FragmentCreateOrderBinding) =
    viewModel
        .uiStateStream
        .distinctUntilChanged { old, new ->
            old.product == new.product &&
                old.depositReturnDays == new.depositReturnDays
        }
        .filter { it.product != null }
        .collectLatest {
            // Null products were filtered out above, so this non-null assertion cannot throw.
            setProduct(it.product!!, it.depositReturnDays)

            binding.quantity.apply {
                max = it.product.inventory
                min = it.product.moq

                val lower = min
                val upper = max
                val current = value

                // Reset to the minimum order quantity when the current value falls outside the new bounds
                if (lower > current || current > upper) {
                    // For example, with moq 5 and inventory 20, a current value of 3 or 25 becomes
                    // 5.
                    this.value = it.product.moq
                }
            }
        }
