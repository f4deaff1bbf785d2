/*
 * Shows a product's images in a swipeable pager with a "current/total" indicator, plus two action
 * buttons whose meaning depends on whether the product belongs to the viewer. The view model's
 * arguments supply the first images and starting page. For an own product the fragment also
 * collects the view model's product stream and, on each emission, rebuilds the buttons, images and
 * indicator. Saving indexes the stream's latest images by the pager's current page, so both must
 * describe the same list.
 */
package kx.feature.product.detail

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.auth.setOnClickListenerWithAuth
import kx.auth.withAuthorized
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.product.R
import kx.feature.product.databinding.FragmentProductImagePreviewBinding
import kx.items.ImagePreviewAdapter
import kx.media.MediaSaver
import kx.model.Product
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.LoadingDialog
import kx.ui.confirmAlert
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.safePopBackStack
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ImagePreviewFragment :
    Hilt_ImagePreviewFragment<FragmentProductImagePreviewBinding>(FragmentProductImagePreviewBinding::inflate) {

    private val viewModel: ImagePreviewViewModel by viewModels()
    /**
     * The adapter lives as long as the fragment, not the view, which is why onDestroyView detaches
     * it from the pager.
     */
    private val adapter = ImagePreviewAdapter()

    private val mediaSaver = MediaSaver(this)
    /**
     * Lazy so requireContext() is not called before the fragment is attached.
     */
    private val loading by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().safePopBackStack() }
        // Images are set before the adapter is attached and the page is chosen, so the starting
        // position refers to a filled list.
        adapter.images = viewModel.args.product.images
        binding.images.adapter = adapter
        binding.images.setCurrentItem(viewModel.args.position, false)
        // Called directly because the page callback is registered afterwards and does not report
        // this first page.
        updateIndicator()
        binding.toolbar.clearNavigationIconTint()
        binding.images.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator()
            }
        })

        binding.more.setOnClickListenerWithAuth {
            findNavController().navigate(
                ImagePreviewFragmentDirections.actionSimilar(viewModel.args.product)
            )
        }

        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.actionDownload -> {
                    withAuthorized { save() }
                    true
                }
                else -> false
            }
        }

        if (viewModel.args.isOwn) {
            setupOwnProduct(viewModel.args.product)
            // collectLatest in the view's scope stops when the view is destroyed, and each new
            // product replaces the button listeners with ones that capture it.
            viewLifecycleScope.launch {
                viewModel.productStream.collectLatest {
                    setupOwnProduct(it)
                    adapter.images = it.images
                    updateIndicator()
                }
            }
        } else setupNormalProduct()
    }

    override fun onDestroyView() {
        binding.images.adapter = null
        super.onDestroyView()
    }

    private fun updateIndicator() {
        binding.headerImagesIndicator.text = buildSpannedString {
            // With currentItem 2 and five images the text reads "3/5", with "/5" drawn smaller.
            append((binding.images.currentItem + 1).toString())
            // The "/total" part is drawn at 80% of the indicator's text size
            inSpans(AbsoluteSizeSpan((binding.headerImagesIndicator.textSize * 0.8F).toInt())) {
                append("/")
                append(adapter.itemCount.toString())
            }
        }
    }

    private fun setupOwnProduct(product: Product) {
        // The label offers the opposite of the current state, so a product on the shelf gets the
        // take-down action.
        binding.action1.text = if (product.isOnShelf) "下架" else "上架"
        binding.action1.setOnClickListenerWithAuth {
            viewLifecycleScope.launch {
                if (toolBox.dialogs.confirmAlert(if (product.isOnShelf) "是否确认下架？" else "是否确认上架？")) {
                    // Uses the product captured at setup, which the next stream emission replaces.
                    viewModel.changeShelf(product, !product.isOnShelf)
                }
            }
        }

        binding.action2.text = "编辑"
        binding.action2.setOnClickListenerWithAuth {
            navigate(
                ImagePreviewFragmentDirections
                    .actionEdit(viewModel.productStream.value)
            )
        }
    }

    private fun setupNormalProduct() {
        binding.action1.setOnClickListenerWithAuth(16) {
            val product = viewModel.args.product
            // Without a seller id, nothing is recorded and no navigation happens.
            val id = product.userId ?: return@setOnClickListenerWithAuth
            statisticsEvent(Event.InquireOrder("产品"))
            findNavController().navigateDeepLink("app://kx.chat/$id?id=${product.barcode}&type=1001")
        }

        binding.action2.setOnClickListenerWithAuth(1, needImproveInformation = true) {
            val product = viewModel.args.product
            viewLifecycleScope.launch {
                // The button stays disabled while the suspended calls below run, which blocks
                // repeat taps.
                it.isEnabled = false
                val success = viewModel.tryOrder().isSuccess
                // The merchant check runs even when tryOrder failed, and the order screen opens
                // only if both pass.
                val proofPassed = checkMerchantState(product)
                if (proofPassed && success) {
                    findNavController().navigateDeepLink("app://kx.order.create?barcode=${product.barcode}")
                }
                it.isEnabled = true
            }
        }
    }

    private fun save() {
        lifecycleScope.launch {
            loading.setMessage("正在保存")
            loading.show()
            // finally closes the dialog even if saveToAlbum throws; the exception then skips the
            // toast.
            val success = try {
                mediaSaver.saveToAlbum(
                    viewModel.productStream.value.images[binding.images.currentItem]
                )
            } finally {
                loading.dismiss()
            }
            if (success) toast("保存成功") else toast("保存失败，请检查权限")
        }
    }

    private suspend fun checkMerchantState(product: Product): Boolean {
        // Any merchant state other than 4 blocks the order.
        if (viewModel.merchantState() != 4) {
            // A null isFav counts as not favourited, so that user gets the dialog that offers to
            // favourite the product.
            if (product.isFav == true) {
                toolBox.dialogs.confirmAlert(
                    "当前用户未认证店铺",
                    "卖家认证店铺后才可进行交易官方助理已经通知TA去认证啦～",
                    "知道了",
                    null
                )
            } else {
                val result = toolBox.dialogs.confirmAlert(
                    "当前用户未认证店铺",
                    "卖家认证店铺后才可进行交易官方助理已经通知TA去认证啦～",
                    "收藏产品",
                    "算了"
                )
                if (result) viewModel.toggleFav()
            }
            // Both dialog branches return false, so the caller never opens the order screen here.
            return false
        }
        return true
    }
}
