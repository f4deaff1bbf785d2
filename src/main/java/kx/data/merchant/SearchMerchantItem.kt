/*
 * Pairs a merchant with a flag marking whether it is recommended.
 */
package kx.data.merchant

import kx.model.Merchant

data class SearchMerchantItem(
    val item: Merchant,
    val isRecommend: Boolean,
)
