/*
 * Tests the cascading area picker with a repository that holds five fixed areas linked by parent
 * codes. Choosing a province fills the city list, choosing a city fills the district list, and a
 * null city empties the districts.
 */
package kx.area.picker

import java.lang.reflect.Proxy
import kx.data.system.AreaRepository
import kx.model.Area
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The province, city and district wheels: each choice lists the next level, and clearing it empties that level. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AreaPickerViewModelTest {

    /**
     * parent links the levels: province 310000 is the parent of city 310100, and that city is the
     * parent of district 310101.
     */
    private val shanghai = Area(310000, "上海市", 0, 1, "shanghai")
    private val city = Area(310100, "上海市", 310000, 2, "shanghai")
    private val huangpu = Area(310101, "黄浦区", 310100, 3, "huangpu")
    private val jiangsu = Area(320000, "江苏省", 0, 1, "jiangsu")
    private val nanjing = Area(320100, "南京市", 320000, 2, "nanjing")

    /**
     * Any AreaRepository method other than the two overrides throws UnsupportedOperationException
     * with its name, so the test fails if the view model calls anything else.
     */
    private val repository = object : AreaRepository by (Proxy.newProxyInstance(
        AreaRepository::class.java.classLoader, arrayOf(AreaRepository::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as AreaRepository) {
        private val all = listOf(shanghai, city, huangpu, jiangsu, nanjing)
        override suspend fun provinces() = all.filter { it.parent == 0 }
        override suspend fun children(area: Area) = all.filter { it.parent == area.code }
    }

    @Test
    fun eachChoiceListsTheNextLevel() {
        val vm = AreaPickerViewModel(repository)
        // The provinces must already be in the stream right after construction.
        assertEquals(listOf(shanghai, jiangsu), vm.provincesStream.value)

        vm.selectedProvince(shanghai)
        assertEquals(listOf(city), vm.citiesStream.value)
        vm.selectedCity(city)
        assertEquals(listOf(huangpu), vm.areasStream.value)

        vm.selectedProvince(jiangsu)
        assertEquals(listOf(nanjing), vm.citiesStream.value)
        // Clearing the city must leave an empty district list, not the previous one.
        vm.selectedCity(null)
        assertEquals(emptyList<Area>(), vm.areasStream.value)
    }
}
