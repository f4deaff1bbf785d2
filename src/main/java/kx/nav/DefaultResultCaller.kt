/*
 * Delivers a fragment's result back to whoever opened it with a request key, and sends a null
 * result when the user presses back instead. initResultCaller registers the back callback once the
 * fragment is started. setResult hands the value to the app result dispatcher, removes that
 * callback, and can then pop the back stack.
 */
package kx.nav

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kx.nav.di.appResultDispatcher
import kx.ui.safePopBackStack

internal class DefaultResultCaller<T> : ResultCaller<T> {
    /**
     * Kept so setResult can remove the back handler, so a later back press does not send a second,
     * null result for the same key.
     */
    var backCallback: OnBackPressedCallback? = null

    override fun isNeedResult(fragment: Fragment): Boolean = super.isNeedResult(fragment)
    
    override fun Fragment.initResultCaller() {
        lifecycleScope.launch {
            lifecycle.withStarted {
                if (requestKey() != null) {
                    backCallback = requireActivity().onBackPressedDispatcher.addCallback(
                        viewLifecycleOwner
                    ) {
                        setResult(null)
                        remove()
                    }
                }
            }
        }
    }
    
    context(Fragment)
    override fun setResult(result: T?, popBack: Boolean) {
        lifecycleScope.launch {
            val key = requestKey() ?: return@launch
            requireContext().appResultDispatcher().setResult(key, result)
            backCallback?.remove()
            if (popBack) lifecycle.withStarted {
                findNavController().safePopBackStack()
            }
        }
    }
}
