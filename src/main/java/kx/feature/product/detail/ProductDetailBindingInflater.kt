/*
 * Adapts FragmentProductDetailBinding.inflate to a plain three-argument function value, so the
 * binding factory can be passed wherever that function type is expected.
 */
package kx.feature.product.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kx.feature.product.databinding.FragmentProductDetailBinding

private object ProductDetailBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductDetailBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentProductDetailBinding =
        FragmentProductDetailBinding.inflate(
            p1,
            p2,
            p3,
        )
}
