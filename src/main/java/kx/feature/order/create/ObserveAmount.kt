package kx.feature.order.create

import kotlinx.coroutines.flow.collectLatest
import kx.feature.order.databinding.FragmentCreateOrderBinding

// The fragment's binding is private, so it is handed in by the caller.
internal suspend fun CreateOrderFragment.observeAmount(binding: FragmentCreateOrderBinding) =
    viewModel.amountStream.collectLatest { binding.totalAmount.text = it.string(true) }
