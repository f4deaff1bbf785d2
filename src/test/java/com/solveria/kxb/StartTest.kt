package com.solveria.kxb

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start, as Android runs it: the manifest's application App (Hilt's singleton component), then
 * the launcher activity MainActivity, against the backend stand-in on localhost. It shows the
 * guide, whose last page starts the app; the main screen asks for the privacy agreement; accepting
 * it lets the home tab load its feed from the server. Each screen is drawn to target/start-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = AppServer.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = AppServer.stop()

        /** The seed products of the stand-in server (stubs/stub/server/seed.json). */
        val seedProducts = setOf("黄油曲奇 500g", "天然矿泉水 550ml", "压榨花生油 5L（临期）")
    }

    @Test
    fun guideThenAgreementThenHomeFeedFromTheServer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = AppScreen(activity, "start.png")

        // The guide: its pages swipe to the last, whose button starts the app.
        val steps = screen.await("the guide") { screen.shown(R.id.steps) as ViewPager2? }
        steps.currentItem = steps.adapter!!.itemCount - 1
        val start = screen.await("the guide's start button") { screen.shown(R.id.start) }
        screen.screenshot("start-guide.png")
        start.performClick()

        // The main screen asks for the privacy agreement.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val agreement = screen.await("the agreement") {
            navHost.childFragmentManager.fragments.filterIsInstance<AgreementDialog>()
                .firstOrNull()?.dialog?.takeIf { it.isShowing }
        }
        screen.screenshot("start-agreement.png", agreement.window!!.decorView)
        agreement.findViewById<View>(R.id.accept).performClick()

        // Accepted: the home tab shows the feed the server serves.
        screen.await("a product of the server in the home feed") {
            screen.views().filterIsInstance<TextView>()
                .firstOrNull { it.isShown && it.text.toString() in seedProducts }
        }
        val tabs = screen.shown(R.id.bottom_navigation) as BottomNavigationView
        assertEquals(R.id.main_tab_home, tabs.selectedItemId)
        screen.screenshot("start.png")
    }
}
