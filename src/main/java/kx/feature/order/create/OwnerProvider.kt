/*
 * Adapts a lambda that produces an owner to a function type, calling it anew on every invoke.
 */
package kx.feature.order.create

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
