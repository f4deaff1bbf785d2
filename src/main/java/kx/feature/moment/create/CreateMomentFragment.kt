/*
 * Builds the screen for composing a moment: a type chosen by chips, text, images, attached
 * products, auto-send with a day count, and a location switch. Each control writes into
 * CreateMomentViewModel through its setters. Coroutines tied to the view lifecycle collect
 * uiStateStream and push the state back into the views, so the view model's state is what the
 * widgets show. Products come back from a separate picker screen as a fragment result keyed by
 * REQUEST_KEY_PRODUCT. Submitting and confirming a type change run as suspend calls that receive
 * this fragment.
 */
package kx.feature.moment.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.common.log
import kx.feature.moment.databinding.FragmentCreateMomentBinding
import kx.feature.moment.products.ProductPickerFragment
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.location.KXLocation
import kx.model.MomentType
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.LoadingDialog
import kx.ui.TipsDialog
import kx.ui.addTextChangedStream
import kx.ui.navigate
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class CreateMomentFragment :
    Hilt_CreateMomentFragment<FragmentCreateMomentBinding>(FragmentCreateMomentBinding::inflate) {

    /**
     * viewModels scopes the view model to this fragment, so its state outlives view recreation,
     * and the init methods reseed the new views from uiStateStream.value.
     */
    internal val viewModel by viewModels<CreateMomentViewModel>()

    /**
     * pickProduct uses the same 6 when it works out how many more products may be picked.
     */
    internal val productAdapter = PreviewProductAdapter(6)
    /**
     * lateinit because it needs the injected mediaPicker, so it is built in initImagePicker during
     * onViewCreated.
     */
    private lateinit var imagePickerAdapter: PickMediaAdapter

    /**
     * Created on first use, because requireContext throws while the fragment is not attached.
     */
    internal val loadingDialog by lazy { LoadingDialog(requireContext()) }

    @Inject
    lateinit var mediaPicker: MediaPicker

    @Inject
    lateinit var kxLocation: KXLocation

    companion object {
        /**
         * Serves as the fragment-result key and is also passed to the picker as its request key,
         * so both sides must use this exact string.
         */
        const val REQUEST_KEY_PRODUCT = "REQUEST_KEY_PRODUCT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than per view, so the result delivered on the way back
        // from the picker is still caught. The key is checked again before the bundle is parsed.
        setFragmentResultListener(REQUEST_KEY_PRODUCT) { requestKey, result ->
            if (REQUEST_KEY_PRODUCT == requestKey) {
                viewModel.addProduct(ProductPickerFragment.parseResult(result).log())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)

        // Any item of the toolbar menu opens the auto-send screen. The items are visible only when
        // the view model is in CreateMode.New.
        binding.toolbar.setOnMenuItemClickListener {
            navigate(CreateMomentFragmentDirections.actionAutoSend())
            true
        }
        binding.toolbar.menu.apply {
            for (index in 0 until this.size()) {
                this.getItem(index).isVisible = viewModel.mode == CreateMode.New
            }
        }
        initType()
        initContent()
        initImagePicker()
        initHelp()
        initProducts()
        initAutoSend()
        initOpenLocation()

        // submitMoment runs in viewLifecycleScope, so it is cancelled if the view is destroyed
        // before it finishes.
        binding.submit.setOnClickListener {
            viewLifecycleScope.launch {
                submitMoment(this@CreateMomentFragment)
            }
        }
    }

    private fun initType() {
        binding.productsForSale.tag = MomentType.PRODUCT_SALE
        binding.productInvestment.tag = MomentType.PRODUCT_INVESTMENT
        binding.productsBuying.tag = MomentType.PRODUCT_SEEK
        binding.temporaryTreatment.tag = MomentType.PRODUCT_EXPIRATION
        // Each chip carries its MomentType in its tag, and both setChecked and the click handler
        // read it back.
        val chips = listOf(
            binding.productsForSale,
            binding.productInvestment,
            binding.productsBuying,
            binding.temporaryTreatment
        )
        // Checks only the chip tagged with the given type
        val setChecked: List<Chip>.(MomentType) -> Unit = { type ->
            forEach { chip -> chip.isChecked = chip.tag == type }
        }

        // distinctUntilChanged on the type means the chips are rechecked only when the type really
        // changes, not on every text or image edit.
        viewLifecycleScope.launch {
            viewModel
                .uiStateStream
                .map { it.type }
                .distinctUntilChanged()
                .collectLatest { type ->
                    chips.setChecked(type)
                }
        }
        // The whole layout is rebound only when the product list changes. invalidateAll marks
        // every binding expression dirty, so all of them are refreshed from the new state.
        viewLifecycleScope.launch {
            viewModel.uiStateStream
                .distinctUntilChangedBy { it.products }
                .collectLatest {
                    binding.uiState = it
                    binding.invalidateAll()
                }
        }
        chips.forEach {
            it.setOnClickListener { view ->
                val type = view.tag as MomentType
                // With no products attached, the type switches at once. Otherwise the chips are
                // put back to the current type, because the click has already toggled them. The
                // change goes through confirmTypeChange in a coroutine, which asks first and clears
                // the attached products, and the chips follow only once the state's type really
                // changes.
                if (viewModel.uiStateStream.value.products.isEmpty()) {
                    viewModel.setType(type)
                } else if (type != viewModel.uiStateStream.value.type) {
                    chips.setChecked(viewModel.uiStateStream.value.type)
                    viewLifecycleScope.launch {
                        confirmTypeChange(this@CreateMomentFragment, type)
                    }
                }
            }
        }
    }

    private fun initContent() {
        // Seeds the field from the current state first, so a recreated view shows the draft that
        // was already typed.
        binding.content.setText(viewModel.uiStateStream.value.content)
        viewLifecycleScope.launch {
            binding.content
                .addTextChangedStream(true)
                .collectLatest { _ ->
                    viewModel.setContent(binding.content.text.toString())
                }
        }
        viewLifecycleScope.launch {
            viewModel.uiStateStream
                .map { it.content }.distinctUntilChanged().collectLatest {
                    // The comparison breaks the loop between the two collectors. Without it,
                    // setText would fire the text-change stream, which writes the same content
                    // back, and would also reset the cursor while the user types.
                    if (binding.content.text.toString() != it) {
                        binding.content.setText(it)
                    }
                }
        }
    }

    private fun initImagePicker() {
        // Unlike the other collectors, this adapter gets the fragment's lifecycleScope rather than
        // viewLifecycleScope.
        imagePickerAdapter = PickMediaAdapter(
            this@CreateMomentFragment.lifecycleScope, mediaPicker,
            false,
            PickMediaAdapter.Mode.Single(9, 1)
        )
        // Starts the adapter from a mutable copy of the images already in state, so a recreated
        // view keeps earlier picks. Later changes flow back through setOnMediaChanges.
        imagePickerAdapter.setItems(viewModel.uiStateStream.value.images.toMutableList())
        setSafeAdapter(binding.images, imagePickerAdapter)

        imagePickerAdapter.setOnMediaChanges {
            viewModel.setImages(it)
        }
    }

    /**
     * Each help button opens a TipsDialog with fixed text in childFragmentManager, without a tag.
     */
    private fun initHelp() {
        binding.locationHelp.setOnClickListener {
            TipsDialog(
                "开启定位",
                "开启需要获取设备定位，开启后发布的圈子可显示当前定位",
                "当前未开启设备定位"
            ).show(childFragmentManager, null)
        }
        binding.autoSendHelp.setOnClickListener {
            TipsDialog(
                "自动发送",
                "开启后，可以每天自动发送本条圈子，最多发送90天",
                "当前未开启自动发送"
            ).show(childFragmentManager, null)
        }
    }

    private fun initAutoSend() {
        viewLifecycleScope.launch {
            // Collects every state emission, not only the auto-send fields, so any edit reapplies
            // the switch and the day.
            viewModel.uiStateStream.collectLatest { uiState ->
                binding.autoSend.isChecked = uiState.autoSend
                // Assigns the day only when it differs, so an equal value is not reassigned on
                // each emission.
                if (binding.autoSendDay.value != uiState.autoSendDay) {
                    binding.autoSendDay.value = uiState.autoSendDay
                }
            }
        }
        binding.autoSendDay.onValueChangeListener = { viewModel.setAutoSendDay(it) }
        binding.autoSend.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAutoSend(isChecked)
        }
    }

    private fun initOpenLocation() {
        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest {
                // Setting isChecked to a different value fires the listener below, which writes
                // that same value back to the view model.
                binding.location.isChecked = it.location
            }
        }
        binding.location.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setLocation(isChecked)
        }
    }

    private fun initProducts() {
        setSafeAdapter(binding.products, productAdapter)

        productAdapter.onAddItemClick = {
            pickProduct()
        }
        productAdapter.onItemDelete = {
            viewModel.removeProduct(it)
        }
        viewLifecycleScope.launch {
            viewModel.uiStateStream.map { }
            viewModel.uiStateStream.map { it.products }
                .distinctUntilChanged { old, new ->
                    old.firstOrNull() == null && new.firstOrNull() == null
                }.collectLatest {
                    // Each emission gives the adapter a new mutable copy of the list.
                    productAdapter.data = it.toMutableList()
                }
        }
    }

    internal fun pickProduct() {
        // The picker gets the request key, the remaining room and the current type. For example,
        // with 2 products attached it may return at most 6 - 2 = 4.
        findNavController().navigate(
            CreateMomentFragmentDirections.actionPickProduct(
                REQUEST_KEY_PRODUCT,
                6 - viewModel.uiStateStream.value.products.size,
                viewModel.uiStateStream.value.type
            )
        )
    }

    internal fun statistics(state: CreateMomentUIState) {
        // The when is exhaustive over the four MomentType values, so a new type will not compile
        // here until it gets a label.
        val typeName = when (state.type) {
            MomentType.PRODUCT_SALE -> "产品"
            MomentType.PRODUCT_INVESTMENT -> "招商"
            MomentType.PRODUCT_SEEK -> "求购"
            MomentType.PRODUCT_EXPIRATION -> "临期"
        }
        // Reports the type label along with the auto-send and location flags from the state passed
        // in, not from uiStateStream.
        statisticsEvent(Event.CreateMoment(typeName, state.autoSend, state.location))
    }
}
