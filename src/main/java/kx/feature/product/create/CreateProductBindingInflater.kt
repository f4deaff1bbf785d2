/*
 * Wraps the generated binding's inflate call in a function object, so it can be passed wherever a
 * binding inflater is expected.
 */
package kx.feature.product.create

import android.view.LayoutInflater
import android.view.ViewGroup

import kx.feature.product.databinding.FragmentCreateProductBinding

internal object CreateProductBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateProductBinding {
    /**
     * The arguments are passed straight through: the inflater, the optional parent, and whether to
     * attach the view to it.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentCreateProductBinding = FragmentCreateProductBinding.inflate(p1, p2, p3)
}
