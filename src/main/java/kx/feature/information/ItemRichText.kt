/*
 * Renders rich-text HTML content inside a WebView row. A custom holder configures the WebView
 * once, when the holder is created. Each bind then wraps the content fragment in a page with a
 * mobile viewport and an image-fitting style, and loads that page as base64 data.
 */
package kx.feature.information

import android.content.pm.ApplicationInfo
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import java.util.Base64

import kx.common.log
import kx.feature.information.databinding.ItemContentRichTextBinding
import kx.model.InformationContent
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class ItemRichText(viewType: Int) :
    BindingViewHolderDelegate<ItemContentRichTextBinding, InformationContent.RichText>(
        viewType,
        ItemContentRichTextBinding::inflate
    ) {
    /**
     * Swaps in WebViewHolder so the WebView setup runs once per holder instead of on every bind.
     */
    override fun createViewHolder(binding: ItemContentRichTextBinding): BindingViewHolder<ItemContentRichTextBinding> {
        return ItemRichText.WebViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemContentRichTextBinding>,
        data: InformationContent.RichText
    ) {
        super.onBindViewHolder(holder, data)
        // data.content is inserted unchanged into the body, so its markup becomes part of the
        // page. The inline style caps images at the view width.
        val html = """
            <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                <style>img{max-width: 100%; width:auto; height:auto;border-radius:8px;}</style>
                </head>
                <body>
                ${data.content}
                </body>
            </html>
            """
        // Base64 encoding lets characters such as '#' and '%' pass through loadData unchanged.
        // toByteArray uses UTF-8, which matches the declared charset.
        holder.binding.webView.loadData(
            Base64.getEncoder().encodeToString(html.toByteArray()),
            "text/html; charset=utf-8",
            "base64"
        )
    }

    class WebViewHolder(binding: ItemContentRichTextBinding) :
        BindingViewHolder<ItemContentRichTextBinding>(binding) {
        init {
            binding.webView.isFocusable = false
            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    // Page console output goes to the app log, and returning the superclass result
                    // keeps the default handling.
                    consoleMessage?.message()?.log()
                    return super.onConsoleMessage(consoleMessage)
                }
            }
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                }
            }
            binding.webView.setLayerType(View.LAYER_TYPE_NONE, null)
            // This switch is process-wide, so it affects every WebView, and it turns on only when
            // the app is debuggable.
            WebView.setWebContentsDebuggingEnabled(
                (binding.root.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
            binding.webView.settings.run {
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                javaScriptEnabled = true
                domStorageEnabled = true

                allowContentAccess = true
                savePassword = false
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW


                loadWithOverviewMode = true
                useWideViewPort = true

                builtInZoomControls = true
            }
        }
    }
}
