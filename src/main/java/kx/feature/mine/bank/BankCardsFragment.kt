/*
 * Shows a paged list of bank cards from BankCardsViewModel, with a footer item that opens the
 * add-card screen. When the screen is opened for a result, tapping a card sends that card back to
 * the caller and leaves this screen.
 */
package kx.feature.mine.bank

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.mine.databinding.FragmentBankCardsBinding
import kx.items.AddBackCardViewHolderDelegate
import kx.model.BankCard
import kx.nav.ResultCaller
import kx.ui.BindingLoadStateAdapter
import kx.ui.navigate
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class BankCardsFragment :
    Hilt_BankCardsFragment<FragmentBankCardsBinding>(FragmentBankCardsBinding::inflate),
    ResultCaller<BankCard> by ResultCaller() {

    /**
     * Evaluated once, on first use in onViewCreated, and then cached for the fragment's lifetime.
     */
    private val isPickMode by lazy { isNeedResult(this) }
    private val viewModel by viewModels<BankCardsViewModel>()
    private val adapter = BankCardsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        // Only in pick mode is a click listener set; it passes the tapped card to setResult and
        // then pops this screen off the back stack.
        if (isPickMode) {
            adapter.onItemClickListener = {
                setResult(it)
                findNavController().safePopBackStack()
            }
        }
        // The add-card delegate goes into the load-state footer, so it sits after the paged cards
        // instead of among them.
        binding.cards.setSafeAdapter(
            adapter.withLoadStateFooter(
                BindingLoadStateAdapter(
                    AddBackCardViewHolderDelegate(2) {
                        navigate(BankCardsFragmentDirections.actionAddBankCard())
                    }.wrapper { }
                )
            )
        )
        // collectLatest cancels a still-running submitData whenever a newer PagingData is emitted.
        viewLifecycleScope.launch {
            viewModel.pager.collectLatest { adapter.submitData(it) }
        }
    }
}
