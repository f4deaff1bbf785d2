/*
 * Holds one request key, made from "result:" plus System.nanoTime(), adds it to a bundle or a
 * deep-link URI, and awaits the result sent under that key.
 */
package kx.nav

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import kx.common.newBuilder
import kx.nav.di.appResultDispatcher

internal class NavResultKeyHandler<T>(private val key: String = "result:" + System.nanoTime()) {
    fun pack(bundle: Bundle): Bundle {
        bundle.putString("request_key", key)
        return bundle
    }
    
    fun pack(uri: Uri): Uri =
        uri.newBuilder()
            .appendQueryParameter("request_key", key)
            .build()
    
    suspend fun awaitResult(fragment: Fragment): T =
        fragment.requireContext().appResultDispatcher().await(fragment, key)
}
