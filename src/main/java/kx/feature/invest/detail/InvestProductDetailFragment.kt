/*
 * Shows one investment product with a paged header gallery and page counter, a content list, a
 * favorite toggle and an action button whose role depends on whether the viewer owns the product.
 * Two collectors tied to the view lifecycle drive the screen. Product load states fill the
 * gallery, content, favorite and shelf button, and enable the buttons only on success. UI state
 * switches between owner mode (edit and shelf toggle) and visitor mode (chat inquiry). Favorite
 * and shelf clicks disable their view until the suspending view model call returns.
 */
package kx.feature.invest.detail

import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.auth.setOnClickListenerWithAuth
import kx.auth.withAuthorized
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.invest.R
import kx.feature.invest.databinding.FragmentInvestDetailBinding
import kx.items.MainImagePageAdapter
import kx.model.InvestProduct
import kx.model.LoadState
import kx.share.share
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.confirmAlert
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.safeAdapter
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class InvestProductDetailFragment :
    Hilt_InvestProductDetailFragment<FragmentInvestDetailBinding>(FragmentInvestDetailBinding::inflate) {
    val viewModel by viewModels<InvestProductDetailViewModel>()

    /**
     * A tap opens the image preview with the current product, the tapped page and the ownership
     * flag. runCatching discards any exception from the navigation call, so a tap that cannot
     * navigate is dropped. Nothing happens before a product has loaded.
     */
    private val mainImagePageAdapter = MainImagePageAdapter().also {
        it.onItemClickListener = { position ->
            viewModel.investStream.value.current?.let { current ->
                runCatching {
                    findNavController().navigate(
                        InvestProductDetailFragmentDirections.actionImagePreview(
                            current,
                            position,
                            viewModel.uiStateStream.value.isOwnProduct
                        )
                    )
                }
            }
        }
    }
    private val contentAdapter = InvestContentAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The statistics event is sent only when a source argument is present and non-empty.
        viewModel.args.source?.takeIf { it.isNotEmpty() }?.let {
            statisticsEvent(Event.ProductDetail("招商", it))
        }
        initToolbar()
        initMainImage()
        initContent()
        initActions()

        viewLifecycleScope.launch {
            // Failure only reveals the not-found view. Loading changes nothing visible. Success
            // refreshes every product-dependent part in turn.
            viewModel.investStream.collectLatest { loadState ->
                when (loadState) {
                    is LoadState.Failure -> {
                        binding.notFound.isVisible = true
                    }

                    is LoadState.Loading -> Unit

                    is LoadState.Success<InvestProduct> -> {
                        val value = loadState.value
                        updateMainImage(value.images)
                        updateContent(value)
                        updateFav(value.isFav)
                        updateAction(value)
                    }
                }
                // Runs for every state, so Loading and Failure both disable the action and
                // favorite buttons.
                setActionEnabled(loadState is LoadState.Success<InvestProduct>)
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar2.clearNavigationIconTint()
        // Both toolbars get the same menu handler, so sharing works from either.
        listOf(binding.toolbar, binding.toolbar2).forEach { v ->
            setup(v)
            v.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.share -> {
                        // With no loaded product, the inner return leaves the listener early.
                        // Otherwise the share item reports the event as handled.
                        withAuthorized {
                            val payload = viewModel.investStream.value.current
                                ?: return@setOnMenuItemClickListener false
                            share(toolBox.dialogs, payload)
                        }
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener false
                }
            }
        }
    }

    private fun initMainImage() {
        binding.headerImages.safeAdapter = mainImagePageAdapter
        // Keeps the counter in step with swipes, not only with new image lists.
        binding.headerImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator()
            }
        })
    }

    private fun initContent() {
        // With no item animator, replacing the product updates the list without item animations.
        binding.productContent.itemAnimator = null
        setSafeAdapter(binding.productContent, contentAdapter)
    }

    fun updateMainImage(images: List<String>) {
        mainImagePageAdapter.images = images
        updateIndicator()
    }

    private fun updateIndicator() {
        with(binding.headerImagesIndicator) {
            // The counter is hidden for zero or one image. For example, page index 2 of 5 images
            // shows "3/5". The span starts after the current number, so only "/5" is drawn at 80%
            // size: a 40px text size gives 32px.
            if (mainImagePageAdapter.itemCount > 1) {
                this.isVisible = true
                this.text = SpannableStringBuilder().apply {
                    append((binding.headerImages.currentItem + 1).toString())
                    var start = length
                    append("/")
                    append(mainImagePageAdapter.itemCount.toString())
                    val span = AbsoluteSizeSpan((binding.headerImagesIndicator.textSize * 0.8F).toInt())
                    setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }.let { SpannedString(it) }
            } else {
                this.isVisible = false
            }
        }
    }

    fun updateContent(product: InvestProduct) {
        contentAdapter.product = product
    }

    fun updateFav(isFav: Boolean) {
        with(binding.favorite) {
            isSelected = isFav
            if (isSelected) {
                setText(kx.common.R.string.collected)
            } else {
                setText(kx.common.R.string.collection)
            }
        }
    }

    private fun initActions() {
        // The favorite event is logged only when adding, that is, when the loaded product is not
        // yet a favorite. The button stays disabled until toggleFavorite returns. Its label
        // changes only when a new load state reaches updateFav.
        binding.favorite.setOnClickListenerWithAuth { view ->
            view.isEnabled = false
            viewModel.investStream.value.current?.takeIf { !it.isFav }?.let {
                statisticsEvent(Event.Favorite("招商"))
            }
            viewLifecycleScope.launch {
                viewModel.toggleFavorite()
                view.isEnabled = true
            }
        }
        viewLifecycleScope.launch {
            // Each emission re-runs a setup method, replacing the action button's previous click
            // listener.
            viewModel.uiStateStream.collectLatest {
                if (it.isOwnProduct) {
                    setupOwnProduct()
                } else {
                    setupNormalProduct()
                }
            }
        }
    }

    private var actionEnabled = false
    /**
     * The favorite button is gated too, so it cannot be toggled before a product loads.
     */
    fun setActionEnabled(value: Boolean) {
        actionEnabled = value
        binding.action.isEnabled = value
        binding.favorite.isEnabled = value
    }

    /**
     * Owner mode shows the shelf button and turns the action into an edit link for the current
     * product.
     */
    fun setupOwnProduct() {
        binding.offShelf.isVisible = true
        binding.action.setText(kx.common.R.string.edit)
        binding.action.setOnClickListener {
            viewModel.investStream.value.current?.let {
                navigate(InvestProductDetailFragmentDirections.actionEdit(it))
            }
        }
    }

    fun updateAction(product: InvestProduct) {
        // Status 0 shows the take-down label. Any other status shows the put-up label.
        binding.offShelf.text = if (product.status == 0) "下架" else "上架"
        // The listener holds the product from the latest successful load and is replaced on each
        // one.
        binding.offShelf.setOnClickListener { view ->
            view.isEnabled = false
            viewLifecycleScope.launch {
                // Only taking a product down asks for confirmation. Declining skips the toggle,
                // and the view is re-enabled either way.
                if (product.status != 0) {
                    viewModel.toggleShelfState()
                } else if (toolBox.dialogs.confirmAlert(
                        "确定下架当前产品吗？",
                        "操作下架的产品可在【我的-招商-待上架】列表查看或再次上架操作"
                    )
                ) {
                    viewModel.toggleShelfState()
                }
                view.isEnabled = true
            }
        }
    }

    /**
     * Visitor mode hides the shelf control. The action requires authorization and does nothing
     * until a product has loaded.
     */
    fun setupNormalProduct() {
        binding.offShelf.isVisible = false
        binding.action.setOnClickListenerWithAuth(16) {
            val product = viewModel.investStream.value.current ?: return@setOnClickListenerWithAuth
            statisticsEvent(Event.InquireOrder("招商"))
            // Opens the chat with the product's customer, passing the product id along with fixed
            // type and customer flags.
            findNavController().navigateDeepLink("app://kx.chat/${product.customerId}?id=${product.id}&type=1004&isCustomer=true")
        }
    }
}
