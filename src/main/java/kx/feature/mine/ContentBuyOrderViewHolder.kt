/*
 * Drives the buyer's order shortcut row. It builds one icon menu per entry of OrderMenus.menus,
 * each opening a buyer order deep link, plus an all-orders button. The Fragment context receiver
 * supplies findNavController. Callers push fresh UserStatistics through update, which puts each
 * pending count on the badge of the matching menu position.
 */
package kx.feature.mine

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kx.feature.mine.databinding.ContentBuyOrderBinding
import kx.items.IconMenuAdapter
import kx.model.IconMenu
import kx.model.OrderUiState
import kx.model.UserStatistics
import kx.ui.navigateDeepLink
import kx.ui.setSafeAdapter

context(Fragment)
class ContentBuyOrderViewHolder(
    val binding: ContentBuyOrderBinding
) {

    // Menu ids are list positions, so setNumber can find a badge with indexOfFirst over this same
    // list.
    private val menusAdapter by lazy {
        IconMenuAdapter(
            OrderMenus.menus
                .mapIndexed { index, (state, icon) ->
                    IconMenu(index, state.text, icon) {
                        // States without order filters lead to the after-sales list
                        if (!state.state.isNullOrEmpty()) {
                            findNavController().navigateDeepLink("app://kx.order.buyer/${state.name}")
                        } else {
                            findNavController().navigateDeepLink("app://kx.order.aftermarket.buyer")
                        }
                    }
                }
                .toTypedArray()
        )
    }

    init {
        binding.buyOrderMenus.setSafeAdapter(menusAdapter)

        binding.buyOrderAll.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.order.buyer/${OrderUiState.All.name}")
        }
    }

    private fun setNumber(state: OrderUiState, number: Int?) {
        // Zero, negative or null counts are passed as null, e.g. orderWaitPay 0 gives null while 3
        // gives 3.
        menusAdapter.setBadge(OrderMenus.menus.indexOfFirst { it.first == state }, number?.takeIf { it > 0 })
    }

    fun update(statistics: UserStatistics) {
        setNumber(OrderUiState.PendingPay, statistics.orderWaitPay)
        setNumber(OrderUiState.PendingShip, statistics.orderWaitShip)
        setNumber(OrderUiState.PendingReceipt, statistics.orderWaitReceive)
        setNumber(OrderUiState.PendingComment, statistics.orderWaitComment)
        // The after-sales badge sums two counters, e.g. reverseOrder 2 plus orderWaitReturn 1
        // shows 3.
        setNumber(OrderUiState.Service, statistics.reverseOrder + statistics.orderWaitReturn)
    }
}
