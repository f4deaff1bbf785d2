/*
 * Function object that turns an Area into its name.
 */
package kx.data.product

import kx.model.Area

internal object AreaNameTransform : Function1<Area, CharSequence> {
    override fun invoke(it: Area): CharSequence {
        return it.name
    }
}
