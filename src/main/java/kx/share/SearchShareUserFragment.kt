/*
 * Lets the user search for a person to share an item with, then leaves the share flow. Text typed
 * into the search field is streamed into the view model as the keyword, and the view model's paged
 * results are fed to the adapter. Tapping a search-user row builds a deep link from the navigation
 * argument's item and that user's id. It then navigates there and pops the whole share graph.
 * Shared-element transitions focus the field and show the keyboard on entry, and hide the keyboard
 * when the return transition starts.
 */
package kx.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.share.databinding.FragmentSearchShareUserBinding
import kx.ui.addTextChangedStream
import kx.ui.navigateDeepLink
import kx.ui.plus
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class SearchShareUserFragment : Hilt_SearchShareUserFragment<FragmentSearchShareUserBinding>(
    FragmentSearchShareUserBinding::inflate,
) {

    private val args: SearchShareUserFragmentArgs by navArgs()

    internal val viewModel: SearchShareUserViewModel by viewModels()

    /**
     * Only SearchUser rows start a share; clicks on any other kind of row are ignored.
     */
    internal val adapter = LinearShareToUserAdapter {
        if (it is ShareTargetUIModel.SearchUser) {
            share(it)
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSearchShareUserBinding {
        // Both transitions pair a transform change with a bounds change and run for 250 ms.
        sharedElementEnterTransition = (ChangeTransform() + ChangeBounds())
            .setDuration(250)
            .apply {
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {}
                    override fun onTransitionEnd(transition: Transition) {
                        // Focus and the keyboard wait for the enter transition to end, so the
                        // keyboard opens against the field's final position.
                        binding.search.editText?.requestFocus()
                        ContextCompat.getSystemService(
                            requireContext(), InputMethodManager::class.java
                        )?.showSoftInput(binding.search.editText, 0)
                    }
                    override fun onTransitionCancel(transition: Transition) {}
                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                })
            }
        sharedElementReturnTransition = (ChangeTransform() + ChangeBounds())
            .setDuration(250)
            .apply {
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {
                        // Hiding the keyboard when the return transition starts keeps it from
                        // staying over the screen being returned to.
                        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)?.hideSoftInputFromWindow(
                            binding.search.editText?.windowToken, 0
                        )
                    }
                    override fun onTransitionEnd(transition: Transition) {}
                    override fun onTransitionCancel(transition: Transition) {}
                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                })
            }
        return super.onCreateViewBinding(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        setSafeAdapter(binding.result, adapter)
        viewLifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer paging stream arrives.
            viewModel.result.collectLatest { result ->
                adapter.submitData(result)
            }
        }
        viewLifecycleScope.launch {
            // The !! requires the search view to hold an edit text. Each new text change cancels
            // handling of the previous one, so only the latest keyword is passed on.
            binding.search.editText!!.addTextChangedStream().collectLatest {
                viewModel.setKeyword(it.toString())
            }
        }
        viewLifecycleScope.launch {
            registerForScrollTopWhenRefreshDone(binding.result, adapter)
        }
    }

    fun share(target: ShareTargetUIModel.SearchUser) {
        // The deep link combines the item from the navigation arguments with the selected user's
        // id.
        findNavController().navigateDeepLink(
            args.item.buildInternalUri(target.id),
            navOptions {
                // With inclusive set, nav_share itself is also removed, so Back from the
                // deep-linked screen does not re-enter the share flow.
                popUpTo(R.id.nav_share) {
                    inclusive = true
                }
            },
        )
    }

}
