/*
 * Each call returns whatever owner the wrapped producer yields at that moment.
 */
package kx.feature.product.detail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {

        return ownerProducer()
    }
}
