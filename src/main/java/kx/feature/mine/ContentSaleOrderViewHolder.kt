/*
 * Seller-side twin of the buyer order row, with the same OrderMenus entries and badge logic. Its
 * links use the seller order routes, and its counts come from the merchant fields of
 * UserStatistics. Each menu tap and the all-orders button runs its navigation through the kx.auth
 * helpers, each given an empty int array.
 */
package kx.feature.mine

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kx.auth.setOnClickListenerWithAuth
import kx.auth.withAuthorized
import kx.feature.mine.databinding.ContentSaleOrderBinding
import kx.items.IconMenuAdapter
import kx.model.IconMenu
import kx.model.OrderUiState
import kx.model.UserStatistics
import kx.ui.navigateDeepLink
import kx.ui.setSafeAdapter

context(Fragment)
class ContentSaleOrderViewHolder(
    val binding: ContentSaleOrderBinding
) {

    private val menusAdapter by lazy {
        IconMenuAdapter(
            OrderMenus.menus
                .mapIndexed { index, (state, icon) ->
                    IconMenu(index, state.text, icon) {
                        // Navigation is handed over as the block of withAuthorized rather than run
                        // directly, so whether it proceeds depends on that helper.
                        withAuthorized(intArrayOf()) {
                            // States without order filters lead to the after-sales list
                            if (!state.state.isNullOrEmpty()) {
                                findNavController().navigateDeepLink("app://kx.order.seller/${state.name}")
                            } else {
                                findNavController().navigateDeepLink("app://kx.order.aftermarket.seller")
                            }
                        }
                    }
                }
                .toTypedArray()
        )
    }

    init {
        binding.saleOrderMenus.setSafeAdapter(menusAdapter)

        // Uses the click-listener form of the auth helper, with the same empty array plus a true
        // flag.
        binding.saleOrderAll.setOnClickListenerWithAuth(intArrayOf(), true) {
            findNavController().navigateDeepLink("app://kx.order.seller/${OrderUiState.All.name}")
        }
    }

    private fun setNumber(state: OrderUiState, number: Int?) {
        // The position is the one the menu was built with. Counts of 0 or less, or null, are
        // passed on as null.
        menusAdapter.setBadge(OrderMenus.menus.indexOfFirst { it.first == state }, number?.takeIf { it > 0 })
    }

    fun update(statistics: UserStatistics) {
        setNumber(OrderUiState.PendingPay, statistics.merchantWaitPay)
        setNumber(OrderUiState.PendingShip, statistics.merchantWaitShip)
        setNumber(OrderUiState.PendingReceipt, statistics.merchantWaitReceive)
        setNumber(OrderUiState.PendingComment, statistics.merchantWaitComment)
        // For example, merchantReverseOrder 4 plus merchantWaitReturn 0 gives a Service badge of
        // 4.
        setNumber(OrderUiState.Service, statistics.merchantReverseOrder + statistics.merchantWaitReturn)
    }
}
