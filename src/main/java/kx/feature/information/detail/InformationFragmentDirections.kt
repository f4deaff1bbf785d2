/*
 * Lists the navigation actions available from the information screen, each forwarding its argument
 * unchanged to NavInformationDirections. Because the constructor is private, callers use only the
 * companion functions.
 */
package kx.feature.information.detail

import androidx.navigation.NavDirections
import kx.feature.information.NavInformationDirections
import kx.model.InformationSimple

class InformationFragmentDirections private constructor() {
  companion object {
    fun actionInformationRichText(information: InformationSimple): NavDirections =
        NavInformationDirections.actionInformationRichText(information)

    fun actionInformationVideo(information: InformationSimple): NavDirections =
        NavInformationDirections.actionInformationVideo(information)

    /**
     * This action takes only the information id rather than the whole InformationSimple.
     */
    fun actionInformationComment(informationId: Int): NavDirections =
        NavInformationDirections.actionInformationComment(informationId)
  }
}
