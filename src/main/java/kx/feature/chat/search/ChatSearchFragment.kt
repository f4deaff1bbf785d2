/*
 * Chat search screen: text typed into the search field is passed to the view model as a keyword,
 * and the view model's search results are fed into the adapter behind the result list. On creation
 * it sets up the toolbar, focuses the search field and opens the soft keyboard. It then starts
 * three collectors inside repeatOnResumed.
 */
package kx.feature.chat.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.chat.WechatServiceSupport
import kx.feature.chat.databinding.FragmentChatSearchBinding
import kx.model.User
import kx.ui.addTextChangedStream
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.wechat.WechatService

@AndroidEntryPoint
class ChatSearchFragment :
    Hilt_ChatSearchFragment<FragmentChatSearchBinding>(FragmentChatSearchBinding::inflate),
    WechatServiceSupport {

    @Inject
    override lateinit var wechatService: WechatService

    /**
     * Read from the view model's current value, so it is null whenever the view model holds no
     * user.
     */
    override val currentUser: User? get() = viewModel.currentUser.value

    internal val viewModel by viewModels<ChatSearchViewModel>()

    internal val adapter = ChatSearchAdapter(ChatSearchActions())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        setSafeAdapter(binding.searchResult, adapter)
        // Posted so that focus and the keyboard request run after the view is attached; editText!!
        // requires the search layout to contain an edit text.
        binding.searchLayout.post {
            binding.searchLayout.requestFocus()
            requireContext().getSystemService(InputMethodManager::class.java)
                .showSoftInput(binding.searchLayout.editText!!, 0)
        }

        viewLifecycleScope.launch {
            repeatOnResumed(this) {
                launch {
                    // collectLatest cancels an unfinished submitData when a newer result arrives.
                    viewModel.searchResult.collectLatest { adapter.submitData(it) }
                }
                launch {
                    binding.searchLayout.addTextChangedStream().collectLatest {
                        viewModel.setKeyword(it.toString())
                    }
                }
                launch { registerForScrollTopWhenRefreshDone(binding.searchResult, adapter) }
            }
        }
    }
}
