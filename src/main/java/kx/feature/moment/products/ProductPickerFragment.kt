/*
 * Lets the user pick products from a paged, searchable list and returns them to the caller as a
 * fragment result under args.requestKey. Tapping an item returns just that product and closes the
 * screen. The toolbar menu toggles multiple-choice mode. In that mode the bottom bar shows, search
 * hides, and confirm returns the adapter's choice. The view model's enableMultipleChoiceStream
 * drives the menu, bottom bar, search field and adapter mode together.
 */
package kx.feature.moment.products

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.moment.databinding.FragmentProductPickerBinding
import kx.model.MomentProduct
import kx.model.MomentType
import kx.ui.addTextChangedStream
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

/**
 * 选择商品界面
 */
@AndroidEntryPoint
internal class ProductPickerFragment :
    Hilt_ProductPickerFragment<FragmentProductPickerBinding>(
        FragmentProductPickerBinding::inflate
    ) {
    private val viewModel: ProductPickerViewModel by viewModels()
    /**
     * Lazy so that args.maxNum is read on first use, not while the fragment is being constructed.
     */
    private val adapter by lazy { ProductAdapter(args.maxNum) }
    private val args: ProductPickerFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
        initSearch()
        initList()
        initBottomBar()
    }

    private fun initToolBar() {
        // toolbar 标题
        val title = when (args.type) {
            MomentType.PRODUCT_SALE -> kx.common.R.string.products_for_sale
            MomentType.PRODUCT_INVESTMENT -> kx.common.R.string.product_investment
            MomentType.PRODUCT_SEEK -> kx.common.R.string.products_buying
            MomentType.PRODUCT_EXPIRATION -> kx.common.R.string.temporary_treatment
        }
        binding.toolbar.setTitle(title)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().safePopBackStack()
        }
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                kx.feature.moment.R.id.multiple_choice ->
                    viewModel.setEnableMultipleChoice(true)
                kx.feature.moment.R.id.cancel ->
                    viewModel.setEnableMultipleChoice(false)
            }
            // Returns true for any item, so every menu click counts as handled, including unknown
            // ids.
            true
        }
        viewLifecycleScope.launch {
            // Exactly one of the two items is visible: multiple_choice when the mode is off,
            // cancel when it is on.
            viewModel.enableMultipleChoiceStream.collectLatest { enable ->
                binding.toolbar.menu.findItem(kx.feature.moment.R.id.multiple_choice).isVisible =
                    !enable
                binding.toolbar.menu.findItem(kx.feature.moment.R.id.cancel).isVisible =
                    enable
            }
        }
    }

    /**
     * 初始化底部栏
     */
    private fun initBottomBar() {
        viewLifecycleScope.launch {
            viewModel.enableMultipleChoiceStream.collectLatest { enable ->
                binding.bottomBar.visibility = if (enable) View.VISIBLE else View.GONE
            }
        }
        binding.confirm.setOnClickListener {
            // Copies the current selection at click time; an empty selection returns an empty
            // result.
            setResult(adapter.choice.toList())
            findNavController().safePopBackStack()
        }
    }

    private fun initSearch() {
        viewLifecycleScope.launch {
            // Each text change pushes the new name to the view model, which produces fresh paging
            // data for initList.
            binding.search.addTextChangedStream(true).collectLatest {
                viewModel.setSearchName(it.toString())
            }
        }
        viewLifecycleScope.launch {
            viewModel.enableMultipleChoiceStream.collectLatest { enable ->
                binding.searchLayout.visibility = if (enable) View.GONE else View.VISIBLE
            }
        }
    }

    private fun initList() {
        setSafeAdapter(binding.list, adapter)
        adapter.onItemClickListener = {
            setResult(listOf(it))
            findNavController().safePopBackStack()
        }
        viewLifecycleScope.launch {
            viewModel.paging.collectLatest {
                // Clears selections before each new paging source, so picks from an earlier search
                // never leak into the result.
                adapter.resetChoice()
                adapter.submitData(it)
            }
        }
        viewLifecycleScope.launch {
            viewModel.enableMultipleChoiceStream.collectLatest { enable ->
                adapter.enableMultipleChoice = enable
            }
        }
    }

    private fun setResult(products: List<MomentProduct>) {
        // The array is stored under RESULT, the same key parseResult reads back.
        setFragmentResult(args.requestKey, bundleOf(RESULT to products.toTypedArray()))
    }

    companion object {
        private const val RESULT = "ProductPickerFragment.Result"

        /**
         * 解析使用来自 [ProductPickerFragmentArgs.requestKey] 的 result
         */
        fun parseResult(bundle: Bundle) =
            bundle.getParcelableArray(RESULT)?.map { it as MomentProduct } ?: emptyList()
    }
}
