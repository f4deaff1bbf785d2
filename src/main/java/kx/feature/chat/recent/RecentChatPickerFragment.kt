/*
 * Shows the recent chats in a list under a toolbar and hands back the id of the tapped chat
 * through the delegated ResultCaller. The view model's recentChats stream is collected only while
 * the view is started, and each value is pushed into the adapter.
 */
package kx.feature.chat.recent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.chat.databinding.FragmentRecentChatPickerBinding
import kx.nav.ResultCaller
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter
import kx.ui.setup

@AndroidEntryPoint
class RecentChatPickerFragment :
    Hilt_RecentChatPickerFragment<FragmentRecentChatPickerBinding>(FragmentRecentChatPickerBinding::inflate),
    ResultCaller<String> by ResultCaller() {

    internal val viewModel by viewModels<RecentChatPickerViewModel>()
    /**
     * Tapping an item sets its id as the result and does nothing else here.
     */
    internal val adapter = RecentChatPickerAdapter {
        setResult(it.id)
    }

    init {
        // Runs when the fragment is constructed, before any lifecycle callback.
        initResultCaller()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        setSafeAdapter(binding.list, adapter)

        lifecycleScope.launch {
            repeatOnStarted(this) {
                launch {
                    // collectLatest cancels an unfinished submitData when a newer value arrives.
                    viewModel.recentChats.collectLatest { adapter.submitData(it) }
                }
            }
        }
    }
}
