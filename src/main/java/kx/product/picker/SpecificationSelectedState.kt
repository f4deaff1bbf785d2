/*
 * Holds a picker selection, where a missing part renders as "--": only pkg "box" gives
 * "box*--/--".
 */
package kx.product.picker

internal data class SpecificationSelectedState(
    val pkg: String? = null,
    val quantity: String? = null,
    val unit: String? = null
) {
    val displayText = "${pkg ?: "--"}*${quantity ?: "--"}/${unit ?: "--"}"
    val valid = pkg != null && quantity != null && unit != null
}
