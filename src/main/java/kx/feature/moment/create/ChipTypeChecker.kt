/*
 * Checks each chip whose tag equals the given moment type and unchecks all other chips.
 */
package kx.feature.moment.create

import com.google.android.material.chip.Chip
import kx.model.MomentType

object ChipTypeChecker : (List<Chip>, MomentType) -> Unit {
    override fun invoke(
        chips: List<Chip>,
        type: MomentType
    ) {
        chips.forEach {
            // Chips whose tag is null or of another type always end up unchecked.
            it.isChecked = (it.tag == type)
        }
    }
}
