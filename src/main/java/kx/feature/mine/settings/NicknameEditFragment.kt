/*
 * Lets the user edit their nickname in one text field. The field is filled once from the view
 * model's nickname stream. Tapping the toolbar's complete item disables it, passes the text to the
 * view model's save and re-enables it; on success it shows a toast and pops back.
 */
package kx.feature.mine.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.feature.mine.R
import kx.feature.mine.databinding.FragmentNicknameEditBinding
import kx.ui.safePopBackStack
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class NicknameEditFragment : Hilt_NicknameEditFragment<FragmentNicknameEditBinding>(FragmentNicknameEditBinding::inflate) {
    private val viewModel by viewModels<NicknameEditViewModel>()
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setup(binding.toolbar)
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.complete) {
                viewLifecycleScope.launch {
                    // Kept disabled while the save suspends, so repeated taps cannot start
                    // overlapping saves.
                    it.isEnabled = false
                    val nickname = binding.editLayout.editText!!.text.toString()
                    val succeeded = viewModel.save(nickname)
                    it.isEnabled = true
                    if (succeeded) {
                        toast("保存成功")
                        findNavController().safePopBackStack()
                    }
                }
            }
            // Every menu click is reported as handled, not just the complete item.
            true
        }
        
        // load current nickname (only once)
        viewLifecycleScope.launch {
            // Taking only the first value stops later stream updates from overwriting what the
            // user has typed.
            binding.editLayout.editText!!.setText(viewModel.nickname.first())
        }
    }
}
