/*
 * Tests SpecificationPickerViewModel against a ProductRepository built as a
 * java.lang.reflect.Proxy. Calls to specificationsFlow return whatever listed holds at that
 * moment, and addSpecification records its argument in added. The first test drives adding and the
 * three-part selection through the shared vm. The second replaces the list first, then builds its
 * own view model and idles the main looper before reading the streams.
 */
package kx.product.picker

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kx.data.product.ProductRepository
import kx.model.Specification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Picking a specification: new entries are 1 to 8 characters, and a pick is whole only with all three parts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpecificationPickerViewModelTest {

    private val added = mutableListOf<Specification>()
    /**
     * The proxy reads this on every specificationsFlow call, so a view model created after it is
     * replaced sees the new list; the field vm is built while it is still empty.
     */
    private var listed: Flow<List<Specification>> = emptyFlow()

    /**
     * Only the two method names below are answered. Any other call throws
     * UnsupportedOperationException, and that includes toString, hashCode and equals, which a
     * Proxy also sends to this handler. A view model that reaches further into the repository
     * therefore fails the test.
     */
    private val repository = Proxy.newProxyInstance(
        ProductRepository::class.java.classLoader, arrayOf(ProductRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "specificationsFlow" -> listed
            "addSpecification" -> added.add(args[0] as Specification)
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ProductRepository

    private val vm = SpecificationPickerViewModel(repository)

    @Test
    fun onlyOneToEightCharactersAreAddedAndAPickNeedsAllThreeParts() = runBlocking {
        // An empty name and a nine-character one sit just outside the 1-to-8 rule; both are
        // refused and neither reaches added, as the check on added below shows.
        assertFalse(vm.addSpecification("", 1))
        assertFalse(vm.addSpecification("123456789", 2))
        // A single CJK character has length 1, so it is accepted.
        assertTrue(vm.addSpecification("箱", 1))
        assertEquals(listOf(Specification(value = "箱", type = 1)), added)

        // Parts are set by index 1 to 3; part 2 is left unset here.
        vm.changeSelected(1, "箱")
        vm.changeSelected(3, "瓶")
        // The missing middle part is shown as --, with * after part 1 and / before part 3.
        assertEquals("箱*--/瓶", vm.selectedStream.value.displayText)
        assertFalse(vm.selectedStream.value.valid)
        // With the middle part set, all three parts are present, so valid turns true.
        vm.changeSelected(2, "12")
        assertTrue(vm.selectedStream.value.valid)
    }

    @Test
    fun aCollectorThatComesAfterTheListWasLoadedStillGetsIt() = runBlocking {
        val list = listOf(Specification(value = "箱", type = 1), Specification(value = "瓶", type = 3, deletable = false))
        listed = flowOf(list)
        val vm = SpecificationPickerViewModel(repository)
        // Running the queued main-looper work lets the view model load the list before any
        // collector subscribes below.
        shadowOf(Looper.getMainLooper()).idle()

        // withTimeout turns a stream that never emits into a failure after one second, instead of
        // a hung test.
        assertEquals(list, withTimeout(1000) { vm.specificationsStream.first() })
        // The entry marked deletable = false is expected to be left out, which leaves a count of
        // 1.
        assertEquals(1, withTimeout(1000) { vm.editableCountStream.first() })
    }
}
