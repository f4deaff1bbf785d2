package com.solveria.kxb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import dagger.hilt.EntryPoints
import kx.auth.AuthHandlerEntryPoint
import kx.data.publicDataStore
import kx.data.user.local.UserDataStore
import org.robolectric.RuntimeEnvironment
import kx.data.ocr.di.OcrModule
import stub.server.Main

/**
 * The backend stand-in on localhost for tests that start the app, as the app's setting points at it.
 * [stop] also empties the app's public store (guide, agreement, sign-in), whose DataStore outlives a test,
 * and the app's stored user.
 */
object AppServer {
    /** The app's crash reporter (Bugly) takes over the JVM's handler; [stop] gives it back. */
    private var uncaughtHandler: Thread.UncaughtExceptionHandler? = null

    fun start() {
        uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
        val base = "http://127.0.0.1:${Main.start(0)}/"
        System.setProperty(ConfigModule.SERVER_BASE_URL, base)
        System.setProperty(OcrModule.OCR_BASE_URL, base)
    }

    fun stop() {
        Main.stop()
        runBlocking { RuntimeEnvironment.getApplication().publicDataStore.edit { it.clear() } }
        // This app's singletons outlive the test in this JVM, and its IM login follows the shared public
        // store's tokens with its own stored user: without that user it never signs the next test's IM
        // session in as its last account.
        val auth = EntryPoints.get(RuntimeEnvironment.getApplication(), AuthHandlerEntryPoint::class.java).authRepository()
        val users = auth.javaClass.getDeclaredField("userDataStore").apply { isAccessible = true }.get(auth) as UserDataStore
        runBlocking { users.delete() }
        System.clearProperty(ConfigModule.SERVER_BASE_URL)
        System.clearProperty(OcrModule.OCR_BASE_URL)
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }
}

/** What the running [activity] shows: waits on it, finds shown views, draws it to target/. */
internal class AppScreen(val activity: MainActivity, private val failShot: String) {

    /** Runs the main looper and its clock until [probe] finds something, for at most 30 s. */
    fun <T : Any> await(what: String, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) {
                screenshot(failShot)
                throw AssertionError("timed out waiting for $what")
            }
            Thread.sleep(20)
        }
    }

    fun views(root: View = activity.window.decorView): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    fun shown(id: Int): View? = views().firstOrNull { it.id == id && it.isShown }

    fun shownText(text: String): TextView? =
        views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Swipes the guide to its last page, starts, accepts the privacy agreement; gives the main screen's nav host. */
    fun passGuideAndAgreement(): NavHostFragment {
        val steps = await("the guide") { shown(R.id.steps) as ViewPager2? }
        steps.currentItem = steps.adapter!!.itemCount - 1
        await("the guide's start button") { shown(R.id.start) }.performClick()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        await("the agreement") {
            navHost.childFragmentManager.fragments.filterIsInstance<AgreementDialog>().firstOrNull()?.dialog?.takeIf { it.isShowing }
        }.findViewById<View>(R.id.accept).performClick()
        return navHost
    }

    /** Draws the activity's window, and [dialog]'s window centred over it, to target/[name]. */
    fun screenshot(name: String, dialog: View? = null): File {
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
            println("screen written to ${file.absolutePath}")
        }
    }
}
