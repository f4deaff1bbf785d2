/*
 * Lets the user pick areas for a seek request and hands the choice back to the caller. Search text
 * is debounced into the view model's keyword, and its citiesStream fills a list that has a history
 * row placed ahead of it. Tapping an area in either adds it to the selected-area strip, whose
 * adapter reports changes to the view model through onSelectedChangeListener. Submit publishes
 * selectedAreasStream as a fragment result under args.resultKey and pops back. Back navigation
 * asks for confirmation only when the view model reports edited content, and callers read the
 * result with parseResult.
 */
package kx.feature.seek.area

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kx.area.picker.AreaAdapter
import kx.area.picker.AreaConfirmDialog
import kx.area.picker.SelectedAreaAdapter
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.seek.databinding.FragmentSeekAreaPickerBinding
import kx.model.Area
import kx.ui.addTextChangedStream
import kx.ui.confirmAlert
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class SeekAreaPickerFragment :
    Hilt_SeekAreaPickerFragment<FragmentSeekAreaPickerBinding>(FragmentSeekAreaPickerBinding::inflate) {
    private val viewModel by viewModels<SeekAreaPickerViewModel>()
    /**
     * Single selection holder shared by the history row, the area list, the dialog and the clear
     * button.
     */
    private val selectedAreaAdapter = SelectedAreaAdapter(true)
    private val areaAdapter = AreaAdapter()
    private val historyAreaAdapter = HistoryLayoutItemAdapter().apply {
        onItemClickListener = {
            selectedAreaAdapter.add(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this fragment keeps it active only while the fragment is started.
        // exit suspends while the confirm dialog is open, so it runs in a coroutine.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewLifecycleScope.launch {
                exit()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Going through the dispatcher gives the toolbar icon the same confirm-on-exit check as
        // the system back button.
        binding.navigationIcon.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        initSearch()
        initSelected()
        initAreas()
        initHistory()
        initConfirm()
    }

    private fun initSearch() {
        viewLifecycleScope.launch {
            // Typing "abc" quickly produces one setKeyword("abc") once 200 ms pass without a
            // change. collectLatest drops a handler that is still running when newer text arrives.
            binding.search.addTextChangedStream()
                .debounce(200)
                .collectLatest {
                    viewModel.setKeyword(it.toString())
                }
        }
    }

    private fun initSelected() {
        val manager = FlexboxLayoutManager(requireContext())
        // The strip is seeded before the listener is assigned, so this initial fill is not passed
        // back through it.
        selectedAreaAdapter.set(viewModel.selectedAreasStream.value)
        selectedAreaAdapter.onSelectedChangeListener = {
            viewModel.setSelectedAreas(it)
        }
        binding.selectedArea.layoutManager = manager
        setSafeAdapter(binding.selectedArea, selectedAreaAdapter)
        binding.selectedArea.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            // Shows the "more" button while some selected areas are not visible
            private fun checkMoreVisibility() {
                // Posting waits for layout, so findLastVisibleItemPosition reflects the new
                // children. With 5 items and last visible position 2, 2 < 4 gives VISIBLE.
                // INVISIBLE keeps the button's space, so the strip's width does not jump.
                binding.selectedArea.post {
                    binding.more.visibility =
                        if (manager.findLastVisibleItemPosition() < selectedAreaAdapter.itemCount - 1) View.VISIBLE else View.INVISIBLE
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
            // The dialog starts from the view model's current list. Its result is written to both
            // the view model and the strip so the two stay equal.
            AreaConfirmDialog("求购地区", "（点击取消求购城市）", viewModel.selectedAreasStream.value) {
                viewModel.setSelectedAreas(it)
                selectedAreaAdapter.set(it)
            }.show(childFragmentManager, "AreaConfirmDialog")
        }
        binding.clearSelected.setOnClickListener {
            selectedAreaAdapter.set(emptyList())
        }
        viewLifecycleScope.launch {
            viewModel.selectedAreasStream
                .map { it.isEmpty() }
                .collectLatest {
                    binding.selectedLayout.isVisible = !it
                }
        }
    }

    private fun initHistory() {
        viewLifecycleScope.launch {
            viewModel.historyAreasStream.collectLatest {
                historyAreaAdapter.areas = it
                // offset is 1 while the history row is present ahead of the areas in the
                // ConcatAdapter, and 0 when there is no history.
                areaAdapter.offset = if (it.isNotEmpty()) 1 else 0
            }
        }
    }

    private fun initAreas() {
        // Order matters: history items come first, then the city list. The side index is driven by
        // areaAdapter.
        setSafeAdapter(binding.areas, ConcatAdapter(historyAreaAdapter, areaAdapter))
        setSafeAdapter(binding.index, areaAdapter.indexAdapter)
        areaAdapter.onItemClickListener = {
            selectedAreaAdapter.add(it)
        }
        viewLifecycleScope.launch {
            viewModel.citiesStream.collectLatest {
                binding.emptyView.isVisible = it.isEmpty()
                areaAdapter.setAreas(it)
            }
        }
    }

    /**
     * The list becomes an array for bundleOf, and parseResult casts each element back to Area.
     */
    private fun setResult() {
        setFragmentResult(
            viewModel.args.resultKey,
            bundleOf(EXTRA_SELECTED_AREA_KEY to viewModel.selectedAreasStream.value.toTypedArray())
        )
    }

    private fun initConfirm() {
        binding.submit.setOnClickListener {
            setResult()
            findNavController().safePopBackStack()
        }
    }

    private suspend fun exit() {
        // With nothing edited, back leaves at once, without a dialog.
        if (!viewModel.isContentEdited()) {
            findNavController().safePopBackStack()
            return
        }
        val result = toolBox.dialogs.confirmAlert(
            "确定退出",
            "退出后当前页面选择的求购地区将不被保留，确定操作吗？",
        )
        // A false result keeps the user on the page with the selection intact.
        if (result) {
            findNavController().safePopBackStack()
        }
    }

    companion object {
        private const val EXTRA_SELECTED_AREA_KEY = "EXTRA_SELECTED_AREA_KEY"

        /**
         * Returns null when the key is missing. The areas may come back as a plain parcelable
         * array, so each element is cast back to Area.
         */
        fun parseResult(bundle: Bundle): List<Area>? {
            // An element that is not an Area makes the cast throw ClassCastException.
            return bundle.getParcelableArray(EXTRA_SELECTED_AREA_KEY)?.map { it as Area }
        }
    }
}
