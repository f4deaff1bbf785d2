/*
 * Opens the province picker screen and suspends until it returns the chosen area.
 */
@file:JvmName("ProvincePickerFragmentKt")

package kx.area.picker

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kx.common.PickerScope
import kx.model.Area
import kx.nav.navigateForResult
import kx.ui.defaultNavOptions

context(Fragment)
/**
 * The Fragment context gives both the nav controller and the fragment that receives the result.
 */
suspend fun PickerScope.pickProvince(): Area {
    return findNavController().navigateForResult(
        this@Fragment, R.id.nav_pick_province, navOptions = defaultNavOptions()
    )
}
