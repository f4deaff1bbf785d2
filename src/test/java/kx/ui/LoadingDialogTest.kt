/*
 * Each test builds a LoadingDialog on a freshly set-up Robolectric Activity. It then checks
 * isShowing, or the bound job, after bind, loading or a back press.
 */
package kx.ui

import android.app.Activity
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The loading dialog closes when its work ends, however it ends, and only a cancelable one gives way to back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadingDialogTest {

    private val dialog = LoadingDialog(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun workDoneBeforeTheDelayShowsNoDialog() {
        // The second argument is the delay the test name speaks of; work already complete before
        // it passes, whether a Deferred or a plain Job, must leave the dialog hidden.
        runBlocking { dialog.bind(CompletableDeferred(Unit), 10) }
        assertFalse(dialog.isShowing)
        runBlocking { dialog.bind(Job().apply { complete() }, 10) }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aFailedBlockClosesTheDialog() {
        // runCatching absorbs whatever loading lets out, so the test can still check that the
        // dialog closed.
        runCatching { runBlocking { dialog.loading { throw IOException("offline") } } }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun backLeavesTheWorkOfANonCancelableDialogRunning() {
        val job = Job()
        // Bound without a delay argument and not made cancelable, so back must not cancel the job,
        // even after the looper has run.
        dialog.bind(job)
        dialog.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(job.isActive)
    }
}
