/*
 * Bottom sheet that summarises a product's damage, deposit, security-deposit and near-expiry flags
 * as text. The companion show stores the Product in the fragment arguments under one key, and
 * onViewCreated reads it back to fill the binding, so the sheet expects to be opened through show.
 */
package kx.tips

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kx.common.Amount
import kx.model.Product
import kx.tips.databinding.TipsProductStatusBinding
import kx.ui.BindingBottomSheetDialogFragment

class ProductStatusTips : BindingBottomSheetDialogFragment<TipsProductStatusBinding>(TipsProductStatusBinding::inflate) {

    companion object {
        private const val EXTRA_PRODUCT = "product"

        context(Fragment)
        fun show(product: Product) {
            ProductStatusTips().apply {
                arguments = bundleOf(
                    EXTRA_PRODUCT to product
                )
            }.show(this@Fragment.parentFragmentManager, "ProductStatusTips")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the product argument is absent, since both requireArguments and the !! fail
        // rather than leave the labels blank.
        val product = requireArguments().getParcelable<Product>(EXTRA_PRODUCT)!!

        binding.damageValue.text = if (product.isDamage) "有破损" else "无破损"
        binding.depositValue.text = if (product.isDeposit) "有定金" else "无定金"
        binding.securityDepositValue.text = if (product.isSecurityDeposit) "有保证金" else "无保证金"
        binding.temporaryValue.text = if (product.isTemporary) "临期货源" else "非临期货源"
        // With the deposit flag off, the amount value, its label and divider5 are hidden; a
        // flagged product whose deposit is null shows Amount.ZERO.
        if (product.isDeposit) {
            binding.depositAmountValue.text = (product.deposit ?: Amount.ZERO).string(true)
        } else {
            binding.depositAmountValue.visibility = View.GONE
            binding.depositAmountLabel.visibility = View.GONE
            binding.divider5.visibility = View.GONE
        }
        // With the security-deposit flag off, only the amount value and its label are hidden.
        if (product.isSecurityDeposit) {
            binding.securityDepositAmountValue.text = (product.deposit ?: Amount.ZERO).string(true)
        } else {
            binding.securityDepositAmountValue.visibility = View.GONE
            binding.securityDepositAmountLabel.visibility = View.GONE
        }

    }
}
