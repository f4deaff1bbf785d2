/*
 * Tests CreateMomentViewModel and two pieces of the publish screen's UI. The view model tests use
 * a moment repository whose only working method records each payload and returns the mutable
 * answer. Its message service collects everything shown into errors, and validation is read
 * through firstError after idling the main looper. One test boots the full app against AppServer
 * and walks to the editor to check the type-change dialog; the last puts PickMediaAdapter in a
 * three-column grid to check photo removal.
 */
package kx.feature.moment.create

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solveria.kxb.AppScreen
import com.solveria.kxb.AppServer
import com.solveria.kxb.MainActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kx.common.Message
import kx.common.MessageService
import kx.common.TextContent
import kx.data.moment.CreateMomentPayload
import kx.data.moment.MomentRepository
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.model.FileResource
import kx.model.MomentProduct
import kx.model.MomentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** J: publish a moment — what the form must hold, and what a new moment sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateMomentFormTest {

    private val sent = mutableListOf<CreateMomentPayload>()
    private val errors = mutableListOf<TextContent>()
    /**
     * The Result handed back by submit; a test reassigns it to make the next submission fail.
     */
    private var answer: Result<Unit> = Result.success(Unit)

    /**
     * Any repository method other than submit throws with the method's name, so an unexpected call
     * fails the test.
     */
    private val unused = java.lang.reflect.Proxy.newProxyInstance(
        MomentRepository::class.java.classLoader, arrayOf(MomentRepository::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as MomentRepository

    private val repository = object : MomentRepository by unused {
        override suspend fun submit(payload: CreateMomentPayload): Result<Unit> {
            sent += payload
            return answer
        }
    }

    private val messages = object : MessageService {
        override val messageStream = MutableSharedFlow<Message>()
        override fun error(message: TextContent) { errors += message }
        override fun message(message: TextContent) { errors += message }
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs pending main-thread work first so the validation state is current. It then resolves the
     * first error to text, or returns null when the form is valid.
     */
    private fun CreateMomentViewModel.error(): String? {
        ShadowLooper.idleMainLooper()
        return firstError.value?.string(context)
    }

    @Test
    fun aMomentNeedsTextOrImagesAndAutoSendAtMostNinetyDays() {
        // An empty SavedStateHandle carries no edit argument, so the mode is New and the empty
        // form already has an error.
        val vm = CreateMomentViewModel(repository, messages, SavedStateHandle())
        assertEquals(CreateMode.New, vm.mode)
        assertTrue(vm.error()!!.isNotEmpty())

        vm.setImages(listOf(FileResource.remoteImage("https://localhost/a.jpg")))
        assertNull(vm.error())
        vm.setAutoSend(true)
        // 91 days is over the limit, and the message names 90. 90 itself passes, so the bound is
        // inclusive.
        vm.setAutoSendDay(91)
        assertTrue(vm.error()!!.contains("90"))
        vm.setAutoSendDay(90)
        assertNull(vm.error())
    }

    @Test
    fun aNewMomentSendsItsFormAndAFailureIsReported() = runBlocking {
        val vm = CreateMomentViewModel(repository, messages, SavedStateHandle())
        vm.setContent("今日到货")
        vm.setAutoSend(true)
        vm.setAutoSendDay(7)
        // Location is turned off, so the payload must carry no location result.
        vm.setLocation(false)

        assertTrue(vm.submit())
        assertEquals("今日到货", sent.single().content)
        assertTrue(sent.single().autoSend)
        assertEquals(7, sent.single().autoSendDay)
        assertNull(sent.single().locationResult)
        assertTrue(errors.isEmpty())

        // The repository now fails, so submit returns false and exactly one message is reported.
        answer = Result.failure(IllegalStateException("服务器忙"))
        assertFalse(vm.submit())
        assertEquals(1, errors.size)
    }

    /** Another type while products are attached: the editor asks first, and a yes clears the old type's products. */
    @Test
    @Config(application = com.solveria.kxb.App::class, qualifiers = "w360dp-h720dp-xhdpi")
    fun switchingTheTypeWithProductsAttachedAsksAndClearsThem() {
        // The real App class and a fixed screen size are used because the whole navigation graph
        // runs. The server is stopped in finally, so a failed assertion does not leave it running
        // for later tests.
        AppServer.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val screen = AppScreen(activity, "create-moment-type.png")
            // Passes the first-run guide and agreement, and returns the navigation host the test
            // drives.
            val navHost = screen.passGuideAndAgreement()

            navHost.navController.navigate(com.solveria.kxb.R.id.createMomentFragment)
            // Waits until the editor fragment exists and is resumed before using its view model.
            val editor = screen.await("the moment editor") { navHost.childFragmentManager.fragments.filterIsInstance<CreateMomentFragment>().firstOrNull()?.takeIf { it.isResumed } }
            // One product of the sale type is attached, so switching to investment must ask before
            // dropping it.
            editor.viewModel.addProduct(listOf(MomentProduct(1, "6901234567890", null, "黄油曲奇 500g", null, false, MomentType.PRODUCT_SALE)))
            screen.await("the investment chip") { screen.shown(kx.feature.moment.R.id.product_investment) }.performClick()
            // The question is the most recent AlertDialog still showing, and its positive button
            // accepts the switch.
            val ask = screen.await("the type-change question") { ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing } as AlertDialog? }
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Waits until the state reports the investment type, then checks that the old type's
            // products are gone.
            val state = screen.await("the new type") { editor.viewModel.uiStateStream.value.takeIf { it.type == MomentType.PRODUCT_INVESTMENT } }
            assertTrue(state.products.isEmpty())
        } finally {
            AppServer.stop()
        }
    }

    /** The photo grid: removing a photo while the add tile shows keeps the grid in step with its items. */
    @Test
    fun removingAPhotoFromAGridThatIsNotFull() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A picker that never returns media, since this test only removes items.
        val picker = object : MediaPicker {
            override suspend fun image(maxItem: Int) = emptyList<FileResource>()
            override suspend fun video(maxItem: Int) = emptyList<FileResource>()
            override suspend fun any(maxItem: Int, videoMax: Int) = emptyList<FileResource>()
        }
        val adapter = PickMediaAdapter(MainScope(), picker)
        // Two photos in a three-column grid leave room, so the add tile shows as a third cell.
        adapter.items = mutableListOf(FileResource.remoteImage("https://localhost/a.jpg"), FileResource.remoteImage("https://localhost/b.jpg"))
        val grid = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 3); this.adapter = adapter }
        activity.setContentView(grid)
        ShadowLooper.idleMainLooper()
        // The looper is idled before and after the click so the first layout and the removal's
        // update both finish. Deleting position 0 must leave only b.jpg, and the grid must show
        // one photo plus the add tile, which makes two children.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(kx.image.picker.R.id.delete).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("https://localhost/b.jpg"), adapter.items.map { it.displayUrl })
        assertEquals(2, grid.childCount)
    }
}
