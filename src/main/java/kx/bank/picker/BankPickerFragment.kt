/*
 * Shows a searchable bank list and returns the chosen Bank through a delegated ResultCaller. Text
 * typed in the search field becomes the view model's keyword, and the view model's banks flow is
 * fed into the adapter. Tapping a row passes that Bank to setResult. Both collections run in
 * viewLifecycleScope.
 */
package kx.bank.picker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.bank.picker.databinding.FragmentBankPickerBinding
import kx.model.Bank
import kx.nav.ResultCaller
import kx.ui.addTextChangedStream
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

/**
 * 选择银行fragment
 **/
@AndroidEntryPoint
class BankPickerFragment : Hilt_BankPickerFragment<FragmentBankPickerBinding>(FragmentBankPickerBinding::inflate)
    , ResultCaller<Bank> by ResultCaller.Companion()
{
    /**
     * 视图模型
     */
    private val viewModel by viewModels<BankPickerViewModel>()

    /**
     * 初始化结果回调
     */
    init
    {
        // Runs at construction, before any lifecycle callback, so the caller is set up before the
        // view exists.
        initResultCaller()
    }

    /**
     * 列表适配器
     */
    private val adapter: BankPickerAdapter = BankPickerAdapter().apply {
        // Each tapped Bank goes straight to setResult.
        onItemClick = { setResult(it) }
    }

    /**
     * 当视图建立
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // 初始化导航
        binding.toolbar.setup()

        // 初始化搜索
        initSearch()

        // 初始化列表
        initList()
    }

    /**
     * 初始化搜索
     */
    private fun initSearch()
    {
        // 监听搜索
        viewLifecycleScope.launch {

            // With collectLatest, a newer text change cancels the block still handling the
            // previous one.
            binding.search.addTextChangedStream().collectLatest {

                // 设置关键字
                viewModel.setKeyword(it.toString())
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initList()
    {
        // 初始化列表
        binding.list.setSafeAdapter(adapter)

        // 获取银行列表
        viewLifecycleScope.launch { viewModel.banks.collectLatest { adapter.submitData(it) } }
    }

}
