/*
 * Tells the form whether it creates a product or edits one.
 */
package kx.feature.invest.create

import kx.model.InvestProduct

sealed interface CreateMode {
    data object New : CreateMode
    data class Edit(val product: InvestProduct) : CreateMode
}
