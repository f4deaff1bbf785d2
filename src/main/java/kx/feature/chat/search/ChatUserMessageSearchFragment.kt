/*
 * Shows a searchable list of one user's chat messages: the toolbar carries that user's name, and
 * typed text becomes the view model's keyword. Results flow from the view model into the adapter.
 * While the view is started, three coroutines run side by side: one feeds results, one handles
 * scroll on refresh, and one syncs the search box.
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
import kx.feature.chat.databinding.FragmentChatUserMessageSearchBinding
import kx.model.User
import kx.ui.addTextChangedStream
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.wechat.WechatService

@AndroidEntryPoint
class ChatUserMessageSearchFragment :
    Hilt_ChatUserMessageSearchFragment<FragmentChatUserMessageSearchBinding>(FragmentChatUserMessageSearchBinding::inflate),
    WechatServiceSupport {

    /**
     * Read from the view model's current value at call time, so it can be null.
     */
    override val currentUser: User?
        get() = viewModel.currentUser.value

    @Inject
    override lateinit var wechatService: WechatService
    private val viewModel: ChatUserMessageSearchViewModel by viewModels()
    private val adapter = ChatSearchAdapter(ChatSearchActions())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        binding.toolbar.setTitle(viewModel.userInfo.name)

        binding.searchResult.setSafeAdapter(adapter)

        viewLifecycleScope.launch {
            // Each collector gets its own launch because collecting suspends, and run in sequence
            // the first would block the others.
            repeatOnStarted {
                launch {
                    // A newer result cancels a submission still in progress.
                    viewModel.result.collectLatest { adapter.submitData(it) }
                }
                launch {
                    binding.searchResult.registerForScrollTopWhenRefreshDone(adapter)
                }
                launch {
                    // The box is reseeded from the view model on every start, before its change
                    // stream is attached.
                    binding.searchText.setText(viewModel.keywordStream.value)
                    binding.searchText.addTextChangedStream().collectLatest { viewModel.setKeyword(it.toString()) }
                }
            }
        }
    }
}
