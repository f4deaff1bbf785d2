/*
 * Drives a create-or-edit product form whose single source of truth is the view model's state
 * stream. On view creation, validation checkers are registered and the image adapter is built from
 * the current state. Every later state is collected into updateUi, while listeners and per-field
 * collectors push edits back into the view model. Submit validates first and either scrolls to the
 * first failing field or launches submitProduct. Toolbar navigation and system back both end in
 * exit(), which hides the keyboard first and otherwise may ask about keeping a draft before
 * popping the screen.
 */
package kx.feature.product.create

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.product.databinding.FragmentCreateProductBinding
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.tips.depositProductTips
import kx.tips.securityDepositProductTips
import kx.tips.temporaryProductTips
import kx.ui.FormFieldCheckers
import kx.ui.LoadingDialog
import kx.ui.confirmAlert
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class CreateProductFragment :
    Hilt_CreateProductFragment<FragmentCreateProductBinding>(FragmentCreateProductBinding::inflate) {

    /**
     * Created in initUi and used by initEvents and updateInputs, so initUi must run before either
     * of them.
     */
    private lateinit var imagePickerAdapter: PickMediaAdapter
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val productNameTips by lazy {
        ProductNameTips(requireContext())
    }
    /**
     * Formats epoch millis as a calendar day in the device's zone, so the shown day depends on
     * that zone. For example, an instant at 23:30 UTC shows the next day in UTC+8.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault())
    /**
     * The fragment instance can outlive its view, so initCheckers clears this before
     * re-registering fields for each new view.
     */
    private val checkers = FormFieldCheckers<CreateProductUiState>()

    /**
     * Scoped to the fragment rather than its view, so form state survives view recreation.
     */
    internal val viewModel by viewModels<CreateProductViewModel>()
    internal val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    /**
     * Injected by Hilt before onViewCreated and passed to the image adapter in initUi.
     */
    @Inject
    lateinit var mediaPicker: MediaPicker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name suggestions popup follows the field's focus and closes when focus leaves.
        binding.name.editView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                productNameTips.showAsDropDown(v)
            } else {
                productNameTips.dismiss()
            }
        }
        // A tap on an already focused field fires no focus change, so clicking reopens a popup
        // that was dismissed by scrolling.
        binding.name.editView.setOnClickListener { v ->
            productNameTips.showAsDropDown(v)
        }
        // The dropdown stays where it was opened, so any scroll closes it rather than leaving it
        // detached from its anchor.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            productNameTips.dismiss()
        })
        // Sent through the dispatcher so the toolbar shares the back callback below instead of
        // popping directly.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Registered with the view lifecycle as owner so it is removed with the view. It launches a coroutine
        // because exit() suspends on the confirm dialog.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewLifecycleScope.launch {
                exit()
            }
        }
        // Order matters: checkers need the bound views, initUi creates the adapter that bindData's
        // updateUi and initEvents rely on.
        initCheckers()
        initUi(viewModel.uiStateStream.value)
        // The separate save action is shown only when creating a new product; other modes hide it.
        binding.save.visibility = when (viewModel.uiMode) {
            CreateMode.New -> View.VISIBLE
            else -> View.GONE
        }
        bindData()
        initEvents()
        binding.submit.setOnClickListener {
            // Returns the first field whose check fails, after showing errors, or null when all
            // pass. That field's y is used as the scroll offset.
            val first = checkers.checkValidAndShowError(viewModel.uiStateStream.value)
            if (first != null) {
                binding.scrollView.scrollTo(0, first.y.toInt())
            } else {
                viewLifecycleScope.launch {
                    submitProduct()
                }
            }
        }
    }

    private fun bindData() {
        viewLifecycleScope.launch {
            // updateUi does not suspend, so each emitted state is applied in full before the next
            // one is collected.
            viewModel.uiStateStream.collectLatest {
                updateUi(it)
            }
        }
    }

    /**
     * Each entry pairs a field view with a check run against the whole state when submit
     * validates.
     */
    private fun initCheckers() {
        checkers.clear()
        binding.apply {
            checkers.addChecker(name, CreateProductUiStateCheckers.name)
            checkers.addChecker(imagesField, CreateProductUiStateCheckers.images)
            checkers.addChecker(category, CreateProductUiStateCheckers.categories)
            checkers.addChecker(
                productSpecification,
                CreateProductUiStateCheckers.specification
            )
            checkers.addChecker(price, CreateProductUiStateCheckers.price)
            checkers.addChecker(inventory, CreateProductUiStateCheckers.inventory)
            checkers.addChecker(minQuantity, CreateProductUiStateCheckers.minQuantity)
            checkers.addChecker(shelfLife, CreateProductUiStateCheckers.shelfLifeMonth)
            checkers.addChecker(shipAddress, CreateProductUiStateCheckers.shipAddress)
            checkers.addChecker(temporaryValue, CreateProductUiStateCheckers.temporary)
            checkers.addChecker(depositValue, CreateProductUiStateCheckers.deposit)
            checkers.addChecker(
                securityDepositValue,
                CreateProductUiStateCheckers.securityDeposit
            )
        }
    }

    private fun initUi(state: CreateProductUiState) {
        binding.apply {
            // The adapter gets a mutable copy of the state's image list and runs on the fragment's
            // lifecycle scope, not the view's.
            imagePickerAdapter = PickMediaAdapter(lifecycleScope, mediaPicker, true).apply {
                setItems(state.images.toMutableList())
            }
            setSafeAdapter(images, imagePickerAdapter)
            price.setupInputPrice()
            // Tag labels are set in code. Each tag row shares the same name and help layout.
            temporary.name.text = "临期"
            deposit.name.text = "定金"
            depositValue.setupInputPrice()
            securityDeposit.name.text = "保证金"
            securityDepositValue.setupInputPrice()
            damage.name.text = "破损"
        }
    }

    internal fun updateUi(state: CreateProductUiState) {
        binding.apply {
            // Joins the category path, e.g. three levels become "A > B > C".
            category.setText(state.categories.joinToString(" > ") { it.categoryName() })
            productSpecification.setText(state.specifications?.toString())
            // productionDate is epoch millis formatted with dateFormat above.
            productionDate.setText(dateFormat.format(Instant.ofEpochMilli(state.productionDate)))
            shipAddress.setText(state.shipAddress.joinToString(" | ") { it.shipAddressName() })
            temporary.name.isChecked = state.productTags.temporary.isSelected
            // A tag's value field is visible only while that tag is selected. The damage tag has
            // no value field.
            temporaryValue.visibility =
                if (state.productTags.temporary.isSelected) View.VISIBLE else View.GONE
            deposit.name.isChecked = state.productTags.deposit.isSelected
            depositValue.visibility =
                if (state.productTags.deposit.isSelected) View.VISIBLE else View.GONE
            securityDeposit.name.isChecked = state.productTags.securityDeposit.isSelected
            securityDepositValue.visibility =
                if (state.productTags.securityDeposit.isSelected) View.VISIBLE else View.GONE
            damage.name.isChecked = state.productTags.damage.isSelected
            // Help icons take the selected look of their tag.
            temporary.help.isSelected = state.productTags.temporary.isSelected
            deposit.help.isSelected = state.productTags.deposit.isSelected
            securityDeposit.help.isSelected = state.productTags.securityDeposit.isSelected
            damage.help.isSelected = state.productTags.damage.isSelected
            // Text inputs are rewritten only when the state asks for a full reload. Otherwise the
            // fields keep what the user typed.
            if (state.requireReloadAll) {
                updateInputs(state)
            }
        }
    }

    /**
     * Rewrites every editable field from state. It is used on a full reload, e.g. after a draft or
     * existing product is loaded.
     */
    private fun updateInputs(state: CreateProductUiState) {
        binding.apply {
            imagePickerAdapter.setItems(state.images.toMutableList())
            name.setText(state.name)
            // A null price or tag value gives empty text, while the non-null numbers always show,
            // e.g. "0".
            price.setText(state.price?.toString())
            shelfLife.setText(state.shelfLifeMonth.toString())
            inventory.setText(state.inventory.toString())
            minQuantity.setText(state.moq.toString())
            temporaryValue.setText(state.productTags.temporary.value?.toString())
            depositValue.setText(state.productTags.deposit.value?.toString())
            securityDepositValue.setText(state.productTags.securityDeposit.value?.toString())
            syncMoment.isChecked = state.syncMoment
            remark.setText(state.remark)
            selfLifting.isChecked = state.isSelfLifting
            // The two delivery options are always set opposite to each other.
            toShore.isChecked = !state.isSelfLifting
        }
    }

    private fun initEvents() {
        binding.apply {
            viewLifecycleScope.launch {
                collectNameInput()
            }
            imagePickerAdapter.setOnMediaChanges {
                viewModel.setImages(it)
            }
            category.setOnValueClickListener {
                pickCategory()
            }
            productSpecification.setOnValueClickListener {
                pickSpecification()
            }
            productionDate.setOnValueClickListener {
                pickProductionDate()
            }
            viewLifecycleScope.launch {
                collectPriceInput()
            }
            temporary.name.setOnCheckedChangeListener { _, isChecked ->
                val value = viewModel.uiStateStream.value.productTags.temporary
                viewModel.setProductTags(value.copy(isSelected = isChecked))
            }
            deposit.name.setOnCheckedChangeListener { _, isChecked ->
                val value = viewModel.uiStateStream.value.productTags.deposit
                viewModel.setProductTags(value.copy(isSelected = isChecked))
            }
            securityDeposit.name.setOnCheckedChangeListener { _, isChecked ->
                val value = viewModel.uiStateStream.value.productTags.securityDeposit
                viewModel.setProductTags(value.copy(isSelected = isChecked))
            }
            damage.name.setOnCheckedChangeListener { _, isChecked ->
                val value = viewModel.uiStateStream.value.productTags.damage
                viewModel.setProductTags(value.copy(isChecked))
            }
            shipAddress.setOnValueClickListener {
                // Launched on the fragment's lifecycle scope, so the pick is not cancelled when
                // only the view is destroyed.
                lifecycleScope.launch {
                    pickShipAddress()
                }
            }
            viewLifecycleScope.launch {
                collectInventoryInput()
            }
            viewLifecycleScope.launch {
                collectMinQuantityInput()
            }
            viewLifecycleScope.launch {
                collectShelfLifeInput()
            }
            viewLifecycleScope.launch {
                collectTemporaryValueInput()
            }
            viewLifecycleScope.launch {
                collectDepositValueInput()
            }
            viewLifecycleScope.launch {
                collectSecurityDepositValueInput()
            }
            syncMoment.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setSyncMoment(isChecked)
            }
            viewLifecycleScope.launch {
                collectRemarkInput()
            }

            // 自提只能单选
            selfLifting.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) viewModel.setIsSelfLifting(true)
            }
            // Only the newly checked button reports, so switching options sends one update rather
            // than two.
            toShore.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) viewModel.setIsSelfLifting(false)
            }
            save.setOnClickListener {
                viewLifecycleScope.launch {
                    saveProduct()
                }
            }

            temporary.help.setOnClickListener {
                toolBox.dialogs.temporaryProductTips()
            }
            damage.help.setOnClickListener {
                toolBox.dialogs.depositProductTips()
            }
            securityDeposit.help.setOnClickListener {
                toolBox.dialogs.securityDepositProductTips()
            }
            deposit.help.setOnClickListener {
                toolBox.dialogs.depositProductTips()
            }
        }
    }

    /**
     * Reports a product release event carrying whether the post is synced to moments.
     */
    internal fun statistics(state: CreateProductUiState) {
        statisticsEvent(
            Event.ReleaseProduct(
                "产品",
                state.syncMoment
            )
        )
    }

    /**
     * Returns false when the open keyboard was only hidden and the screen stays. If nothing was
     * edited, it pops and returns true. After edits, it asks whether to keep a draft, saves the
     * cache if so, always pops, and returns that choice.
     */
    internal suspend fun exit(): Boolean {
        // Root insets are null when the view is not attached, which counts as no keyboard shown.
        val isImmShow = ViewCompat.getRootWindowInsets(requireView())
            ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        if (isImmShow) {
            imm?.hideSoftInputFromWindow(requireView().windowToken, 0)
        } else {
            return if (viewModel.isContentEdited) {
                val keepDraft = requireContext().confirmAlert(title = "确定退出", message = "是否将此次发布内容保留", confirmText = "保留")
                if (keepDraft) viewModel.saveCache()
                findNavController().safePopBackStack()
                keepDraft
            } else {
                findNavController().safePopBackStack()
                true
            }
        }
        return false
    }

    /**
     * May be null if the service is unavailable, in which case hiding the keyboard is skipped.
     */
    private val imm by lazy {
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
    }
}
