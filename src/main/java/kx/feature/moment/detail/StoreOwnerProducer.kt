/*
 * Forwards each call to the wrapped owner producer and returns whatever owner it yields.
 */
package kx.feature.moment.detail

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
