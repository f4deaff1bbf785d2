/*
 * Gives the action from the product search screen to the seek screen as a NavDirections with no
 * arguments. The constructor is private, so callers use the companion function.
 */
package kx.feature.search.product

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kx.feature.search.R

class SearchProductFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionSearchProductFragmentToSearchSeekFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchProductFragment_to_searchSeekFragment)
    }
}
