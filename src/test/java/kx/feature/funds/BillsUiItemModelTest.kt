/*
 * Checks what BillsUiItemModel.transformer makes of a list of bills when it runs through the same
 * paging differ a screen would use. The shown helper feeds static PagingData into an
 * AsyncPagingDataDiffer and returns the differ's snapshot. Each test then compares the full row
 * list, titles and markers included, against an expected list.
 */
package kx.feature.funds

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import java.util.GregorianCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kx.common.Amount
import kx.feature.funds.bills.BillsUiItemModel
import kx.model.Bills
import kx.model.BillsType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bills list: a title before each month's first bill, an end marker, and a placeholder when empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillsUiItemModelTest {

    /**
     * Builds an income bill of amount 10 created on the given month and day. GregorianCalendar
     * months count from zero, so month 4 comes right after month 3.
     */
    private fun bill(no: String, month: Int, day: Int) =
        Bills(no, Amount(10), null, GregorianCalendar(2026, month, day).time, "", "曲奇", BillsType.INCOME)

    private fun shown(bills: List<Bills>): List<BillsUiItemModel> = runBlocking {
        // Both item callbacks compare by equality, and the update callback ignores every change,
        // since only the final snapshot matters here. Unconfined dispatchers run the diffing on
        // the calling thread, so the snapshot read after submitData already holds the transformed
        // rows.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<BillsUiItemModel>() {
                override fun areItemsTheSame(a: BillsUiItemModel, b: BillsUiItemModel) = a == b
                override fun areContentsTheSame(a: BillsUiItemModel, b: BillsUiItemModel) = a == b
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            },
            Dispatchers.Unconfined, Dispatchers.Unconfined,
        )
        differ.submitData(BillsUiItemModel.transformer(PagingData.from(bills), BillsType.INCOME))
        differ.snapshot().items
    }

    @Test
    fun billsAreGroupedUnderTheirMonth() {
        // Bills arrive newest first. A and B share month 4 and C is in month 3, so the expected
        // rows open a title at A and again at C. Each title carries the creation time of the first
        // bill under it, and the list ends with NoMore.
        val first = bill("A", 4, 20)
        val second = bill("B", 4, 3)
        val third = bill("C", 3, 28)
        assertEquals(
            listOf(
                BillsUiItemModel.Title(first.createTime!!), BillsUiItemModel.Normal(first), BillsUiItemModel.Normal(second),
                BillsUiItemModel.Title(third.createTime!!), BillsUiItemModel.Normal(third), BillsUiItemModel.NoMore,
            ),
            shown(listOf(first, second, third)),
        )
    }

    @Test
    fun noBillsShowThePlaceholderOfTheFilter() {
        // An empty list yields only the placeholder for the filter's bill type, with no title and
        // no end marker.
        assertEquals(listOf(BillsUiItemModel.Empty(BillsType.INCOME)), shown(emptyList()))
    }
}
