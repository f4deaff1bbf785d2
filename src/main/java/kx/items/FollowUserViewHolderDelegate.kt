/*
 * Binds Follow items to recycler view holders in one of two layouts, linear or grid. Each subclass
 * supplies its binding's inflate function and a toView extension that wraps the binding in a
 * FollowUserViewDelegate together with its follow label. createViewHolder runs toView and wraps
 * the result in a private holder, and both bind overloads pass the Follow item to that delegate.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kx.items.databinding.ItemUserGridBinding
import kx.items.databinding.ItemUserLinearBinding
import kx.model.Follow
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

sealed class FollowUserViewHolderDelegate<VB : ViewBinding>(
    type: Int,
    creator: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BindingViewHolderDelegate<VB, Follow>(type, creator) {

    abstract fun VB.toView(): FollowUserViewDelegate<VB>

    override fun createViewHolder(binding: VB): BindingViewHolder<VB> = ProductViewHolder(binding.toView())

    /**
     * The cast holds because createViewHolder only ever builds a ProductViewHolder; a holder made
     * any other way would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<VB>, data: Follow) {
        (holder as ProductViewHolder).setData(data)
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole item just like a full bind.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<VB>, data: Follow, payloads: List<Any?>) {
        (holder as ProductViewHolder).setData(data)
    }

    private class ProductViewHolder<VB : ViewBinding>(private val productView: FollowUserViewDelegate<VB>) :
        BindingViewHolder<VB>(productView.binding) {

        fun setData(data: Follow) {
            productView.setData(data)
        }
    }

    /**
     * followText is the label handed to the view delegate; callers may pass their own in place of
     * the default.
     */
    class Linear(type: Int, private val followText: String = "关注") :
        FollowUserViewHolderDelegate<ItemUserLinearBinding>(type, ItemUserLinearBinding::inflate) {

        override fun ItemUserLinearBinding.toView() =
            FollowUserViewDelegate(this, followText)

    }

    class Grid(type: Int, private val followText: String = "关注") :
        FollowUserViewHolderDelegate<ItemUserGridBinding>(type, ItemUserGridBinding::inflate) {

        override fun ItemUserGridBinding.toView() =
            FollowUserViewDelegate(this, followText)

    }

}
