package kx.feature.invest.area

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.area.picker.AreaAdapter
import kx.area.picker.AreaConfirmDialog
import kx.area.picker.SelectedAreaAdapter
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.invest.databinding.FragmentInvestAreaPickerBinding
import kx.model.SelectedArea
import kx.ui.BaseFragment
import kx.ui.confirmAlert
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

/**
 * 区域选址页
 */
@AndroidEntryPoint
class InvestAreaPickerFragment :
    Hilt_InvestAreaPickerFragment<FragmentInvestAreaPickerBinding>(FragmentInvestAreaPickerBinding::inflate) {

    companion object {
        private const val EXTRA_SELECTED_AREA_KEY = "EXTRA_SELECTED_AREA_KEY"

        /**
         * Returns null when the bundle does not contain the key.
         */
        fun parseResult(bundle: Bundle): SelectedArea? =
            bundle.getParcelable(EXTRA_SELECTED_AREA_KEY)
    }

    private val viewModel by viewModels<InvestAreaPickerViewModel>()

    private val selectedAreaAdapter = SelectedAreaAdapter(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so while it is started every back
        // press goes through exit(). The coroutine is needed because exit() suspends on the
        // confirmation dialog.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewLifecycleScope.launch { exit() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initNationwide()
        initSelected()
        initAreas()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener {
            // The result is set before popping so the caller receives it. Back and navigation-up
            // leave without setting any result.
            setResult()
            findNavController().safePopBackStack()
            true
        }
    }

    private fun initNationwide() {
        // Read from the view model so a recreated view shows the current state.
        binding.nationwide.isChecked = viewModel.nationwideStream.value
        binding.nationwide.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setNationwide(isChecked)
        }
    }

    private fun initSelected() {
        val layoutManager = FlexboxLayoutManager(requireContext())
        selectedAreaAdapter.set(viewModel.selectedAreasStream.value)
        selectedAreaAdapter.setOnSelectedChangeListener {
            viewModel.setSelectedAreas(it)
        }
        binding.selectedArea.layoutManager = layoutManager
        setSafeAdapter(binding.selectedArea, selectedAreaAdapter)
        binding.selectedArea.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {

            fun checkMoreVisibility() {
                // Posted so the position is read after the current layout pass; reading it inside
                // the attach callback can give a stale value.
                binding.selectedArea.post {
                    binding.more.visibility =
                        if (layoutManager.findLastVisibleItemPosition() < selectedAreaAdapter.itemCount - 1) {
                            View.VISIBLE
                        } else {
                            // INVISIBLE keeps the view's space, so toggling does not shift the
                            // layout.
                            View.INVISIBLE
                        }
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {
                checkMoreVisibility()
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                checkMoreVisibility()
            }
        })
        binding.more.setOnClickListener {
            AreaConfirmDialog(
                "招商地区",
                "（点击取消求购城市）",
                viewModel.selectedAreasStream.value,
            ) {
                viewModel.setSelectedAreas(it)
                // The adapter does not follow the stream, so it is updated here alongside the view
                // model.
                selectedAreaAdapter.set(it)
            }.show(childFragmentManager, "AreaConfirmDialog")
        }
        binding.clearSelected.setOnClickListener {
            selectedAreaAdapter.set(emptyList())
        }
        viewLifecycleScope.launch {
            combine(
                viewModel.selectedAreasStream.map { it.isEmpty() },
                viewModel.nationwideStream
            ) { isEmptyAreas, isNationWide ->
                isEmptyAreas || isNationWide
            }.collectLatest {
                // Hidden when nothing is selected or nationwide is on.
                binding.selectedLayout.visibility = if (!it) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initAreas() {
        val adapter = AreaAdapter()
        setSafeAdapter(binding.areas, adapter)
        setSafeAdapter(binding.index, adapter.indexAdapter)
        adapter.setOnItemClickListener {
            // Taps are ignored while nationwide is checked.
            if (!viewModel.nationwideStream.value) {
                selectedAreaAdapter.add(it)
            }
        }
        viewLifecycleScope.launch {
            viewModel.provincesStream.collectLatest {
                adapter.setAreas(it)
            }
        }
    }

    private fun setResult() {
        setFragmentResult(
            viewModel.args.resultKey, bundleOf(
                EXTRA_SELECTED_AREA_KEY to if (viewModel.nationwideStream.value) {
                    SelectedArea.Nationwide
                } else {
                    SelectedArea.Areas(viewModel.selectedAreasStream.value)
                }
            )
        )
    }

    private suspend fun exit() {
        // Nothing edited, so leave without asking.
        if (viewModel.isContentEdited().not()) {
            findNavController().safePopBackStack()
            return
        }
        if (confirmAlert(toolBox.dialogs, "确定退出", "退出后当前页面选择的招商地区将不被保留，确定操作吗？")) {
            findNavController().safePopBackStack()
        }
    }
}
