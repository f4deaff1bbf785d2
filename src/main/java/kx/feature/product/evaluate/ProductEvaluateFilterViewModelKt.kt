/*
 * Keeps an end-side drawer and the view model's open flag in step in both directions. The listener
 * forwards drawer events to open and close, and openStream moves the drawer. Collecting a
 * StateFlow never completes, so bind suspends until its coroutine is cancelled.
 */
@file:JvmName("ProductEvaluateFilterViewModelKt")

package kx.feature.product.evaluate

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

suspend inline fun ProductEvaluateFilterViewModel.bind(drawerLayout: DrawerLayout) {
    drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit
        override fun onDrawerOpened(drawerView: View) = open()
        override fun onDrawerClosed(drawerView: View) = close()
        override fun onDrawerStateChanged(newState: Int) = Unit
    })

    // Values the drawer already matches are skipped, so a flag set by the listener does not
    // trigger a second open or close.
    openStream
        .filter { it != drawerLayout.isDrawerOpen(GravityCompat.END) }
        .collectLatest {
            if (it) drawerLayout.openDrawer(GravityCompat.END)
            else drawerLayout.closeDrawer(GravityCompat.END)
        }
}
