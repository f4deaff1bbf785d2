/*
 * Turns the generated inflate call of the corporate certification binding into a plain function
 * object, so code that takes an (inflater, group, attachToRoot) -> binding factory can create this
 * binding without a lambda.
 */
package kx.feature.merchant.certification

import android.view.LayoutInflater
import android.view.ViewGroup
import kx.feature.merchant.databinding.FragmentMerchantCertificationCorporateBinding

internal object CorporateBindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> FragmentMerchantCertificationCorporateBinding {

    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentMerchantCertificationCorporateBinding {
        return FragmentMerchantCertificationCorporateBinding.inflate(inflater, group, attachToRoot)
    }
}
