/*
 * Turns merchant search results into list rows (plain or recommended merchants) and adds an
 * empty-state row, a title above the recommendations and an end marker. The singleton rows use
 * themselves as their key, and merchant rows use the merchant id.
 */
package kx.feature.search.merchant

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.data.merchant.SearchMerchantItem
import kx.model.Merchant

sealed interface UiModel : PagingItem {

    data object RecommendTitle : UiModel {
        override val primaryKey: Any
            get() = this
    }

    data class Recommend(
        val value: Merchant,
    ) : UiModel {
        override val primaryKey: Any
            get() = value.id
    }

    data class Normal(
        val value: Merchant,
    ) : UiModel {
        override val primaryKey: Any
            get() = value.id
    }

    data object NoMore : UiModel {
        override val primaryKey: Any
            get() = this
    }

    data object Empty : UiModel {
        override val primaryKey: Any
            get() = this
    }

    companion object {

        /**
         * Picks the row type from the recommend flag.
         */
        operator fun invoke(
            merchant: SearchMerchantItem,
        ): UiModel = when {
            merchant.isRecommend -> Recommend(merchant.item)
            else -> Normal(merchant.item)
        }

        // Adds the empty state, the recommend section title and the end-of-list marker
        operator fun invoke(
            pagingData: PagingData<SearchMerchantItem>,
        ): PagingData<UiModel> = pagingData
            .map(Companion::invoke)
            .insertSeparators { before, after ->
                when {
                    // At the start of the list, no items at all, or recommendations first, means
                    // there were no normal matches.
                    before == null && (after == null || after is Recommend) -> Empty
                    else -> null
                }
            }
            .insertSeparators { before, after ->
                when {
                    // This pass runs after the Empty pass, so [Empty, Recommend] becomes [Empty,
                    // RecommendTitle, Recommend].
                    before !is Recommend && after is Recommend -> RecommendTitle
                    else -> null
                }
            }
            .insertSeparators { before, after ->
                when {
                    // Marks the end of the list unless the last row is Empty.
                    before != null && after == null && before !is Empty -> NoMore
                    else -> null
                }
            }
    }
}
