/*
 * Runs a form screen for creating or editing an invest posting, and all form data lives in
 * CreateInvestViewModel. Widget edits and picker results go into the view model through its
 * setters. Each state the view model emits is written back to the widgets by updateUi, so the
 * fields always render from view model state. Picked areas come back from a navigation destination
 * as a fragment result under PICK_AREA_RESULT_KEY. Submit runs the FormFieldCheckers, then a
 * suspending submit behind a loading dialog, and leaves on success; back presses go through exit,
 * which may hide the keyboard, pop the screen, or offer to cache the draft.
 */
package kx.feature.invest.create

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.core.content.getSystemService
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.area.picker.AreaConfirmDialog
import kx.area.picker.SelectedAreaAdapter
import kx.common.SmallRmbPriceRangeFormat1
import kx.common.dialogs
import kx.common.pickers
import kx.common.toolBox
import kx.common.R as CommonR
import kx.feature.invest.R
import kx.feature.invest.area.InvestAreaPickerFragment
import kx.feature.invest.databinding.FragmentInvestCreateBinding
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.model.SelectedArea
import kx.product.picker.pickCategory
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.tips.operateResultTips
import kx.ui.FormFieldCheckers
import kx.ui.LoadingDialog
import kx.ui.PriceRangeEditorDialog
import kx.ui.confirmAlert
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.toast
import kx.ui.viewLifecycleScope

/**
 * The binding is inflated through FragmentInvestCreateBinding::inflate, which is handed to the
 * generated Hilt base class. mediaPicker is field-injected, so it can't be read from field
 * initializers.
 */
@AndroidEntryPoint
class CreateInvestFragment :
    Hilt_CreateInvestFragment<FragmentInvestCreateBinding>(FragmentInvestCreateBinding::inflate) {

    @Inject
    lateinit var mediaPicker: MediaPicker

    /**
     * Assigned in initImagePicker, which initUi runs before its first updateUi. updateUi reads it,
     * so calling updateUi before initUi would throw UninitializedPropertyAccessException.
     */
    private lateinit var imagePickerAdapter: PickMediaAdapter

    internal val viewModel: CreateInvestViewModel by viewModels()


    /**
     * Its items are replaced from state in updateArea, and also set directly when the area confirm
     * dialog returns.
     */
    internal val selectedAreaAdapter = SelectedAreaAdapter(false)

    /**
     * Holds field-and-rule pairs registered in initCheckers. The submit handler treats a non-null
     * result from checkValidAndShowError as a failure and stops.
     */
    private val checkers = FormFieldCheckers<CreateInvestUiState>()

    /**
     * Lazy because requireContext throws before the fragment is attached. It is first used inside
     * the submit coroutine.
     */
    internal val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    private val contentPopup by lazy {
        InvestRemarkTips(requireContext())
    }

    /**
     * Nullable because getSystemService returns null when the service can't be obtained, so exit
     * calls it with a safe call.
     */
    private val imm by lazy {
        requireContext().getSystemService<InputMethodManager>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, not onViewCreated, so it is tied to the fragment rather than to
        // a view that is rebuilt when the area picker returns.
        setFragmentResultListener(PICK_AREA_RESULT_KEY) { requestKey, bundle ->
            if (requestKey == PICK_AREA_RESULT_KEY) {
                // parseResult turns the bundle into a selected-area value for setAreas. updateArea
                // renders it once the new state is emitted.
                viewModel.setAreas(InvestAreaPickerFragment.parseResult(bundle))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Bound to the view's lifecycle. exit() suspends on a dialog, so it is launched in a
        // coroutine rather than called directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewLifecycleScope.launch {
                exit()
            }
        }
        // clear() inside initCheckers keeps a recreated view from holding rules bound to an old
        // binding. The rules must exist before submit can be tapped.
        initCheckers()
        // Renders the current value synchronously, so the fields are filled before the collector
        // below takes over for later states.
        initUi(viewModel.uiStateStream.value)
        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest { state ->
                updateUi(state)
            }
        }
        initBottomBar()
        // Shows the remark tips popup, anchored to the content edit view, only while that view has
        // focus.
        binding.content.getEditView().setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                contentPopup.showUp(v)
            } else {
                contentPopup.dismiss()
            }
        }
    }

    companion object {
        /**
         * Passed to the area destination in initArea and listened for in onCreate. The two must
         * match for picked areas to reach setAreas.
         */
        private const val PICK_AREA_RESULT_KEY = "PICK_AREA"
    }


    private fun initCheckers() {
        checkers.clear()
        checkers.addChecker(binding.name, CreateInvestUiStateCheckers.name)
        checkers.addChecker(binding.imageField, CreateInvestUiStateCheckers.images)
        checkers.addChecker(binding.category, CreateInvestUiStateCheckers.categories)
        checkers.addChecker(binding.priceCustomField, CreateInvestUiStateCheckers.customPrice)
        checkers.addChecker(binding.area, CreateInvestUiStateCheckers.areas)
    }

    /**
     * Builds the adapter before the first render, then links each widget to its view model setter,
     * each text stream in its own coroutine.
     */
    private fun initUi(uiState: CreateInvestUiState) {
        initImagePicker()
        updateUi(uiState)
        viewLifecycleScope.launch {
            binding.name
                .addTextChangedStream()
                .collectLatest {
                    viewModel.setName(it.toString())
                }
        }
        initPrice()
        viewLifecycleScope.launch {
            binding.content.addTextChangedStream(true).collectLatest {
                viewModel.setIntroduction(it.toString())
            }
        }
        binding.category.setOnValueClickListener {
            viewLifecycleScope.launch {
                // pickCategory suspends until the picker closes. A null result leaves the
                // categories unchanged.
                toolBox.pickers.pickCategory()?.let {
                    viewModel.setCategories(it)
                }
            }
        }
        initArea()
        binding.syncMoment.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setSyncMoment(isChecked)
        }
    }

    /**
     * Overwrites every field from state, including fields the user may be typing in. Price and
     * area rendering branch inside their helpers.
     */
    internal fun updateUi(state: CreateInvestUiState) {
        binding.name.setText(state.name)
        // toMutableList hands the adapter a new list rather than the state's own list.
        imagePickerAdapter.setItems(state.images.toMutableList())
        updatePrice(state)
        binding.content.setText(state.introduction)
        // Categories show as a path: names A and B become "A>B".
        binding.category.setText(state.categories.joinToString(">") { it.name })
        updateArea(state)
        binding.syncMoment.isChecked = state.syncMoment
    }

    private fun initImagePicker() {
        // Built with the fragment's lifecycleScope rather than viewLifecycleScope, together with
        // the injected picker.
        imagePickerAdapter =
            PickMediaAdapter(
                lifecycleScope, mediaPicker,
                false
            )
        setSafeAdapter(this, binding.images, imagePickerAdapter)
        // Each media change is written to the view model and comes back through updateUi as
        // setItems.
        imagePickerAdapter.setOnMediaChanges {
            viewModel.setImages(it)
        }
    }

    private fun updatePrice(state: CreateInvestUiState) {
        if (state.isCustomPrice) {
            binding.priceCustomField.visibility = View.VISIBLE
        } else {
            binding.priceCustomField.visibility = View.GONE
        }
        // A null customPrice passes null to setText and clears the field. Otherwise the range is
        // formatted with SmallRmbPriceRangeFormat1.
        binding.priceCustomValue.setText(
            state.customPrice?.let { SmallRmbPriceRangeFormat1.format(it) }
        )
        // The negotiable and custom buttons are always set to opposite values derived from
        // isCustomPrice.
        val negotiable = !state.isCustomPrice
        binding.priceNegotiable.isChecked = negotiable
        binding.priceCustom.isChecked = !negotiable
    }

    private fun initPrice() {
        // Both listeners drive the same setter with opposite meanings. Checking negotiable turns
        // custom pricing off, and unchecking it turns custom pricing on.
        binding.priceCustom.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setCustomPrice(isChecked)
        }

        binding.priceNegotiable.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setCustomPrice(!isChecked)
        }

        binding.priceCustomValue.setOnClickListener {
            val dialog = PriceRangeEditorDialog()
            // A null result leaves the price as it is. Otherwise the pair's first and second are
            // passed to setPrice in that order.
            dialog.resultListener = {
                if (it != null) {
                    viewModel.setPrice(it.first, it.second)
                }
            }
            dialog.show(childFragmentManager, null)
        }
    }

    private fun initArea() {
        // The same layoutManager is captured by the attach listener below to find the last visible
        // area chip.
        val layoutManager = FlexboxLayoutManager(requireContext())
        binding.area.setOnValueClickListener {
            // Passes the result key and the current area value as navigation arguments.
            findNavController().navigate(
                CreateInvestFragmentDirections.actionChangeArea(
                    PICK_AREA_RESULT_KEY,
                    viewModel.uiStateStream.value.area
                )
            )
        }
        binding.selectedArea.layoutManager = layoutManager
        setSafeAdapter(this, binding.selectedArea, selectedAreaAdapter)
        binding.selectedArea.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {

            // Posted so the check runs after layout has placed the children. With 8 areas and last
            // visible position 5, 5 < 7 shows the more button. Once position 7 is visible, the
            // button turns INVISIBLE but keeps its space.
            fun checkMoreVisibility() {
                binding.selectedArea.post {
                    binding.more.visibility =
                        if (layoutManager.findLastVisibleItemPosition() < selectedAreaAdapter.itemCount - 1) {
                            View.VISIBLE
                        } else {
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
        // Acts only when the area is an explicit list; Nationwide or null does nothing. On
        // confirm, the dialog's list goes to the view model and straight to the adapter, so the
        // chips change before the state is emitted.
        selectedAreaAdapter.onItemClickListener = {
            val area = viewModel.uiStateStream.value.area
            (area as? SelectedArea.Areas)?.areas?.let {
                AreaConfirmDialog(
                    "招商地区",
                    "（点击取消求购城市）",
                    it
                ) { area ->
                    viewModel.setAreas(SelectedArea.Areas(area))
                    selectedAreaAdapter.set(area)
                }.show(childFragmentManager, "AreaConfirmDialog")
            }
        }
        binding.more.setOnClickListener {
            // Reuses the item click handler, so the more button opens the same confirm dialog.
            selectedAreaAdapter.onItemClickListener.invoke()
        }
    }

    private fun updateArea(state: CreateInvestUiState) {
        // An empty list shows the placeholder hint and hides the chip row; a non-empty list shows
        // the chips with a different hint. Nationwide shows its label and empties the chips. Null
        // clears the text and hides the row but leaves the adapter's earlier items.
        when (val area = state.area) {
            is SelectedArea.Areas -> {
                binding.area.setText("")
                selectedAreaAdapter.set(area.areas)
                if (area.areas.isEmpty()) {
                    binding.area.setHint(getString(R.string.please_invest_area))
                    binding.areaLayout.visibility = View.GONE
                } else {
                    binding.area.setHint("选择更多")
                    binding.areaLayout.visibility = View.VISIBLE
                }
            }

            SelectedArea.Nationwide -> {
                binding.area.setText(getString(CommonR.string.nationwide))
                selectedAreaAdapter.set(listOf())
                binding.areaLayout.visibility = View.GONE
            }

            null -> {
                binding.area.setText("")
                binding.areaLayout.visibility = View.GONE
            }
        }
    }


    private fun initBottomBar() {
        // The save-draft button is shown only in New mode.
        binding.save.visibility = if (viewModel.mode == CreateMode.New) View.VISIBLE else View.GONE
        binding.save.setOnClickListener {
            viewLifecycleScope.launch {
                // saveCache suspends, so the toast appears only after it returns.
                viewModel.saveCache()
                toast("保存成功")
            }
        }
        binding.submit.setOnClickListener {
            // Validates the current state snapshot, not the widget text. Any failure stops before
            // statistics or submit.
            if (checkers.checkValidAndShowError(viewModel.uiStateStream.value) != null) {
                return@setOnClickListener
            }
            // The statistics event is sent only for new postings, and before submit, so it is
            // recorded even if submit then fails.
            if (viewModel.mode == CreateMode.New) {
                statistics(viewModel.uiStateStream.value)
            }
            viewLifecycleScope.launch {
                loadingDialog.show()
                // finally dismisses the loading dialog if submit throws or the coroutine is
                // cancelled; the exception still propagates.
                val success = try {
                    viewModel.submit()
                } finally {
                    loadingDialog.dismiss()
                }
                if (success) {
                    // withStarted holds the tips dialog and navigation until the lifecycle is at
                    // least STARTED, since submit may finish while the screen is stopped.
                    lifecycle.withStarted {
                        if (viewModel.mode == CreateMode.New) {
                            toolBox.dialogs.operateResultTips(
                                R.mipmap.ic_tips_success_3,
                                "恭喜发布成功",
                                "一键发布招商同步到APP内～\r\n分享招商可以加快曝光哦～"
                            )
                        }
                        findNavController().safePopBackStack()
                    }
                }
            }
        }
    }

    private fun statistics(state: CreateInvestUiState) {
        statisticsEvent(
            Event.ReleaseProduct("招商", state.syncMoment)
        )
    }

    /**
     * Returns false when it only hides the keyboard and true when nothing was edited. Otherwise it
     * returns the user's keep choice and pops the screen either way.
     */
    internal suspend fun exit(): Boolean {
        // While the keyboard is visible, a back press only hides it and stays on the screen.
        if (ViewCompat.getRootWindowInsets(requireView())?.isVisible(WindowInsetsCompat.Type.ime()) == true) {
            imm?.hideSoftInputFromWindow(requireView().windowToken, 0)
            return false
        }
        if (!viewModel.isContentEdited()) {
            findNavController().safePopBackStack()
            return true
        }
        // confirmAlert suspends until the user answers. A false result discards the draft without
        // caching.
        val save = requireContext().confirmAlert(title = "确定退出", message = "是否将此次发布内容保留", confirmText = "保留")
        if (save) {
            viewModel.saveCache()
        }
        findNavController().safePopBackStack()
        return save
    }
}
