/*
 * Passes the moment type and the chip list to the given checker function and returns whatever that
 * function returns.
 */
package kx.feature.moment.create

import com.google.android.material.chip.Chip
import kx.model.MomentType

inline fun applyTypeChecks(
    type: MomentType,
    setChecked: (List<Chip>, MomentType) -> Unit,
    chips: List<Chip>,
) = setChecked(chips, type)
