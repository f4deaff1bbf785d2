/*
 * Narrows a state stream to its corporateOld values and drops every emission where that value is
 * null.
 */
package kx.feature.merchant.certification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

private fun Flow<MerchantCertificationUiState>.corporateOldFlow() = mapNotNull { it.corporateOld }
