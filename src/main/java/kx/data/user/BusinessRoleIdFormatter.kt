/*
 * Turns a business role into the string form of its id.
 */
package kx.data.user

import kx.model.BusinessRole

private object BusinessRoleIdFormatter : (BusinessRole) -> CharSequence {
    override fun invoke(it: BusinessRole): CharSequence = it.id.toString()
}
