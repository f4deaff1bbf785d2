/*
 * Lists the navigation actions available from the comment screen, each delegating to
 * NavInformationDirections with the same argument; the private constructor leaves only these
 * companion functions usable.
 */
package kx.feature.information.comment

import androidx.navigation.NavDirections
import kx.feature.information.NavInformationDirections
import kx.model.InformationSimple

class InformationCommentFragmentDirections private constructor() {
    companion object {
        fun actionInformationRichText(information: InformationSimple): NavDirections =
            NavInformationDirections.actionInformationRichText(information = information)

        fun actionInformationVideo(information: InformationSimple): NavDirections =
            NavInformationDirections.actionInformationVideo(information = information)

        fun actionInformationComment(informationId: Int): NavDirections =
            NavInformationDirections.actionInformationComment(informationId = informationId)
    }
}
