/*
 * Lets the user edit their remark. The field is filled from the shared UserIndexViewModel state,
 * and saving happens from the toolbar menu.
 */
package kx.feature.user

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kx.feature.user.databinding.FragmentRemarkBinding
import kx.ui.safePopBackStack
import kx.ui.setup
import kx.ui.viewLifecycleScope
import android.view.inputmethod.InputMethodManager

@AndroidEntryPoint
class RemarkFragment : Hilt_RemarkFragment<FragmentRemarkBinding>(FragmentRemarkBinding::inflate) {
    /**
     * Scoped to the nav_user graph, so this screen sees the same user state as the other screens
     * in that graph.
     */
    private val viewModel: UserIndexViewModel by hiltNavGraphViewModels(R.id.nav_user)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)

        binding.remark.editText!!.setText(viewModel.uiStateStream.value.user?.remark)
        // Puts the caret at the end of the prefilled text.
        binding.remark.editText!!.setSelection(binding.remark.editText!!.length())

        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            val text = binding.remark.editText!!.text.toString()
            viewLifecycleScope.launch {
                ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(binding.remark.editText!!.windowToken, 0)
                // Disabling the item stops repeated saves while updateRemark suspends.
                menuItem.isEnabled = false
                if (viewModel.updateRemark(text)) {
                    menuItem.isEnabled = true
                    findNavController().safePopBackStack()
                }
                // Runs when the update fails too, so the user can retry.
                menuItem.isEnabled = true
            }
            // Returning true marks the click as handled.
            true
        }
    }
}
