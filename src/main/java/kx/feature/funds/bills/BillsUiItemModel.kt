/*
 * Turns a paged stream of bills into list rows: each bill becomes a Normal row, a Title row comes
 * before the first bill of each month, and an Empty or NoMore row marks an empty list or its end.
 * transformer runs a map and then two insertSeparators passes in order. The second pass sees the
 * Titles added by the first, so NoMore follows whatever row is last. Each row gives a primaryKey
 * for PagingItem.
 */
package kx.feature.funds.bills

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import java.text.SimpleDateFormat
import java.util.Date
import kx.common.PagingItem
import kx.feature.funds.R
import kx.items.EmptyPlaceHolder
import kx.model.Bills
import kx.model.BillsType

sealed interface BillsUiItemModel : PagingItem {
  data class Title(val time: Date) : BillsUiItemModel {
    override val primaryKey: Any
      get() = time.time
  }

  data class Normal(val value: Bills) : BillsUiItemModel {
    override val primaryKey: Any
      get() = value.orderNo
  }

  data class Empty(val type: BillsType?) : BillsUiItemModel {
    /**
     * With a null type the row is its own key, and as a data class any two Empty(null) rows are
     * equal.
     */
    override val primaryKey: Any
      get() = type ?: this

    val placeHolder: EmptyPlaceHolder by lazy {
      EmptyPlaceHolder(
        "暂时没有相关记录",
        R.drawable.ic_not_found_bills,
      )
    }
  }

  data object NoMore : BillsUiItemModel {
    override val primaryKey: Any
      get() = this
  }

  companion object {
    /**
     * Months are compared as "yyyy-MM" text, so two times in the same month and year match and get
     * no Title between them.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM")

    operator fun invoke(item: Bills): BillsUiItemModel = Normal(item)

    fun transformer(
      data: PagingData<Bills>,
      type: BillsType?,
    ): PagingData<BillsUiItemModel> {
      return data
        .map { BillsUiItemModel(it) }
        .insertSeparators<BillsUiItemModel, BillsUiItemModel> { before: BillsUiItemModel?, after: BillsUiItemModel? ->
          // A month title goes before the first bill of each month
          if (before is Normal? && after is Normal) {
            // At the head of the list before is null, so lastTime is null and the first dated bill
            // always gets a Title. A bill with no createTime gets none.
            val lastTime = before?.value?.createTime?.let { dateFormat.format(it) }
            val currentTime = after.value.createTime?.let { dateFormat.format(it) }
            if (lastTime != currentTime && currentTime != null) {
              // The Title keeps the bill's full time, so its key is that millisecond value rather
              // than the month.
              Title(after.value.createTime!!)
            } else {
              null
            }
          } else null
        }
        .insertSeparators { before: BillsUiItemModel?, after: BillsUiItemModel? ->
          if (before == null && after == null) {
            // Both neighbours are null only when there are no rows at all, so an empty list shows
            // one Empty row.
            Empty(type)
          } else if (after == null) {
            NoMore
          } else {
            null
          }
        }
    }
  }
}
