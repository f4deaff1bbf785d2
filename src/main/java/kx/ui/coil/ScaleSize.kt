/*
 * Keeps two shared instances, so each fit or fill choice reuses one tag object.
 */
package kx.ui.coil

class ScaleSize private constructor(val isFit: Boolean) {

    companion object {

        private val instance = ScaleSize(false)

        private val fit = ScaleSize(true)

        operator fun invoke(isFit: Boolean) = if (isFit) fit else instance

    }

}
