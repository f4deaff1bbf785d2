/*
 * Shows paged product evaluations as evaluation rows or an empty placeholder, which viewType maps
 * to types 1 and 2. Evaluation rows fill their header, reply and footer views. Their useful button
 * calls onToggleLike, and their action button navigates to the reply screen. The adapter-wide
 * isHighlightAnchor flag makes the anchored evaluation flash only once. The delegate keeps the
 * animator and its binding so that other binds can reset rows to white.
 */
package kx.feature.product.evaluate

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import kx.feature.product.NavProductDirections
import kx.feature.product.R
import kx.feature.product.databinding.ItemProductEvaluateBinding
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.model.ProductEvaluate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

context(Fragment)
internal class ProductEvaluateAdapter(
    private val isBuyer: Boolean,
    private val showUseful: Boolean,
) : BindingPagingAdapter<ProductEvaluateUiItem>() {
    // Receives the evaluation whose useful button was tapped. The default does nothing, so the
    // owner assigns it.
    var onToggleLike: (ProductEvaluate) -> Unit = {}

    // Set on the first anchored bind and never cleared here, so rebinding the anchor row later
    // shows plain white.
    private var isHighlightAnchor = false

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, ProductEvaluateUiItem>> {
        return listOf(
            Normal().setAction { data ->
                evaluateFooter.evaluateUseful.setOnClickListener {
                    onToggleLike.invoke(data.value)
                }

                evaluateFooter.evaluateAction.setOnClickListener {
                    val directions = NavProductDirections.actionEvaluateReply(data.value)
                    it.findNavController().navigate(directions)
                }
            }.unsafeWrapper(),
            EmptyViewHolderDelegate2(2).wrapper {
                EmptyPlaceHolder("暂时没有评价", R.drawable.ic_not_found_message)
            },
        )
    }

    // Null items get type 8.
    override fun ProductEvaluateUiItem?.viewType(): Int {
        return when (this) {
            is ProductEvaluateUiItem.Normal -> 1
            ProductEvaluateUiItem.Empty -> 2
            null -> 8
        }
    }

    private inner class Normal : BindingViewHolderDelegate<ItemProductEvaluateBinding, ProductEvaluateUiItem.Normal>(
        type = 1,
        creator = ItemProductEvaluateBinding::inflate,
    ) {
        private var colorAnimation: ValueAnimator? = null
        private var animatedBinding: ItemProductEvaluateBinding? = null

        override fun onBindViewHolder(
            holder: BindingViewHolder<ItemProductEvaluateBinding>,
            data: ProductEvaluateUiItem.Normal,
        ) {
            val adapter = this@ProductEvaluateAdapter
            val binding = holder.binding

            binding.evaluateHeader.setup(data.value, data.isYourself, isReply = false)
            binding.evaluateReply.setup(data.value)
            binding.evaluateFooter.setup(
                evaluate = data.value,
                isBuyer = adapter.isBuyer,
                isReply = false,
                showUseful = adapter.showUseful,
            )

            // Highlight the anchored evaluation once, then fade it back to white
            if (!adapter.isHighlightAnchor && data.isAnchor) {
                adapter.isHighlightAnchor = true
                animatedBinding = binding
                colorAnimation =
                    ValueAnimator.ofObject(
                        ArgbEvaluator(),
                        Color.parseColor("#FFFDF2F2"),
                        Color.WHITE,
                    )
                colorAnimation!!.setDuration(500)
                colorAnimation!!.addUpdateListener {
                    // A negative position (RecyclerView.NO_POSITION) means the holder no longer
                    // maps to an item, so the animation cancels itself instead of repainting the
                    // row.
                    if (holder.absoluteAdapterPosition >= 0) {
                        binding.root.setBackgroundColor(it.animatedValue as Int)
                    } else {
                        colorAnimation?.cancel()
                    }
                }
                // The fade begins 3 seconds after binding and runs for 0.5 seconds. Until then,
                // the next line holds the row at the highlight color.
                colorAnimation!!.startDelay = 3000
                colorAnimation!!.start()
                binding.root.setBackgroundColor(Color.parseColor("#FFFDF2F2"))
            } else {
                // Every other bind resets the row to white. It drops the animator's lifecycle
                // listeners, and also its update listeners when this binding is the animated one,
                // so a reused view stops being repainted.
                colorAnimation?.removeAllListeners()
                if (animatedBinding === binding) colorAnimation?.removeAllUpdateListeners()
                binding.root.setBackgroundColor(Color.WHITE)
            }
        }
    }
}
