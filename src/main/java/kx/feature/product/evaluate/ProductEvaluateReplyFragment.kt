package kx.feature.product.evaluate

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kx.feature.product.databinding.FragmentProductEvaluateReplyBinding
import kx.ui.LoadingDialog
import kx.ui.safePopBackStack
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ProductEvaluateReplyFragment :
    Hilt_ProductEvaluateReplyFragment<FragmentProductEvaluateReplyBinding>(FragmentProductEvaluateReplyBinding::inflate) {

    private val viewModel: ProductEvaluateReplyViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        setup(binding.header, viewModel.evaluate, false, true)
        binding.footer.setup(viewModel.evaluate, false, true, false)
        // The hint names the reviewer, or shows a fixed anonymous label instead when the
        // evaluation is anonymous, so the name is never shown in that case.
        binding.replyMessage.hint =
            "回复@" + if (viewModel.evaluate.anonymous) "匿名用户" else viewModel.evaluate.user.name
        binding.replyMessage.setOnEditorActionListener { textView, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    LoadingDialog(requireContext()).bind(
                        viewLifecycleScope.launch {
                            val result = viewModel.reply(textView.text.toString())
                            // On failure the screen stays open with the typed text, so the user
                            // can send again.
                            if (result.isSuccess) {
                                findNavController().safePopBackStack()
                            }
                        }
                    )
                    // Returning true consumes the Done action, so the editor's default handling
                    // for it does not also run.
                    true
                }

                else -> false
            }
        }
    }
}
