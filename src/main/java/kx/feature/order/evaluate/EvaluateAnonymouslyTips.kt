/*
 * Shows the anonymous-evaluation tips screen: a role label picked from the view model's buyer
 * flag, plus the current user's avatar and nickname. The label is set once when the view is
 * created, while the avatar and nickname are rebound on every user emission that is collected in
 * the view lifecycle scope.
 */
package kx.feature.order.evaluate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kx.feature.order.databinding.DialogEvaluateAnonymouslyTipsBinding
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class EvaluateAnonymouslyTips :
    Hilt_EvaluateAnonymouslyTips<DialogEvaluateAnonymouslyTipsBinding>(
        DialogEvaluateAnonymouslyTipsBinding::inflate,
    ) {

    private val viewModel by viewModels<EvaluateAnonymouslyViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag comes from the navigation argument read in the view model, so this text stays
        // fixed for the life of the view.
        binding.anonymouslyName.text = if (viewModel.isBuyer) "匿名买家" else "匿名卖家"

        viewLifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer user arrives; the image
            // request is enqueued rather than awaited, so each emission starts a fresh load into
            // the same view.
            viewModel.user.collectLatest {
                val userAvatar = binding.userAvatar
                Coil.imageLoader(userAvatar.context).enqueue(
                    ImageRequest.Builder(userAvatar.context).data(it.avatar).target(userAvatar).build()
                )
                binding.username.text = it.nickname
            }
        }
    }
}
