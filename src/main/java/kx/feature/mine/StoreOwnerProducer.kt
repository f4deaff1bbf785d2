/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner on each call.
 */
package kx.feature.mine

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
