/*
 * Navigates from the calling fragment to the product picker with the types mask packed into its
 * argument bundle, and returns the suspended result of navigateForResult.
 */
@file:JvmName("MineProductPickerFragmentKt")

package kx.product.picker

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kx.category.picker.R
import kx.common.PickerScope
import kx.nav.navigateForResult

context(Fragment)
suspend fun PickerScope.pickProduct(@MineProductTypes type: Int = MineProductTypes.All) = findNavController().navigateForResult<Any?>(this@Fragment, R.id.nav_product_picker, MineProductPickerFragmentArgs(type).toBundle())
