/*
 * Returns the view model store of the owner, and reading the lazy owner resolves it on the first
 * call.
 */
package kx.feature.product.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {

        return ownerDelegate.value
            .viewModelStore
    }
}
