/*
 * Gives the search screen its navigation actions by forwarding each call to the matching action in
 * NavInformationDirections, so search and the rest of the information graph share the same
 * targets.
 */
package kx.feature.information.search

import androidx.navigation.NavDirections
import kx.feature.information.NavInformationDirections
import kx.model.InformationSimple

/**
 * The private constructor leaves only the companion functions for callers to use.
 */
class InformationSearchFragmentDirections private constructor() {
  companion object {
      fun actionInformationRichText(information: InformationSimple): NavDirections =
              NavInformationDirections.actionInformationRichText(information)


      fun actionInformationVideo(information: InformationSimple): NavDirections =
              NavInformationDirections.actionInformationVideo(information)


      /**
       * Unlike the two actions above, this one takes only the id, not the whole InformationSimple.
       */
      fun actionInformationComment(informationId: Int): NavDirections =
              NavInformationDirections.actionInformationComment(informationId)

  }
}
