/*
 * Lets the user edit a quick reply and submit it. Any toolbar menu click launches a coroutine in
 * the view lifecycle scope that passes the input text to the view model's submit. When submit
 * returns true, it shows a success toast and pops the back stack. A second coroutine keeps the
 * complete item's enabled state in step with whether the input is empty.
 */
package kx.feature.chat.reply

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.feature.chat.R
import kx.feature.chat.databinding.FragmentEditQuickReplyBinding
import kx.ui.addTextChangedStream
import kx.ui.safePopBackStack
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class EditQuickReplyFragment : Hilt_EditQuickReplyFragment<FragmentEditQuickReplyBinding>(FragmentEditQuickReplyBinding::inflate) {

    private val viewModel: EditQuickReplyViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.run {
            setup(this)
            setOnMenuItemClickListener {
                viewLifecycleScope.launch {
                    // Disabling the clicked item while submit suspends stops repeated taps from
                    // starting a second submission, and it is re-enabled once submit returns.
                    it.isEnabled = false
                    if (viewModel.submit(binding.input.text.toString()))
                        toast(R.string.submit_success)
                        .also { findNavController().safePopBackStack() }
                    it.isEnabled = true
                }
                true
            }
        }
        // The "complete" action is only enabled while the input is not empty
        viewLifecycleScope.launch {
            binding.input.addTextChangedStream(true)
                .map { it.isNotEmpty() }
                .collectLatest { binding.toolbar.menu.findItem(R.id.complete).isEnabled = it }
        }
    }

}
