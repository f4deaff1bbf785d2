/*
 * Wraps paged PendingReceive records as list rows and adds the rows that go around them.
 * transformer wraps each record as Normal. It then adds a Title before each record whose creation
 * month differs from the record before it. A second pass adds Empty when the list has no items and
 * NoMore after the last row. primaryKey gives each row its identity within the paged list.
 */
package kx.feature.funds.receive

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import java.text.SimpleDateFormat
import java.util.Date
import kx.common.PagingItem
import kx.model.PendingReceive

sealed interface PendingReceiveUiItemModel:PagingItem {

    data class Normal(val value: PendingReceive):PendingReceiveUiItemModel{
        override val primaryKey: Any
            get() = value.orderNo
    }

    data class Title(
        val time: Date
    ) : PendingReceiveUiItemModel {
        /**
         * The title key is the timestamp in milliseconds of the record that triggered it.
         */
        override val primaryKey: Any
            get() = time.time
    }

    data object NoMore: PendingReceiveUiItemModel {
        override val primaryKey: Any get() = this
    }

    data object Empty: PendingReceiveUiItemModel {
        override val primaryKey: Any get() = this
    }

    companion object {
        operator fun invoke(item: PendingReceive): PendingReceiveUiItemModel {
            return Normal(item)
        }

        /**
         * Only year and month are kept, so two records made on different days of one month format
         * alike and get no title between them.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM")
        fun transformer(data: PagingData<PendingReceive>): PagingData<PendingReceiveUiItemModel> {
            return data
                .map { invoke(it) }
                .insertSeparators { before, after ->
                    // Insert a month title where the month of creation changes
                    if (
                        (before == null || before is Normal) && after is Normal
                    ) {
                        // For the first item before is null, so index1 is null and a dated first
                        // record always gets a title.
                        val index1 = (before as Normal?)?.value?.createTime?.let { dateFormat.format(it) }
                        val index2 = after.value.createTime?.let { dateFormat.format(it) }
                        // A record with no createTime gets no title. The next dated record then
                        // compares against null, so it gets one.
                        if (index1 != index2 && index2 != null) {
                            return@insertSeparators Title(after.value.createTime!!)
                        }
                    }
                    null
                }
                .insertSeparators { before, after ->
                    if (before == null && after == null) {
                        // Both sides are null only when the list holds no items at all, which
                        // yields a single Empty row.
                        PendingReceiveUiItemModel.Empty
                    } else if (after == null) {
                        // after is null only past the last row, so NoMore closes a non-empty list.
                        PendingReceiveUiItemModel.NoMore
                    } else {
                        null
                    }
                }
        }
    }
}
