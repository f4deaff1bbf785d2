/*
 * Hosts the invest management screen: a toolbar, plus tabs linked to a pager with one list page
 * per investment type.
 */
package kx.feature.invest.manage

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.invest.databinding.FragmentInvestManageBinding
import kx.ui.bind
import kx.ui.setup

@AndroidEntryPoint
class InvestManageFragment :
    Hilt_InvestManageFragment<FragmentInvestManageBinding>(FragmentInvestManageBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        // Tabs follow InvestType declaration order, and each page is an InvestManageListFragment
        // built for that type.
        binding.tabs.bind(binding.pager, InvestType.values().toList(), false, null) {
            InvestManageListFragment(it)
        }
    }
}
