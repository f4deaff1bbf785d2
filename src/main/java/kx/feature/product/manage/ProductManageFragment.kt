/*
 * Sets up the toolbar, then a tab and pager pair with one ProductManageListFragment per
 * ProductType value. The page order follows the enum's declaration order, so adding a constant
 * adds a tab.
 */
package kx.feature.product.manage

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.product.databinding.FragmentProductManageBinding
import kx.ui.bind
import kx.ui.setup

@AndroidEntryPoint
class ProductManageFragment :
    Hilt_ProductManageFragment<FragmentProductManageBinding>(FragmentProductManageBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setup(this@ProductManageFragment, toolbar)
            initPager()
        }
    }

    private fun FragmentProductManageBinding.initPager() {
        // values() returns the constants in declaration order, which gives the tab order.
        val productTypes = ProductType.values().toList()
        bind(tabs, pager, productTypes, false, null) {
            ProductManageListFragment(it)
        }
    }
}
