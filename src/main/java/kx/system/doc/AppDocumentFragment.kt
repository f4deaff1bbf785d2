/*
 * Shows a document in a WebView. It collects URLs from the view model, skips null or empty ones,
 * and for each URL sets up the WebView's clients and settings, then loads it. The toolbar shows
 * the page title, and its back button goes back through WebView history before leaving the screen.
 */
package kx.system.doc

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kx.common.R
import kx.system.databinding.FragmentAppDocumentBinding
import kx.ui.safePopBackStack
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class AppDocumentFragment : Hilt_AppDocumentFragment<FragmentAppDocumentBinding>(FragmentAppDocumentBinding::inflate) {

  private val viewModel by viewModels<AppDocumentViewModel>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.setNavigationOnClickListener {
      // The back button goes back in the WebView's history first, and pops the navigation stack
      // only when there is no page to go back to.
      if (binding.webView.canGoBack()) {
        binding.webView.goBack()
      } else {
        findNavController().safePopBackStack()
      }
    }

    viewLifecycleScope.launch {
      viewModel
        .docUrlStream
        .mapNotNull {
          // Skip null or empty urls
          it?.ifEmpty { null }
        }
        .collectLatest { docUrl ->

          binding.webView.webViewClient = WebViewClient()
          binding.webView.webChromeClient =
            object : WebChromeClient() {
              @Suppress("ktlint:standard:function-signature")
              override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null page title falls back to the app name.
                binding.toolbar.title = title ?: getString(R.string.app_name)
              }
            }
          // These settings are applied before loadUrl so the first page load already has
          // JavaScript and DOM storage.
          with(binding.webView.settings) {
            domStorageEnabled = true
            javaScriptEnabled = true
          }
          binding.webView.loadUrl(docUrl)
        }
    }
  }
}
