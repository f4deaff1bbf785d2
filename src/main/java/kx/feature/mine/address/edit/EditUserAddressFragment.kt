/*
 * Backs a screen for adding or editing a saved address: it sends every field edit to
 * EditUserAddressViewModel and writes the view model's streams back into the form. onViewCreated
 * asks for contacts permission and sets the toolbar title from the merchant flag and the edit
 * mode. It hides delete for a new address, then sets up location, the two dropdown popups and the
 * inputs, in that order. Each popup is lateinit and assigned before its collectors start, inside
 * its own init function. A location lookup fills the address text and, when its area code parses,
 * the area too.
 */
package kx.feature.mine.address.edit

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.feature.mine.R
import kx.feature.mine.databinding.FragmentEditUserAddressBinding
import kx.location.KXLocation
import kx.permission.PermissionHandler
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class EditUserAddressFragment :
    Hilt_EditUserAddressFragment<FragmentEditUserAddressBinding>(FragmentEditUserAddressBinding::inflate) {

    internal val viewModel: EditUserAddressViewModel by viewModels()

    /**
     * Opens the system contact picker; a cancelled pick gives a null URI and does nothing,
     * otherwise the view model resolves the URI.
     */
    private val pickContacts = registerForActivityResult(ActivityResultContracts.PickContact()) { uri ->
        uri ?: return@registerForActivityResult
        viewModel.selected(uri)
    }

    internal lateinit var contactPopup: ContactPopup
    internal lateinit var addressSuggestionPopup: AddressSuggestionPopup

    @Inject
    lateinit var kxLocation: KXLocation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on the fragment's lifecycleScope, not the view's, and only reports a grant, so a
        // denial leaves the view model's permission flag unchanged.
        lifecycleScope.launch {
            val isSuccess = PermissionHandler.request(
                requireContext(),
                "通讯录权限说明：\n用于快速添加联系人",
                "android.permission.READ_CONTACTS",
                null,
            )
            if (isSuccess) {
                viewModel.setContactPermission(true)
            }
        }
        setup(fragment = this, binding.toolbar)
        val isMerchant = viewModel.args.isMerchant
        val title = if (isMerchant) {
            when (viewModel.mode) {
                is EditMode.Edit -> "编辑退货地址"
                EditMode.New -> "添加退货地址"
            }
        } else {
            when (viewModel.mode) {
                is EditMode.Edit -> "编辑收货地址"
                EditMode.New -> "添加收货地址"
            }
        }
        binding.toolbar.setTitle(title)
        // For a non-merchant user, this value replaces the title set just above, and only the New
        // case's text differs from the one picked there.
        val receivingTitle = when (viewModel.mode) {
            is EditMode.Edit -> {
                "编辑收货地址"
            }

            EditMode.New -> {
                "新增收货地址"
            }
        }
        binding.toolbar.setTitle(if (isMerchant) title else receivingTitle)
        // Delete applies only to an existing address, so a new one hides the item and never gets a
        // menu listener.
        if (viewModel.mode is EditMode.New) {
            binding.toolbar.menu.findItem(R.id.delete).setVisible(false)
        } else {
            binding.toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.delete -> {
                        // Deletion runs in a coroutine so confirmation can suspend, while the
                        // listener returns true at once to consume the click.
                        viewLifecycleScope.launch {
                            confirmDeleteAddress(item, this@EditUserAddressFragment)
                        }
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        }
        initLocation()
        initContactPopup()
        initAddressPopup()
        initInput()
        // The button stays disabled while submission runs, and invokeOnCompletion re-enables it
        // after success, failure or cancellation, so double taps can't submit twice.
        binding.submit.setOnClickListener { view ->
            view.isEnabled = false
            viewLifecycleScope.launch {
                submitAddress(this@EditUserAddressFragment)
            }.invokeOnCompletion {
                view.isEnabled = true
            }
        }
    }

    private fun initLocation() {
        // Only a new address is filled from the current position, so editing never overwrites a
        // stored address with it.
        if (viewModel.mode == EditMode.New) {
            location()
        }
    }

    private fun initContactPopup() {
        // Shared by the closures below: choosing a contact sets it, and any focus change or click
        // on the name field clears it so later results can reopen the list.
        var skipOnceShow = false
        contactPopup = ContactPopup(requireContext()).apply {
            // The permission is checked again at click time, since the user may have revoked it
            // after the request in onViewCreated.
            onAddClickListener = {
                if (ContextCompat.checkSelfPermission(
                        this@EditUserAddressFragment.requireContext(),
                        Manifest.permission.READ_CONTACTS,
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    pickContacts.launch(null)
                } else {
                    this@EditUserAddressFragment.toast("请开启通讯录权限")
                }
            }
            onContactClickListener = {
                viewModel.selected(it)
                skipOnceShow = true
            }
        }
        viewLifecycleScope.launch {
            // collectLatest drops handling of an older result when a newer one arrives, and the
            // popup is sized to the field it hangs under.
            viewModel.contactSearchResult.collectLatest { contacts ->
                contactPopup.updateContacts(contacts)
                // A contact was just picked: don't reopen the list for the text it filled in
                if (!skipOnceShow && binding.name.editView.hasFocus()) {
                    contactPopup.width = binding.name.editView.width
                    contactPopup.showAsDropDown(binding.name.editView)
                }
            }
        }
        // Gaining focus shows the list before any result arrives, and losing focus closes it.
        binding.name.editView.setOnFocusChangeListener { view, hasFocus ->
            skipOnceShow = false
            if (hasFocus) {
                contactPopup.width = view.width
                contactPopup.showAsDropDown(view)
            } else {
                contactPopup.dismiss()
            }
        }
        binding.name.editView.setOnClickListener { view ->
            skipOnceShow = false
            contactPopup.width = view.width
            contactPopup.showAsDropDown(view)
        }
    }

    private fun initAddressPopup() {
        addressSuggestionPopup = AddressSuggestionPopup(requireContext())
        var skipOnceShow = false
        // Writes the pick in the same "street-name" form that location() uses.
        addressSuggestionPopup.onAddressClickListener = {
            binding.address.setText("${it.street}-${it.name}")
            skipOnceShow = true
        }
        viewLifecycleScope.launch {
            viewModel.addressSuggestion.collectLatest { addressList ->
                addressSuggestionPopup.updateSuggestions(addressList)
                // A suggestion was just picked: don't reopen the list for the text it filled in
                if (!skipOnceShow && binding.address.editView.hasFocus()) {
                    addressSuggestionPopup.width = binding.address.editView.width
                    addressSuggestionPopup.showAsDropDown(binding.address.editView)
                }
            }
        }
        binding.address.editView.setOnFocusChangeListener { view, hasFocus ->
            skipOnceShow = false
            if (hasFocus) {
                addressSuggestionPopup.width = view.width
                addressSuggestionPopup.showAsDropDown(view)
            } else {
                addressSuggestionPopup.dismiss()
            }
        }
        binding.address.editView.setOnClickListener { view ->
            skipOnceShow = false
            addressSuggestionPopup.width = view.width
            addressSuggestionPopup.showAsDropDown(view)
        }
    }

    private fun initInput() {
        viewLifecycleScope.launch {
            // Each field's change stream gets its own coroutine, so a slow update for one field
            // doesn't hold up the others.
            binding.name.addTextChangedStream().collectLatest {
                viewModel.updateName(it)
            }
        }
        viewLifecycleScope.launch {
            binding.phone.addTextChangedStream().collectLatest {
                viewModel.updatePhone(it)
            }
        }
        viewLifecycleScope.launch {
            binding.address.addTextChangedStream().collectLatest {
                viewModel.updateAddress(it)
            }
        }
        binding.defaultAddress.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateDefault(isChecked)
        }
        binding.area.setOnValueClickListener {
            viewLifecycleScope.launch {
                pickAndUpdateArea()
            }
        }
        viewLifecycleScope.launch {
            // A chosen contact overwrites both the name and the phone fields.
            viewModel.selectedContactStream.collectLatest {
                binding.name.setText(it.name)
                binding.phone.setText(it.phone)
            }
        }
        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest { uiState ->
                if (uiState is UiState.Edit) {
                    // Area levels are joined by name, so levels named A and B show as "A > B";
                    // this reruns on every Edit state.
                    binding.area.setText(uiState.area.joinToString(" > ") { it.name })
                }
            }
        }
        viewLifecycleScope.launch {
            // The fields are filled from the first Edit state only, so later states don't
            // overwrite what the user types.
            val uiState = viewModel.uiStateStream.filterIsInstance<UiState.Edit>().first()
            updateInput(uiState)
        }
        // The address suffix reruns the location lookup in either mode, replacing the typed
        // address.
        binding.address.setOnSuffixClickListener {
            location()
        }
    }

    private fun updateInput(uiState: UiState.Edit) {
        binding.name.setText(uiState.name)
        binding.phone.setText(uiState.phone)
        binding.address.setText(uiState.address)
        binding.defaultAddress.isChecked = uiState.isDefault
    }

    private fun location() {
        viewLifecycleScope.launch {
            // A failed lookup ends quietly; an area code that is not an integer keeps the location
            // and address text but leaves the area unchanged.
            val location = kxLocation.location().getOrNull() ?: return@launch
            viewModel.updateLocation(location)
            binding.address.setText("${location.street}-${location.name}")
            val code = location.areaCode.toIntOrNull() ?: return@launch
            viewModel.updateArea(code)
        }
    }
}
