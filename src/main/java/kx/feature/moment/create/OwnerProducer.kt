/*
 * Wraps an owner-producing function and calls it again on every invocation, without caching the
 * owner.
 */
package kx.feature.moment.create

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
