/*
 * Tests the release-product form. Each entry of CreateProductUiStateCheckers is called as a
 * function of the UI state and returns null when the state passes, or a message when it fails. A
 * filled state passes all twelve checks, while empty or out-of-range fields give the expected
 * message. The last test loads an existing product through a proxy repository, runs the main
 * looper until loading finishes, and checks that isContentEdited turns true only after a setter.
 */
package kx.feature.product.create

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kx.common.Amount
import kx.common.Message
import kx.common.MessageService
import kx.common.TextContent
import kx.data.product.ProductRepository
import kx.model.Area
import kx.model.DeliveryType
import kx.model.MerchantSimple
import kx.model.Product
import kx.model.ProductCategory
import kx.model.ProductTag
import kx.model.ProductTags
import kx.model.Specifications
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The release-product form: the checks run before the form is submitted, and what counts as an unsaved edit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateProductFormCheckTest {

    /**
     * `with` brings the checkers object's members into scope, so the list holds its twelve
     * checkers in form order.
     */
    private val checks = with(CreateProductUiStateCheckers) {
        listOf(
            name, images, categories, specification, price, inventory, minQuantity,
            shelfLifeMonth, shipAddress, temporary, deposit, securityDeposit,
        )
    }

    /**
     * Has a value for every required field. moq 10 is within inventory 100 and shelf life 12 is
     * within bounds; tags are left at their defaults.
     */
    private val filled = CreateProductUiState(
        name = "橙汁",
        images = listOf(kx.model.FileResource.Remote("http://localhost/a.jpg", "image/jpeg")),
        categories = listOf(ProductCategory(1, "01", "饮料"), ProductCategory(2, "0101", "果汁")),
        specifications = Specifications("箱", "12", "瓶"),
        price = Amount("9.90"),
        inventory = 100,
        moq = 10,
        shelfLifeMonth = 12,
        shipAddress = listOf(Area(440100, "广州", 440000, 2, "guangzhou")),
    )

    @Test
    fun aFilledFormPassesEveryCheckAndAnEmptyOneNamesWhatIsMissing() {
        // Every checker must return null for the filled state.
        checks.forEach { assertNull(it(filled)) }
        val empty = CreateProductUiState()
        // Messages are TextContent, compared through their toString text.
        assertEquals("名称不能为空", CreateProductUiStateCheckers.name(empty).toString())
        assertEquals("图片不能为空", CreateProductUiStateCheckers.images(empty).toString())
        assertEquals("价格错误", CreateProductUiStateCheckers.price(empty).toString())
        assertEquals("请选择发货地址", CreateProductUiStateCheckers.shipAddress(empty).toString())
    }

    @Test
    fun quantitiesShelfLifeAndSelectedTagsAreBounded() {
        val minQuantity = CreateProductUiStateCheckers.minQuantity
        // moq 0 fails the lower bound of 1. moq 5 against inventory 3 fails because the minimum
        // order exceeds stock.
        assertEquals("最小起订量至少为1", minQuantity(filled.copy(moq = 0, inventory = 0)).toString())
        assertEquals("最小起订量不能高于库存", minQuantity(filled.copy(moq = 5, inventory = 3)).toString())
        val shelfLife = CreateProductUiStateCheckers.shelfLifeMonth
        // 240 months is the largest shelf life accepted; 241 is rejected.
        assertNull(shelfLife(filled.copy(shelfLifeMonth = 240)))
        assertEquals("保质期不能超过240个月", shelfLife(filled.copy(shelfLifeMonth = 241)).toString())
        // An unselected tag is not checked; a selected one needs a value in range.
        val tags = ProductTags(temporary = ProductTag.Temporary(200, false))
        // 200 days is outside the allowed range, but the tag is not selected, so the check returns
        // null.
        assertNull(CreateProductUiStateCheckers.temporary(filled.copy(productTags = tags)))
        val selected = ProductTags(
            temporary = ProductTag.Temporary(200, true),
            deposit = ProductTag.Deposit(Amount.ZERO, true),
        )
        // Once selected, 200 days falls outside 1 to 180, and a deposit of zero is not greater
        // than 0.
        assertEquals("天数必须在1到180天", CreateProductUiStateCheckers.temporary(filled.copy(productTags = selected)).toString())
        assertEquals("定金必须大于0", CreateProductUiStateCheckers.deposit(filled.copy(productTags = selected)).toString())
    }

    @Test
    fun editingAnExistingProductStartsUneditedUntilAFieldChanges() {
        // A positional Product with barcode "KX1" and name "曲奇"; the name check below relies on
        // that name.
        val product = Product(
            "KX1", null, "曲奇", emptyList(), Amount(10), 200, "箱*12/瓶", emptyList(), false, null,
            false, null, false, null, false, false, null, null, 1, DeliveryType.ToShore, 3, null, 12, null, null,
            null, true, null, MerchantSimple(9, "批发行", emptyArray(), "", ""), null,
        )
        // Answers only `detail("KX1")` and throws for any other call. Returning the product
        // directly makes it the suspend call's immediate result, without suspending.
        val products = Proxy.newProxyInstance(
            ProductRepository::class.java.classLoader, arrayOf(ProductRepository::class.java)
        ) { _, method, args ->
            if (method.name == "detail" && args[0] == "KX1") product else throw UnsupportedOperationException(method.name)
        } as ProductRepository
        val messages = object : MessageService {
            override val messageStream = MutableSharedFlow<Message>()
            override fun error(message: TextContent) = Unit
            override fun message(message: TextContent) = Unit
        }
        val vm = CreateProductViewModel(products, messages, CreateProductFragmentArgs(barcode = "KX1").toSavedStateHandle())
        // Runs the work queued on the main looper, so the view model has loaded the product into
        // its state before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("曲奇", vm.uiStateStream.value.name)
        // State loaded from the existing product does not count as an edit; the setName call below
        // does.
        assertFalse(vm.isContentEdited)
        vm.setName("黄油曲奇")
        assertTrue(vm.isContentEdited)
    }
}
