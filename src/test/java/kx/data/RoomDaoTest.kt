/*
 * Exercises Room DAOs. Most tests use a fresh in-memory database from db(); the last test uses the
 * asset-backed disk databases the modules open. DAOs that return a PagingSource are read through
 * all(), which loads a single refresh page of 50. Results beyond 50 rows would therefore not show
 * up.
 */
package kx.data

import androidx.paging.PagingSource
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.util.Date
import kx.common.Amount
import kx.data.bank.local.BankCardLocal
import kx.data.bank.local.BankLocal
import kx.data.bank.di.BankModule
import kx.data.bank.local.BankLocalDatabase
import kx.data.chat.local.ConversationLocal
import kx.data.chat.local.ImDatabase
import kx.data.chat.local.StickTopConversation
import kx.data.product.di.ProductModule
import kx.data.product.local.OwnProductLocal
import kx.data.system.di.SystemModule
import kx.data.system.local.AreaDatabase
import kx.data.system.local.SearchHistory
import kx.data.system.local.SearchHistoryDatabase
import kx.data.user.local.UserDatabase
import kx.model.BankCardType
import kx.model.Area
import kx.model.Specification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomDaoTest {
    /**
     * reified lets the type argument alone choose the database class. Every call returns a new,
     * empty database.
     */
    private inline fun <reified T : androidx.room.RoomDatabase> db(): T =
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), T::class.java).build()

    /**
     * This is one Refresh load with a null key. The cast throws if load returns an Error instead
     * of a Page.
     */
    private suspend fun <T : Any> PagingSource<Int, T>.all(): List<T> =
        (load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data

    @Test
    fun searchHistoryKeepsOneRowPerTermNewestFirst() = runBlocking {
        val dao = db<SearchHistoryDatabase>().searchHistoryDao()
        dao.save(SearchHistory("奶粉", 1))
        dao.save(SearchHistory("饮料", 2))
        // Saving the same text again leaves one row, and the newer time 3 moves it ahead of 饮料.
        dao.save(SearchHistory("奶粉", 3))
        assertEquals(listOf("奶粉", "饮料"), dao.latest(10).first().map { it.text })
        // The argument limits how many of the newest terms are returned.
        assertEquals(listOf("奶粉"), dao.latest(1).first().map { it.text })
        dao.clear()
        assertEquals(emptyList<SearchHistory>(), dao.latest(10).first())
    }

    @Test
    fun banksAreFoundByPartOfTheirName() = runBlocking {
        val dao = db<BankLocalDatabase>().bankDao()
        dao.insertAll(listOf(BankLocal(1, "ICBC", "中国工商银行"), BankLocal(2, "ABC", "中国农业银行")))
        assertEquals(listOf("中国工商银行"), dao.search("工商").all().map { it.name })
        // An empty search term matches every bank.
        assertEquals(2, dao.search("").all().size)
        assertEquals("ABC", dao.findByName("中国农业银行")?.code)
        // findByName needs the whole name, so a fragment finds nothing.
        assertNull(dao.findByName("工商"))
    }

    @Test
    fun bankCardsListHighestIdFirst() = runBlocking {
        val dao = db<UserDatabase>().bankCardDao()
        fun card(id: Int) = BankCardLocal(id, BankCardType.DEBIT_CARD, "ICBC", "中国工商银行", "南京东路支行", "622200000000010$id", "张三", "上海市")
        // The cards are inserted out of order, and the pager returns them by id, descending.
        dao.insert(listOf(card(1), card(3), card(2)))
        assertEquals(listOf(3, 2, 1), dao.pager().all().map { it.id })
    }

    @Test
    fun areasAreReadByParentTypeAndPage() = runBlocking {
        val dao = db<AreaDatabase>().areaDao()
        dao.insertAll(listOf(Area(110000, "北京市", 0, 1, "beijing"), Area(110100, "东城区", 110000, 2, "dongcheng"),
            Area(120000, "天津市", 0, 1, "tianjin")))
        // children matches the third constructor argument against the given code.
        assertEquals(listOf("东城区"), dao.children(110000).map { it.name })
        // Only the two rows with parent 0 and fourth argument 1 are returned.
        assertEquals(listOf("北京市", "天津市"), dao.provinces().map { it.name })
        assertEquals(listOf("天津市"), dao.cities("天").map { it.name })
        // One row is returned: the second by code.
        assertEquals(listOf("东城区"), dao.query(1, 1).map { it.name })
        assertEquals(3, dao.count())
        // The row is matched by its code, 120000, and only its name changes.
        dao.updateAll(listOf(Area(120000, "天津", 0, 1, "tianjin")))
        assertEquals("天津", dao.getItem(120000)?.name)
        assertNull(dao.getItem(1))
    }

    @Test
    fun anOwnProductTurnedTemporaryKeepsItsRemainingDays() = runBlocking {
        val dao = db<MemoryDatabase>().ownProductDao()
        dao.insert(OwnProductLocal(1, "310101", "黄浦区", 1, "KX1", 12, 0, emptyList(), 1, "曲奇", false, false, false,
            false, 0, "500g", Date(0), 10, Amount(10), null, 1, 0, 0, 0))
        // The barcode picks the row. Its remainDays becomes the given 5, and the row is flagged
        // temporary.
        dao.changeToTemporary("KX1", Amount(8), 5)
        val product = dao.getByBarcode("KX1")!!
        assertEquals(5, product.remainDays)
        assertTrue(product.isTemporary)
    }

    @Test
    fun pinnedConversationsListFirstAndMarked() = runBlocking {
        val db = db<ImDatabase>()
        fun conversation(id: String, time: Long) = ConversationLocal(id, "", id, "你好", 0, 1, 0, true, Date(time))
        db.conversationDao().inserts(listOf(conversation("older", 1), conversation("newer", 2)))
        val list = db.conversationDao().pagingStickFirst()
        // Before any pin, the newer conversation (time 2) comes first, and neither is marked.
        assertEquals(listOf("newer" to false, "older" to false), list.all().map { it.id to it.isStick })
        db.stickTopConversationDao().insert(listOf(StickTopConversation("older", 0, "", Date(3), Date(3))))
        // the shown list reloads on the pin
        withTimeout(5000) { while (!list.invalid) delay(10) }
        // The pinned conversation now leads, even though its time is older.
        assertEquals(listOf("older" to true, "newer" to false), db.conversationDao().pagingStickFirst().all().map { it.id to it.isStick })
    }

    @Test
    fun assetDatabasesOpenWithTheirSeedRows() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The disk databases come with seed rows. Here the two children of 310100 come back in
        // this order.
        assertEquals(listOf("黄浦区", "徐汇区"), SystemModule.diskDatabase(context).areaDao().children(310100).map { it.name })
        assertEquals("ICBC", BankModule.diskDatabase(context).bankDao().findByName("中国工商银行")?.code)
        val specifications = ProductModule.specificationDao(ProductModule.diskDatabase(context))
        assertEquals(0, specifications.count())
        // Only rows marked deletable can be deleted.
        specifications.insert(listOf(Specification(1, "500g", 1, false), Specification(2, "1kg", 1, true)))
        // delete returns the number of rows removed, so 0 means row 1 stayed.
        assertEquals(0, specifications.delete(1))
        assertEquals(1, specifications.delete(2))
        assertEquals(listOf("500g"), specifications.all().map { it.value })
    }
}
