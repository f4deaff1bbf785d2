/*
 * Shows a one-to-one chat screen: it records a statistics event when the arguments carry a source,
 * then collects the view model's UI state while the view is started and adds the chat fragment
 * once user info is present.
 */
package kx.feature.chat.p2p

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kx.feature.chat.R
import kx.feature.chat.databinding.FragmentChatBinding
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.viewLifecycleScope
import kx.ui.withStarted

@AndroidEntryPoint
class ChatHostFragment : Hilt_ChatHostFragment<FragmentChatBinding>(FragmentChatBinding::inflate) {
    private val viewModel by viewModels<ChatHostViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null source records no event.
        viewModel.args.source?.apply {
            statisticsEvent(Event.Chat(this))
        }

        viewLifecycleScope.launch {
            viewModel.uiStateStream.withStarted()
                .mapNotNull { it.userInfo }
                .collectLatest {
                    showContent(it)
                }
        }
    }

    private fun showContent(userInfo: UserInfo) {
        // The tag check stops repeated states or a restored child fragment from adding a second
        // chat screen.
        if (childFragmentManager.findFragmentByTag("chat_p2p") != null) return
        val chatFragment = AppChatFragment.invoke(
            userInfo,
            viewModel.args.id,
            // Only types from 1001 upwards are passed on to the chat screen.
            viewModel.args.type.let {
                // For example, type 1000 becomes null, while 1001 is passed unchanged.
                if (it < 1001) null else it
            },
            viewModel.args.message,
            viewModel.args.isCustomer,
            viewModel.args.isImmediate
        )
        // The add still goes through if state was already saved, but it is then missing from that
        // saved state.
        childFragmentManager.beginTransaction()
            .add(R.id.chat_container, chatFragment, "chat_p2p")
            .commitAllowingStateLoss()
    }
}
