/*
 * Shows a web page in a WebView, with the address taken from the view model's stream and the
 * toolbar title following the page's title. Setup is registered at construction and runs once the
 * lifecycle reaches CREATED. Each new non-empty address reconfigures the WebView and loads it.
 */
package kx.system.doc

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kx.common.R
import kx.system.databinding.FragmentAppDocumentBinding

@AndroidEntryPoint
class AppDocumentActivity : Hilt_AppDocumentActivity<FragmentAppDocumentBinding>(
    FragmentAppDocumentBinding::inflate
) {

    private val viewModel by viewModels<AppDocumentViewModel>()

    init {
        lifecycleScope.launch {
            // Waits until the lifecycle is at least CREATED, after onCreate, before touching the
            // binding.
            withCreated {
                binding.toolbar.setNavigationOnClickListener {
                    // Back first steps through WebView history and closes the screen only when no
                    // history remains.
                    if (binding.webView.canGoBack()) binding.webView.goBack()
                    else finish()
                }

                launch {
                    viewModel.docUrlStream
                        .mapNotNull { it?.ifEmpty { null } }
                        .collectLatest { url ->

                            binding.webView.webViewClient = WebViewClient()
                            binding.webView.webChromeClient = object : WebChromeClient() {
                                override fun onReceivedTitle(view: WebView?, title: String?) {
                                    // Falls back to the app name when the page reports no title.
                                    binding.toolbar.title = title ?: getString(R.string.app_name)
                                }
                            }

                            with(binding.webView.settings) {
                                domStorageEnabled = true
                                // Set before loadUrl so the page can use scripts and DOM storage
                                // from its first load.
                                javaScriptEnabled = true
                            }

                            binding.webView.loadUrl(url)
                        }
                }
            }
        }
    }
}
