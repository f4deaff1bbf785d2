/*
 * Lets the user pick channels from a candidate list and save that selection. The view model's
 * remote selection seeds the adapters and serves as the baseline, while the channel stream fills
 * the candidate list. The save button is enabled only while the local selection differs from the
 * remote one, and clicking it saves the current selection behind a loading dialog.
 */
package kx.feature.merchant.business

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kx.feature.merchant.databinding.FragmentChannelEditBinding
import kx.ui.LoadingDialog
import kx.ui.setSafeAdapter
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
public class ChannelEditFragment :
    Hilt_ChannelEditFragment<FragmentChannelEditBinding>(FragmentChannelEditBinding::inflate) {
    private val viewModel: ChannelEditViewModel by viewModels()

    private val adapters = ChannelEditorAdapters()

    /**
     * Lazy because requireContext() works only once the fragment is attached.
     */
    private val loading by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置适配器
        setSafeAdapter(binding.preview, adapters.preview)
        setSafeAdapter(binding.candidate, adapters.candidate)

        //监听远端已选数据变化
        viewLifecycleScope.launch {
            viewModel.remoteSelected
                .collectLatest {
                    adapters.selected = LinkedHashSet(it)
                }
        }
        //监听渠道数据，填充 候选列表
        viewLifecycleScope.launch {
            viewModel.channelsStream
                .collectLatest {
                    adapters.candidate.data = it.toMutableList()
                }
        }

        // 监听已选集合 与 远端的差异，差异存在，则提交按钮可选
        viewLifecycleScope.launch {
            // Equal sizes plus containsAll means equal sets: {a,b} against {a,b} gives false,
            // while {a,c} against {a,b} enables saving.
            adapters.onSelectedChangeFlow.combine(viewModel.remoteSelected) { current, target ->
                current.size != target.size || !current.containsAll(target)
            }.collectLatest {
                binding.action.isEnabled = it
            }
        }


        binding.action.setOnClickListener {

            viewLifecycleScope.launch {
                loading.show()
                // The finally block dismisses the dialog even when save throws.
                val saved = try {
                    viewModel.save(adapters.selected)
                } finally {
                    loading.dismiss()
                }
                // The toast appears only when save returns true.
                if (saved) {
                    toast("保存成功")
                }
            }
        }

    }

}
