/*
 * Forwards each call to the given producer, so the owner is fetched afresh every time.
 */
package kx.feature.mine.address.edit

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
