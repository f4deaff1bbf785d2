package com.solveria.kxb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.server.Main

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
        /** The app's crash reporter (Bugly) takes over the JVM's handler; the other tests get it back. */
        private var uncaughtHandler: Thread.UncaughtExceptionHandler? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
            val port = Main.start(0)
            System.setProperty(ConfigModule.SERVER_BASE_URL, "http://127.0.0.1:$port/")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            Main.stop()
            System.clearProperty(ConfigModule.SERVER_BASE_URL)
            Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
        }

        /** The seed products of the stand-in server (stubs/stub/server/seed.json). */
        val seedProducts = setOf("黄油曲奇 500g", "天然矿泉水 550ml", "压榨花生油 5L（临期）")
    }

    private lateinit var activity: MainActivity

    /** Runs the main looper and its clock until [probe] finds something, for at most 30 s. */
    private fun <T : Any> await(what: String, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) {
                screenshot("start.png")
                throw AssertionError("timed out waiting for $what")
            }
            Thread.sleep(20)
        }
    }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun shown(id: Int): View? =
        views(activity.window.decorView).firstOrNull { it.id == id && it.isShown }

    /** Draws the activity's window, and [dialog]'s window centred over it, to target/[name]. */
    private fun screenshot(name: String, dialog: View? = null): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        if (dialog != null) {
            canvas.drawARGB(0x80, 0, 0, 0)
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        return File("target", name).also { file ->
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("StartTest: screen written to ${file.absolutePath}")
        }
    }

    @Test
    fun guideThenAgreementThenHomeFeedFromTheServer() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The guide: its pages swipe to the last, whose button starts the app.
        val steps = await("the guide") { shown(R.id.steps) as ViewPager2? }
        steps.currentItem = steps.adapter!!.itemCount - 1
        val start = await("the guide's start button") { shown(R.id.start) }
        screenshot("start-guide.png")
        start.performClick()

        // The main screen asks for the privacy agreement.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val agreement = await("the agreement") {
            navHost.childFragmentManager.fragments.filterIsInstance<AgreementDialog>()
                .firstOrNull()?.dialog?.takeIf { it.isShowing }
        }
        screenshot("start-agreement.png", agreement.window!!.decorView)
        agreement.findViewById<View>(R.id.accept).performClick()

        // Accepted: the home tab shows the feed the server serves.
        await("a product of the server in the home feed") {
            views(activity.window.decorView).filterIsInstance<TextView>()
                .firstOrNull { it.isShown && it.text.toString() in seedProducts }
        }
        val tabs = shown(R.id.bottom_navigation) as BottomNavigationView
        assertEquals(R.id.main_tab_home, tabs.selectedItemId)
        screenshot("start.png")
    }
}
