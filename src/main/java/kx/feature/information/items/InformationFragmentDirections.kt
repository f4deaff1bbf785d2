/*
 * Builds navigation directions for leaving the information list. Search uses a local action with
 * no arguments, while the rich-text, video and comment routes delegate to NavInformationDirections
 * with the chosen item or its id.
 */
package kx.feature.information.items

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.information.NavInformationDirections
import kx.feature.information.R
import kx.model.InformationSimple

/**
 * The private constructor leaves only the companion factories usable.
 */
class InformationFragmentDirections private constructor() {
    companion object {
        fun actionSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_search)

        fun actionInformationRichText(information: InformationSimple): NavDirections =
            NavInformationDirections.actionInformationRichText(information)

        fun actionInformationVideo(information: InformationSimple): NavDirections =
            NavInformationDirections.actionInformationVideo(information)

        fun actionInformationComment(informationId: Int): NavDirections =
            NavInformationDirections.actionInformationComment(informationId)
    }
}
