package kx.feature.order.changeamount

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies the creation extras for this fragment's view model. A supplied producer is tried first,
 * then the owner's default extras, then empty extras.
 */
class ChangeAmountFragmentViewModelExtras(
    /** Optional producer whose extras take precedence when it returns a value. **/
    private val extrasProducer: (() -> CreationExtras)?,
    /** Lazily resolved owner whose default creation extras are used as a fallback. **/
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // If the producer is null or returns null, the owner's default extras are used. The owner
        // is resolved only at that point.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
