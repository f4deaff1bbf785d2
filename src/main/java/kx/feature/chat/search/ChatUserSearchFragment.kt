/*
 * Shows a searchable list of chat users: the toolbar and result list are set up once the view
 * exists, then, while the fragment is started, the view model's search results are streamed into a
 * shared adapter. The fragment also meets WechatServiceSupport by exposing the injected service
 * and the view model's current user.
 */
package kx.feature.chat.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.chat.WechatServiceSupport
import kx.feature.chat.databinding.FragmentChatUserSearchBinding
import kx.model.User
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.wechat.WechatService

@AndroidEntryPoint
internal class ChatUserSearchFragment :
    Hilt_ChatUserSearchFragment<FragmentChatUserSearchBinding>(FragmentChatUserSearchBinding::inflate),
    WechatServiceSupport {

    /**
     * Hilt fills this lateinit during injection, so reading it earlier throws.
     */
    @Inject
    override lateinit var wechatService: WechatService

    private val viewModel: ChatUserSearchViewModel by viewModels()

    private val adapter = ChatSearchAdapter(ChatSearchActions())

    /**
     * Reads the view model's state on each access, so it may be null.
     */
    override val currentUser: User? get() = viewModel.currentUser.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        setSafeAdapter(binding.resultUser, adapter)
        // collectLatest drops an unfinished submitData when a newer result arrives.
        viewLifecycleScope.launch {
            repeatOnStarted(this) {
                // Feed every new page of search results into the adapter.
                launch { viewModel.searchResult.collectLatest { adapter.submitData(it) } }

                // Scroll the result list back to the top once a refresh is done.
                launch { registerForScrollTopWhenRefreshDone(binding.resultUser, adapter) }
            }
        }
    }
}
