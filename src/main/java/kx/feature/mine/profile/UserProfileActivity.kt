/*
 * Hosts the profile-filling flow: it clears the view model's last filled profile, then inflates
 * the navigation graph and starts it at whatever step the view model returns for no previous step.
 */
package kx.feature.mine.profile

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kx.common.bindMessageService
import kx.feature.mine.R
import kx.feature.mine.databinding.ActivityUserProfileBinding

@AndroidEntryPoint
class UserProfileActivity :
    Hilt_UserProfileActivity<ActivityUserProfileBinding>(ActivityUserProfileBinding::inflate) {

    init {
        bindMessageService(this)
    }

    private val viewModel: UserProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.resetLastFillUserProfile()
        // Posting delays the controller lookup until after onCreate returns, when the nav host in
        // the layout can be found.
        binding.userProfileNavHost.post {
            findNavController(R.id.user_profile_nav_host).let { controller ->
                val navGraph = controller.navInflater.inflate(R.navigation.nav_user_profile)
                val firstFillStep = viewModel.nextStep(null)
                // If nextStep(null) returns null, the !! throws a NullPointerException and the
                // graph is never set.
                navGraph.setStartDestination(firstFillStep!!.destination)
                controller.graph = navGraph
            }
        }
    }


}
