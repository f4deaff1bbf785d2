/*
 * Picks the view model factory: the owner's default factory when the owner provides one, otherwise
 * the fragment's own default.
 */
package kx.feature.product.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {

        // Reading ownerDelegate.value resolves the lazy owner on first use.
        val owner: ViewModelStoreOwner = ownerDelegate.value

        return if (
            owner is HasDefaultViewModelProviderFactory
        ) owner.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
