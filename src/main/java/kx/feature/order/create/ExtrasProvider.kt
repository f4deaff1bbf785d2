/*
 * Supplies CreationExtras for view model creation: a producer from the caller wins, otherwise the
 * owner's default extras are used, or Empty when the owner has no default factory.
 */
package kx.feature.order.create

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: {
        // The lazy owner is resolved only when no producer was given.
        val owner = ownerDelegate.value
        when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }()
}
