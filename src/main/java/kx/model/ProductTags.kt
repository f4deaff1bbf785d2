/*
 * Holds one tag of each kind, each defaulting to unselected with no value, and copy(tag) swaps in
 * a tag by its runtime type.
 */
package kx.model

data class ProductTags(
    val temporary: ProductTag.Temporary = ProductTag.Temporary(null, false),
    val deposit: ProductTag.Deposit = ProductTag.Deposit(null, false),
    val securityDeposit: ProductTag.SecurityDeposit = ProductTag.SecurityDeposit(null, false),
    val damage: ProductTag.Damage = ProductTag.Damage(false)
) {

    fun copy(tag: ProductTag): ProductTags {
        // The when covers every subtype of the sealed interface, so adding a tag kind will not
        // compile until it gets a branch here.
        return when (tag) {
            is ProductTag.Damage -> this.copy(damage = tag)
            is ProductTag.Deposit -> this.copy(deposit = tag)
            is ProductTag.SecurityDeposit -> this.copy(securityDeposit = tag)
            is ProductTag.Temporary -> this.copy(temporary = tag)
        }
    }
}
