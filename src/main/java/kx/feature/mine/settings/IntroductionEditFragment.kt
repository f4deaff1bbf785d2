/*
 * Lets the user edit their introduction text. When the view is created, the editor is filled with
 * the first value from the view model's introduction stream. The toolbar's complete item reads the
 * editor text and hands it to the view model's save, waiting for the result inside the view
 * lifecycle scope. If the save succeeds, the screen shows a toast and pops itself off the back
 * stack.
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
import kx.feature.mine.databinding.FragmentIntroductionEditBinding
import kx.ui.safePopBackStack
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class IntroductionEditFragment : Hilt_IntroductionEditFragment<FragmentIntroductionEditBinding>(
    FragmentIntroductionEditBinding::inflate
) {

    private val viewModel by viewModels<IntroductionEditViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.complete -> {
                    viewLifecycleScope.launch {
                        // Disabling the item while the save suspends stops repeat taps from
                        // starting overlapping saves.
                        item.isEnabled = false

                        val introduction = binding.editLayout.editText!!.text.toString()
                        val success = viewModel.save(introduction)

                        // The item is re-enabled whether or not the save worked, so a failed save
                        // can be retried.
                        item.isEnabled = true

                        if (success) {
                            toast("保存成功")
                            findNavController().safePopBackStack()
                        }
                    }
                }
            }
            // Reports every menu item as handled, including ids not matched above.
            true
        }

        // Prefill the editor with the current introduction
        viewLifecycleScope.launch {
            // Takes a single snapshot, so later emissions never overwrite text the user is typing.
            binding.editLayout.editText!!.setText(viewModel.introductionStream.first())
        }
    }
}
