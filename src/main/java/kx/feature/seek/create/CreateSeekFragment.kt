/*
 * Runs a form for creating or editing a purchase request: name, images, category, specifications,
 * areas, price, quantity and a sync toggle. Every edit is pushed into CreateSeekViewModel, and the
 * view is redrawn from its uiStateStream. Areas are chosen on a separate navigation destination,
 * and the chosen areas come back as a fragment result under PICK_AREA_RESULT_KEY. Submitting first
 * runs FormFieldCheckers against the current state and only then calls viewModel.submit. Both back
 * paths end in exit(), which hides the keyboard first, closes at once if nothing was edited, and
 * otherwise asks whether to keep the draft.
 */
package kx.feature.seek.create

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.area.picker.AreaConfirmDialog
import kx.area.picker.SelectedAreaAdapter
import kx.common.dialogs
import kx.common.pickers
import kx.common.toAmountOrNull
import kx.common.toolBox
import kx.feature.seek.area.SeekAreaPickerFragment
import kx.feature.seek.databinding.FragmentSeekCreateBinding
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.product.picker.pickCategory
import kx.product.picker.pickSpecifications
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.tips.operateResultTips
import kx.ui.FormFieldCheckers
import kx.ui.LoadingDialog
import kx.ui.confirmAlert
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class CreateSeekFragment : Hilt_CreateSeekFragment<FragmentSeekCreateBinding>(FragmentSeekCreateBinding::inflate) {
    companion object {
        /**
         * Used both as the navigation argument to the area picker and as the listener key in
         * onCreate, so the picker must answer under this same key or the result is never seen.
         */
        private const val PICK_AREA_RESULT_KEY = "PICK_AREA"
    }

    private val selectedAreaAdapter = SelectedAreaAdapter(false)
    /**
     * Lazy because requireContext() only works once the fragment is attached; the single dialog is
     * created on the first submit and reused after that.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    @Inject
    lateinit var mediaPicker: MediaPicker
    private lateinit var imagePickerAdapter: PickMediaAdapter

    internal val viewModel: CreateSeekViewModel by viewModels()

    /**
     * Checkers hold views, so they are bound in initCheckers and cleared in onDestroyView to avoid
     * keeping views from a destroyed hierarchy.
     */
    private val checkers = FormFieldCheckers<CreateSeekUiState>()

    /**
     * Nullable because getSystemService may return null; exit() calls it with a safe call.
     */
    private val imm: InputMethodManager? by lazy {
        ContextCompat.getSystemService(requireContext(), android.view.inputmethod.InputMethodManager::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so the listener is already in place
        // when the view is rebuilt after returning from the picker.
        setFragmentResultListener(PICK_AREA_RESULT_KEY) { key, bundle ->
            if (key == PICK_AREA_RESULT_KEY) {
                val areas = SeekAreaPickerFragment.parseResult(bundle)
                // A null parse result empties the area selection instead of keeping the previous
                // areas.
                viewModel.setAreas(areas ?: emptyList())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Tied to the view's lifecycle. The toolbar's navigation button goes through the
        // dispatcher, so both back paths end in exit().
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // exit() suspends while the confirm dialog is open, so it needs a coroutine. The
            // callback is never disabled, so exit() itself must pop the back stack.
            viewLifecycleScope.launch {
                exit()
            }
        }

        initCheckers()
        initUi()
        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest {
                updateUi(it)
            }
        }
    }

    override fun onDestroyView() {
        checkers.clear()
        super.onDestroyView()
    }

    private fun initCheckers() {
        checkers.clear()
        checkers.addChecker(binding.name, CreateSeekUiStateCheckers.name)
        checkers.addChecker(binding.imageField, CreateSeekUiStateCheckers.images)
        checkers.addChecker(binding.category, CreateSeekUiStateCheckers.category)
        checkers.addChecker(binding.area, CreateSeekUiStateCheckers.areas)
    }

    private fun initUi() {
        initImagePicker()
        initCategory()
        initSpecification()
        initArea()
        initBottomBar()
        // Draws the current value synchronously before the collector's first emission.
        // imagePickerAdapter must already be set by initImagePicker, or updateUi throws
        // UninitializedPropertyAccessException.
        updateUi(viewModel.uiStateStream.value)

        viewLifecycleScope.launch {
            // Each keystroke updates the view model. updateUi writes the name back only when
            // requireReloadAll is set, which keeps typing from rewriting the field and moving the
            // cursor.
            binding.name.addTextChangedStream()
                .collectLatest {
                    viewModel.setName(it.toString())
                }
        }

        initPrice()
        initQuantity()

        binding.syncMoment.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSyncMoment(isChecked)
        }
    }

    /**
     * Values that come from pickers are rewritten on every state. Typed fields are rewritten only
     * on a full reload.
     */
    internal fun updateUi(state: CreateSeekUiState) {
        imagePickerAdapter.setItems(state.images.toMutableList())
        binding.category.setText(
            state.categories
                .joinToString(" > ") {
                    // For example, categories named A and B render as "A > B"; an empty list
                    // renders as an empty string.
                    it.name
                }
        )
        binding.productSpecification.setText(state.specifications?.toString())
        updateArea(state)

        // Set when the whole form has to be refilled from state rather than from what the user
        // typed.
        if (state.requireReloadAll) {
            binding.syncMoment.isChecked = state.syncMoment
            binding.name.setText(state.name)
            binding.quantity.setText(state.quantity?.toString())
            binding.price.setText(state.price?.toString())
        }
    }

    private fun initImagePicker() {
        imagePickerAdapter = PickMediaAdapter(
            lifecycleScope,
            mediaPicker,
            false
        )
        setSafeAdapter(binding.images, imagePickerAdapter)

        // Every change to the picked media replaces the whole image list in the view model.
        imagePickerAdapter.setOnMediaChanges {
            viewModel.setImages(it)
        }
    }

    private fun initCategory() {
        binding.category.setOnValueClickListener {
            viewLifecycleScope.launch {
                // A picked pair becomes a two-element list, and a null (nothing picked) is passed
                // through to setCategories unchanged.
                val categories = toolBox.pickers.pickCategory()?.let {
                    listOf(it.first, it.second)
                }
                viewModel.setCategories(categories)
            }
        }
    }

    private fun initSpecification() {
        binding.productSpecification.setOnValueClickListener {
            // The current specifications are handed to the picker, and whatever it returns
            // replaces them.
            lifecycleScope.launch {
                viewModel.setSpecifications(
                    toolBox.pickers.pickSpecifications(
                        viewModel.uiStateStream.value.specifications
                    )
                )
            }
        }
    }

    private fun initArea() {
        val areaLayoutManager = FlexboxLayoutManager(requireContext())
        binding.area.setOnValueClickListener {
            // The current areas go along as an array argument, together with the key the picker
            // must answer under.
            findNavController().navigate(
                CreateSeekFragmentDirections.actionPickArea(
                    PICK_AREA_RESULT_KEY,
                    viewModel.uiStateStream.value.areas.toTypedArray()
                )
            )
        }
        binding.selectedArea.layoutManager = areaLayoutManager
        setSafeAdapter(binding.selectedArea, selectedAreaAdapter)
        binding.selectedArea
            .addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                // Posted so the check runs after layout. For example, with 5 areas and last
                // visible index 2, 2 < 4 shows "more"; if index 4 is visible, 4 < 4 fails and it
                // hides. INVISIBLE keeps its space, so the row does not shift.
                fun checkMoreVisibility() {
                    binding.selectedArea.post {
                        binding.more.visibility =
                            if (areaLayoutManager.findLastVisibleItemPosition() <
                                selectedAreaAdapter.itemCount - 1
                            ) {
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
        // Tapping any chip opens a dialog with the full list, and the list the dialog returns
        // replaces the areas. With no areas, nothing opens.
        selectedAreaAdapter.onItemClickListener = {
            val currentAreas = viewModel.uiStateStream.value.areas
            if (currentAreas.isNotEmpty()) {
                AreaConfirmDialog.invoke(
                    title = "求购地区",
                    subTitle = "（点击取消求购城市）",
                    areas = currentAreas,
                    callback = {
                        viewModel.setAreas(it)
                    }
                ).show(childFragmentManager, "AreaConfirmDialog")
            }
        }
        binding.more.setOnClickListener {
            // The "more" button reuses the chip click handler, so both open the same dialog.
            selectedAreaAdapter.onItemClickListener()
        }
    }

    private fun updateArea(state: CreateSeekUiState) {
        selectedAreaAdapter.set(state.areas)

        // With no areas the chip row is hidden and the field prompts for a region; otherwise the
        // row shows and the hint changes.
        if (state.areas.isEmpty()) {
            binding.area.setHint(getString(kx.feature.seek.R.string.please_select_a_region_to_buy))
            binding.areaLayout.visibility = View.GONE
        } else {
            binding.area.setHint("选择更多")
            binding.areaLayout.visibility = View.VISIBLE
        }
    }

    private fun initPrice() {
        binding.price.setupInputPrice()
        viewLifecycleScope.launch {
            binding.price.addTextChangedStream()
                .collectLatest {
                    // Text that does not parse as an amount, such as an empty field, sets the
                    // price to null.
                    viewModel.setPrice(it.toString().toAmountOrNull())
                }
        }
    }

    private fun initQuantity() {
        viewLifecycleScope.launch {
            binding.quantity.addTextChangedStream()
                .collectLatest {
                    // "12" gives 12; an empty field or a number beyond Int range gives null.
                    viewModel.setQuantity(it.toString().toIntOrNull())
                }
        }
    }

    private fun initBottomBar() {
        // Saving a draft is offered only when creating a new entry.
        binding.save.visibility = if (viewModel.mode == CreateMode.New) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.save.setOnClickListener {
            viewLifecycleScope.launch {
                viewModel.saveCache()
                toast("保存成功")
            }
        }
        binding.submit.setOnClickListener {
            val uiState = viewModel.uiStateStream.value
            // Any non-null result stops the submit here, before statistics are recorded or the
            // loading dialog is shown.
            if (checkers.checkValidAndShowError(uiState) != null) {
                return@setOnClickListener
            }

            if (viewModel.mode == CreateMode.New) {
                // Recorded before the outcome is known, so submits that later fail are counted
                // too.
                statistics(uiState)
            }

            viewLifecycleScope.launch {
                loadingDialog.show()
                // The finally block dismisses the dialog even when submit throws or the coroutine
                // is cancelled. A false result leaves the user on the form with nothing shown.
                try {
                    val result = viewModel.submit()
                    if (result) {
                        if (viewModel.mode == CreateMode.New) {
                            toolBox.dialogs.operateResultTips(
                                icon = kx.ui.R.mipmap.ic_tips_success_3,
                                title = "恭喜发布成功",
                                subTitle = "一键发布求购同步到APP内～\r\n分享求购可以加快曝光哦～"
                            )
                        } else {
                            toast(kx.common.R.string.submit_success)
                        }
                        // The page pops only after a successful submit, once the success tip or
                        // toast has been triggered.
                        findNavController().safePopBackStack()
                    }
                } finally {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    /**
     * Reports the release type together with whether the sync toggle was on.
     */
    private fun statistics(state: CreateSeekUiState) {
        statisticsEvent(
            Event.ReleaseProduct(
                type = "求购",
                syncMoment = state.syncMoment
            )
        )
    }

    internal suspend fun exit(): Boolean {
        // Root insets are null when the view is not attached, and then the keyboard check is
        // skipped.
        val rootWindowInsets = ViewCompat.getRootWindowInsets(requireView())
        // 如果软键盘可见，则点击返回隐藏软键盘，不关闭界面，不弹确认弹窗
        if (rootWindowInsets != null &&
            rootWindowInsets.isVisible(WindowInsetsCompat.Type.ime())
        ) {
            imm?.hideSoftInputFromWindow(requireView().windowToken, 0)
            // Returns false and stays on the page, so a back press while typing only closes the
            // keyboard.
            return false
        }

        // Nothing edited means no prompt: the page pops right away and returns true.
        if (viewModel.isContentEdited().not()) {
            findNavController().safePopBackStack()
            return true
        }

        val result = requireContext().confirmAlert(
            title = "确定退出",
            message = "是否将此次发布内容保留",
            confirmText = "保留"
        )
        // Keeping the draft saves it to cache. The page closes either way, and the return value is
        // only the dialog answer; the back callback ignores it.
        if (result) {
            viewModel.saveCache()
        }
        findNavController().safePopBackStack()
        return result
    }
}
