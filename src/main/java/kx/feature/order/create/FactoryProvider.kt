/*
 * Chooses the view model factory by the lazily resolved owner: the owner's own default factory
 * when it has one, otherwise the fragment's default factory.
 */
package kx.feature.order.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class FactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Each call reads ownerDelegate.value, which resolves the owner on first use.
     */
    override fun invoke() =
        ownerDelegate.value.let {
            when (it) {
                is HasDefaultViewModelProviderFactory -> it.defaultViewModelProviderFactory
                else -> fragment.defaultViewModelProviderFactory
            }
        }
}
