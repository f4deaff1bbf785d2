/*
 * Exposes the bottom menu as a suspending pick, both on a fragment and inside a picker scope.
 */
@file:JvmName("BottomMenuDialogKt")

package kx.ui

import androidx.fragment.app.Fragment
import kx.common.PickerScope

suspend fun Fragment.pickMenu(scope: PickerScope, title: String, menus: List<BottomMenuDialog.MenuItem>): BottomMenuDialog.MenuItem? {
    return BottomMenuDialog(title, menus).await(this)
}

/** The form the pickers scope calls it in. */
context(Fragment)
/**
 * The context form compiles to the same JVM parameters as the extension above, so it needs its own
 * name.
 */
@JvmName("pickMenuIn")
suspend fun PickerScope.pickMenu(title: String, menus: List<BottomMenuDialog.MenuItem>) =
    this@Fragment.pickMenu(this, title, menus)
