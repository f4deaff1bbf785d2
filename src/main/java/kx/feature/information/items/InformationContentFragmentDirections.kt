/*
 * Navigation directions for the information content list, where each action forwards to the
 * matching action in NavInformationDirections. These actions open rich text or video details for
 * an InformationSimple and open the comments for an information id.
 */
package kx.feature.information.items

import androidx.navigation.NavDirections
import kx.feature.information.NavInformationDirections
import kx.model.InformationSimple

class InformationContentFragmentDirections private constructor() {
    companion object {
        fun actionInformationRichText(information: InformationSimple): NavDirections {
            return NavInformationDirections.actionInformationRichText(information)
        }

        fun actionInformationVideo(information: InformationSimple): NavDirections {
            return NavInformationDirections.actionInformationVideo(information)
        }

        fun actionInformationComment(informationId: Int): NavDirections {
            return NavInformationDirections.actionInformationComment(informationId)
        }
    }
}
