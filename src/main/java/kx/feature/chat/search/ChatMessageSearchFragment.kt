/*
 * Shows chat message search results by feeding the view model's result stream into a list adapter
 * and scrolling the list back to the top once a refresh completes.
 */
package kx.feature.chat.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kx.feature.chat.WechatServiceSupport
import kx.feature.chat.databinding.FragmentChatMessageSearchBinding
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.wechat.WechatService

@AndroidEntryPoint
internal class ChatMessageSearchFragment : Hilt_ChatMessageSearchFragment<FragmentChatMessageSearchBinding>(FragmentChatMessageSearchBinding::inflate),
    WechatServiceSupport {

    @Inject
    override lateinit var wechatService: WechatService
    /**
     * Reads the view model's current value on each access.
     */
    override val currentUser get() = viewModel.currentUser.value

    private val viewModel: ChatMessageSearchViewModel by viewModels()
    private val adapter: ChatSearchAdapter = ChatSearchActions().let(::ChatSearchAdapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)

        setSafeAdapter(binding.resultMessage, adapter)
        viewLifecycleScope.launch {
            repeatOnStarted {
                // collectLatest cancels any submitData call still running when a newer result
                // arrives, so the list always ends up with the latest search.
                launch { viewModel.searchResult.collectLatest(adapter::submitData) }

                // Runs in its own coroutine so it works alongside the collection above instead of
                // waiting for that collection to finish.
                launch { registerForScrollTopWhenRefreshDone(binding.resultMessage, adapter) }
            }
        }
    }
}
