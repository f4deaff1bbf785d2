package kx.feature.product.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import kx.feature.product.databinding.ItemProductEvaluateBinding
import kx.feature.product.evaluate.setup
import kx.model.ProductEvaluate
import kx.ui.BindingFragment

/**
 * Shows one root evaluation of a product (header, merchant reply, footer) inside another screen.
 */
class EvaluateRootFragment :
    BindingFragment<ItemProductEvaluateBinding>(ItemProductEvaluateBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val evaluate = BundleCompat.getParcelable(args, ARG_EVALUATE, ProductEvaluate::class.java)!!
        val isBuyer = args.getBoolean(ARG_IS_BUYER)
        binding.evaluateHeader.setup(evaluate, false, false)
        binding.evaluateReply.setup(evaluate)
        binding.evaluateFooter.setup(evaluate, isBuyer, false, false)
    }

    companion object {
        private const val ARG_EVALUATE = "evaluate"
        private const val ARG_IS_BUYER = "isBuyer"

        fun newInstance(evaluate: ProductEvaluate, isBuyer: Boolean) = EvaluateRootFragment().apply {
            arguments = bundleOf(ARG_EVALUATE to evaluate, ARG_IS_BUYER to isBuyer)
        }
    }
}
