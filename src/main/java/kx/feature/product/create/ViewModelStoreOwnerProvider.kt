/*
 * Each invocation calls the producer again; the owner is never cached.
 */
package kx.feature.product.create

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner by {
        ownerProducer()
    }
