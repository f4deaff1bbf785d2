/*
 * Shows a paged list of the user's addresses; the toolbar title and the add-button text depend on
 * the view model's isMerchant argument. The adapter's callbacks route each action. An item click
 * is returned as the result, but only when a result is wanted. Edit clicks and the add button open
 * the edit screen, with a null item for a new address. Default and delete clicks run suspending
 * view-model calls in the view lifecycle scope. A toolbar menu item toggles the adapter's edit
 * mode and relabels itself.
 */
package kx.feature.mine.address.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.common.R as kxResR
import kx.feature.mine.R
import kx.feature.mine.databinding.FragmentUserAddressesBinding
import kx.model.UserAddress
import kx.nav.ResultCaller
import kx.ui.confirmAlert
import kx.ui.navigate
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class UserAddressesFragment:
    Hilt_UserAddressesFragment<FragmentUserAddressesBinding>(FragmentUserAddressesBinding::inflate),
    ResultCaller<UserAddress> by ResultCaller() {

    private val viewModel by viewModels<UserAddressesViewModel>()
    private val adapter = UserAddressesAdapter()

    init {
        initResultCaller()
        adapter.onItemClickListener = {
            if (isNeedResult(this)) {
                setResult(it)
            }
        }
        adapter.onEditClickListener = { _, item ->
            navigate(UserAddressesFragmentDirections.actionEdit(item, viewModel.args.isMerchant))
        }
        adapter.onDefaultClickListener = { view, item ->
            viewLifecycleScope.launch {
                // Tapping an address that is already default does nothing. Otherwise the button
                // stays disabled while setDefault suspends, so repeated taps cannot start
                // overlapping calls.
                if (!item.isDefault) {
                    view.isEnabled = false
                    viewModel.setDefault(item.id)
                    view.isEnabled = true
                }
            }
        }
        adapter.onDeleteClickListener = { view, item ->
            viewLifecycleScope.launch {
                // The button is disabled before the dialog and re-enabled after it, whether the
                // user confirms or cancels.
                view.isEnabled = false
                if (requireContext().confirmAlert(
                        null,
                        "是否删除？",
                        getString(kxResR.string.confirm),
                        getString(kxResR.string.cancel)
                    )
                ) {
                    viewModel.delete(item.id)
                }
                view.isEnabled = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        binding.toolbar.title = if (viewModel.args.isMerchant) "我的退货地址" else "我的收货地址"
        binding.createNewAddress.text = if (viewModel.args.isMerchant) "添加退货地址" else "添加收货地址"
        viewLifecycleScope.launch {
            // collectLatest cancels the pending submission when a newer PagingData arrives.
            viewModel.pager.collectLatest {
                adapter.submitData(it)
            }
        }
        setSafeAdapter(binding.addresses, adapter)
        // Sets the menu label once so it matches the adapter's starting edit mode.
        updateMenu()
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.manager -> {
                    // Returning true marks the click as handled; any other item falls through as
                    // unhandled.
                    adapter.editMode = !adapter.editMode
                    updateMenu()
                    true
                }

                else -> false
            }
        }
        binding.createNewAddress.setOnClickListener {
            navigate(UserAddressesFragmentDirections.actionEdit(null, viewModel.args.isMerchant))
        }
    }

    private fun updateMenu() {
        binding.toolbar.menu.findItem(R.id.manager).title = if (adapter.editMode) {
            "完成"
        } else {
            "管理"
        }
    }
}
