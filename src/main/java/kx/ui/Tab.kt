/*
 * Lists a TabLayout's tabs in index order, skipping any null slots.
 */
package kx.ui

import com.google.android.material.tabs.TabLayout

fun TabLayout.tabs(): List<TabLayout.Tab> = (0 until tabCount).mapNotNull {
    getTabAt(it)
}
