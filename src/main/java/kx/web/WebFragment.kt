/*
 * Shows a web page in a WebView for the web destination, driven by NavWebArgs taken from the
 * fragment's navigation arguments. onViewCreated sets up the toolbar first: app bar visibility,
 * title, back handling and the close item. It then configures the WebView and loads the URL. The
 * WebView's chrome client keeps the toolbar title current and turns page geolocation prompts into
 * a runtime location permission request.
 */
package kx.web

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kx.common.R as KxCommonR
import kx.permission.PermissionHandler
import kx.permission.request
import kx.ui.safePopBackStack
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.web.databinding.FragmentWebBinding

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>(FragmentWebBinding::inflate) {
    private val args: NavWebArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initWeb()
    }

    private fun initToolbar() {
        binding.toolbar.setup()
        // The app bar is hidden when showTitle is false.
        binding.appbar.isGone = !args.showTitle
        // Back navigates inside the page history first, then leaves the screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner){
            if(binding.webView.canGoBack()){
                binding.webView.goBack()
            }else{
                // Removing the callback before popping stops it from catching this back press
                // again. Because it was registered with viewLifecycleOwner, it is also dropped
                // when the view is destroyed.
                remove()
                findNavController().safePopBackStack()
            }
        }
        // A null or empty title falls back to the app name, so a title of "" shows app_name.
        val title = args.title?.takeIf { it.isNotEmpty() }?: getString(KxCommonR.string.app_name)
        binding.toolbar.setTitle(title)
        binding.toolbar.setOnMenuItemClickListener{
            when(it.itemId){
                // Close leaves the screen at once, ignoring page history; any other item id
                // returns false as unhandled.
                R.id.close->{findNavController().safePopBackStack();true}
                else->{false}
            }
        }
    }

    private fun initWeb(){
        binding.webView.webChromeClient = object: WebChromeClient(){
            // The title order is the non-empty argument title, then the page's own title, then the
            // app name, so a supplied title is never replaced by the page.
            override fun onReceivedTitle(view: WebView?, title: String?) { binding.toolbar.title = args.title?.takeIf { it.isNotEmpty() }?: title ?: getString(KxCommonR.string.app_name) }
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // The permission request suspends, so it runs in the view lifecycle scope; retain
                // is false, so the WebView asks again on the next prompt.
                viewLifecycleScope.launch {
                    val granted = PermissionHandler.request(this@WebFragment,"网页：$origin 请求定位权限",ACCESS_COARSE_LOCATION)
                    callback?.invoke(origin!!, granted, false)
                }
            }

        }
        // A plain WebViewClient keeps link navigation inside this WebView.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.run {
            domStorageEnabled = true
            javaScriptEnabled = true
        }
        binding.webView.loadUrl(args.url)
    }
}
