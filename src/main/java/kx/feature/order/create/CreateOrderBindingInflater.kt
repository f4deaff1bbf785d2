/*
 * Exposes the create-order binding's inflate call as a function value matching the three-argument
 * inflater type.
 */
package kx.feature.order.create

import android.view.LayoutInflater
import android.view.ViewGroup
import kx.feature.order.databinding.FragmentCreateOrderBinding

internal object CreateOrderBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateOrderBinding {
    /**
     * Forwards all three arguments unchanged to the generated inflate method.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentCreateOrderBinding =
        FragmentCreateOrderBinding.inflate(inflater, container, attachToParent)
}
