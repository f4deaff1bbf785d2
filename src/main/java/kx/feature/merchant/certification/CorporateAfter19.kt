/*
 * Yields after19 when the state's type is a corporate merchant, and null for any other type.
 */
package kx.feature.merchant.certification

import kx.model.MerchantType

private val CorporateAfter19 = { it: MerchantCertificationUiState ->
    (it.type as? MerchantType.Corporate)?.after19
}
