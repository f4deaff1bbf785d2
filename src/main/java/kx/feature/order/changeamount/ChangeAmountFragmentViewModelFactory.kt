package kx.feature.order.changeamount

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the view-model factory. The owner's default factory is preferred; otherwise this
 * fragment's default factory is used.
 */
class ChangeAmountFragmentViewModelFactory(
    /** Fragment whose default factory is used when the owner provides none. **/
    private val thisViewModels: Fragment,
    /** Lazily resolved owner whose default factory is preferred. **/
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only when a factory is asked for, not when this object is built.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else thisViewModels.defaultViewModelProviderFactory
        }
    }
}
