/*
 * Turns a paged stream of withdraw records into list items for display. Each record becomes a
 * Normal item, keyed by its id. A first separator pass puts a Title before each record whose
 * createTime falls in a different year-month than the record before it. A second pass then adds
 * Empty when the list holds nothing, or NoMore after the last item.
 */
package kx.feature.funds.withdraw

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import java.text.SimpleDateFormat
import java.util.Date
import kx.common.PagingItem
import kx.model.WithdrawRecord

sealed interface WithdrawRecordUiItemModel: PagingItem {

    data class Title(val time: Date): WithdrawRecordUiItemModel {
        override val primaryKey: Any
            get() = time.time
    }

    data object Empty: WithdrawRecordUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data object NoMore: WithdrawRecordUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data class Normal(val value: WithdrawRecord) : WithdrawRecordUiItemModel {

        override val primaryKey: Any
            get() = value.id

    }

    companion object Companion {
        /**
         * Groups records by year and month, using the default locale and time zone.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM")

        operator fun invoke(item: WithdrawRecord): WithdrawRecordUiItemModel {
            return Normal(item)
        }

        fun transformer(
            data: PagingData<WithdrawRecord>,
        ): PagingData<WithdrawRecordUiItemModel> {
            return data
                .map {
                    WithdrawRecordUiItemModel(it)
                }
                .insertSeparators { before, after ->
                    if ((before == null || before is Normal) && after is Normal) {
                        // At the list start the left side is null and never equals a formatted
                        // string, so the first record always gets a Title. A March record followed
                        // by an April one also gets one.
                        if(before?.value?.createTime?.let { dateFormat.format(it) }
                            != dateFormat.format(after.value.createTime)) {
                            Title(after.value.createTime)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                .insertSeparators { before, after ->
                    if (before == null && after == null) {
                        Empty
                    } else if (after == null) {
                        // A null after with a non-null before marks the tail of the list.
                        NoMore
                    } else {
                        null
                    }
                }
        }
    }
}
