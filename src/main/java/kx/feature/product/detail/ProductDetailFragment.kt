/*
 * Shows one product's detail screen and wires its header image pager, section tabs, content list
 * and bottom action buttons to the streams of ProductDetailViewModel. onViewCreated runs the init
 * steps, and each one starts collectors on the view lifecycle scope, so the UI is redrawn whenever
 * the product, UI state or evaluation changes. The tabs and the content list stay in step both
 * ways: tapping a tab scrolls the list, and scrolling selects the tab whose section is at the top.
 * The action buttons are wired differently for the viewer's own product and for someone else's.
 */
package kx.feature.product.detail

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kx.auth.setOnClickListenerWithAuth
import kx.auth.withAuthorized
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.product.R
import kx.feature.product.databinding.FragmentProductDetailBinding
import kx.items.MainImagePageAdapter
import kx.model.Evaluate
import kx.model.Product
import kx.share.share
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.tips.ProductStatusTips
import kx.ui.confirmAlert
import kx.ui.firstVisibleItemPositionAsFlow
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.repeatOnResumed
import kx.ui.safeAdapter
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.tabs
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class ProductDetailFragment :
    Hilt_ProductDetailFragment<FragmentProductDetailBinding>(FragmentProductDetailBinding::inflate) {
    internal val viewModel: ProductDetailViewModel by viewModels()

    internal val contentAdapter = ProductContentAdapter()

    internal val mainImagePageAdapter = MainImagePageAdapter()

    init {
        // Opens the image detail screen for the tapped image, but only once a current product is
        // loaded; runCatching swallows any exception thrown by the navigation call.
        mainImagePageAdapter.onItemClickListener = {
            viewModel.productStream.value.current?.let { product ->
                runCatching {
                    findNavController().navigate(
                        ProductDetailFragmentDirections.actionImageDetail(
                            it,
                            product.product,
                            viewModel.uiStateStream.value.isOwnProduct
                        )
                    )
                }
            }
        }

        contentAdapter.onMoreClickListener = {
            navigate(
                ProductDetailFragmentDirections.actionRecommend(viewModel.barcode)
            )
        }

        contentAdapter.onStateClickListener = {
            viewModel.productStream.value.current?.let { product ->
                ProductStatusTips.show(product.product)
            }
        }

        contentAdapter.onProductClickListener = {
            findNavController().navigateDeepLink(
                "app://kx.product/${it.barcode}?source=详情相关推荐"
            )
        }

        contentAdapter.onPickAddressClickListener = {
            withAuthorized {
                // pickAddress suspends, so it runs in the fragment's lifecycle scope, and only
                // after withAuthorized lets the block through.
                lifecycleScope.launch {
                    pickAddress()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The statistics event is sent only when a source argument exists and is non-empty.
        viewModel.args.source?.takeIf {
            it.isNotEmpty()
        }?.run {
            statisticsEvent(Event.ProductDetail("产品", this))
        }
        initToolbar()
        initTabs()
        initHeaderImage()
        initContents()
        initActions()
    }

    private fun initHeaderImage() {
        binding.headerImages.safeAdapter = mainImagePageAdapter
        binding.headerImages.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator()
            }
        })
        viewLifecycleScope.launch {
            // Null products are filtered out, and collectLatest cancels header work still running
            // for an older product when a newer one arrives.
            viewModel.productStream.mapNotNull {
                it.current
            }.collectLatest { product ->
                if (product.product.images.isEmpty()) {
                    // With no images, the pager and its related header views are hidden and the
                    // updater is skipped.
                    binding.headerImages.isInvisible = true
                    binding.headerJumpLatest.isGone = true
                    binding.headerImagesIndicator.isGone = true
                    return@collectLatest
                }
                HeaderImageUpdater(this@ProductDetailFragment)(product.product.images)
            }
        }
    }

    /**
     * Builds a text like "3/5" from the zero-based current page plus one and the page count; the
     * "/5" part is drawn at 80% of the text size, for example at 40 for a 50px text.
     */
    internal fun updateIndicator() {
        if (mainImagePageAdapter.itemCount > 1) {
            binding.headerImagesIndicator.isVisible = true
            binding.headerImagesIndicator.text = SpannedString(SpannableStringBuilder().apply {
                append((binding.headerImages.currentItem + 1).toString())
                val span = AbsoluteSizeSpan((binding.headerImagesIndicator.textSize * 0.8F).toInt())
                // start is taken before "/" is appended, so the size span covers only the
                // separator and the total, not the page number.
                val start = length
                append("/")
                append(mainImagePageAdapter.itemCount.toString())
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
        } else {
            binding.headerImagesIndicator.isVisible = false
        }
    }

    private fun initToolbar() {
        binding.toolbar2.clearNavigationIconTint()
        // Both toolbars get the same menu handling, so share works from whichever one is shown.
        listOf(binding.toolbar, binding.toolbar2).forEach { toolbar ->
            setup(toolbar)
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.share -> {
                        withAuthorized {
                            val current = viewModel.productStream.value.current
                                ?: return@setOnMenuItemClickListener false
                            share(toolBox.dialogs, current.product)
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }

    internal fun updateFav(isFav: Boolean) = binding.favorite.run {
        isSelected = isFav
        if (isFav) setText(kx.common.R.string.collected)
        else setText(kx.common.R.string.collection)
    }

    private fun initActions() {
        binding.homeIndex.setOnClickListenerWithAuth {
            viewModel.productStream.value.current?.product?.userId?.let {
                findNavController().navigateDeepLink("app://kx.user/${it}/index")
            }
        }
        viewLifecycleScope.launch {
            // Each time the UI state or the non-null product changes, the action buttons are wired
            // again from scratch.
            combine(
                viewModel.uiStateStream,
                viewModel.productStream.mapNotNull { it.current }) { state, product ->
                return@combine state to product
            }.collectLatest { (state, product) ->
                if (state.isOwnProduct) {
                    setupOwnProduct(product.product)
                } else {
                    setupNormalProduct()
                }
            }
        }
        binding.favorite.setOnClickListenerWithAuth {
            // The button stays disabled until toggleFav finishes, which stops repeated taps from
            // toggling twice.
            it.isEnabled = false
            // The favorite event is recorded only when the product is explicitly not a favorite
            // (false rather than null), that is, when the tap adds it.
            if (viewModel.productStream.value.current
                    ?.product
                    ?.isFav == false
            ) {
                statisticsEvent(Event.Favorite("产品"))
            }
            viewLifecycleScope.launch {
                viewModel.toggleFav()
                it.isEnabled = true
            }
        }
    }

    /**
     * Captures the product passed in, so the listeners act on the product from the latest emission
     * of initActions.
     */
    internal fun setupOwnProduct(product: Product) {
        binding.action1.setText(if (product.isOnShelf) kx.common.R.string.off_the_shelf else kx.common.R.string.on_the_shelf)
        binding.action1.setOnClickListenerWithAuth { view ->
            viewLifecycleScope.launch {
                setShelfState(view, product, this@ProductDetailFragment)
            }.invokeOnCompletion {
                view.isEnabled = true
            }
        }
        binding.action2.isVisible = true
        binding.action2.setText(kx.common.R.string.edit)
        binding.action2.setOnClickListener {
            navigate(ProductDetailFragmentDirections.actionEdit(product))
        }
    }

    internal fun setupNormalProduct() {
        binding.action1.setOnClickListenerWithAuth(16) {
            // Reads the product when clicked rather than when wired; the chat deep link is opened
            // only if the seller's userId is known.
            val current = viewModel.productStream.value.current ?: return@setOnClickListenerWithAuth
            current.product.userId?.let { userId ->
                statisticsEvent(Event.InquireOrder("产品"))
                findNavController().navigateDeepLink("app://kx.chat/${userId}?id=${current.product.barcode}&type=1001")
            }
        }
        // action2 is hidden for other users' products, but its listener is still set for the case
        // where it is shown.
        binding.action2.isGone = true
        binding.action2.setOnClickListenerWithAuth(1, needImproveInformation = true) { view ->
            val current = viewModel.productStream.value.current ?: return@setOnClickListenerWithAuth
            viewLifecycleScope.launch {
                // The button is disabled for the whole merchant check and purchase setup, and is
                // enabled again afterwards.
                view.isEnabled = false
                if (checkMerchantState(current.product)) {
                    setupPurchase(current, this@ProductDetailFragment)
                }
                view.isEnabled = true
            }
        }
    }

    internal fun setTabVisible(type: ProductContentType, isVisible: Boolean) {
        // Tabs are matched by the ProductContentType stored in their tag; if no tab matches,
        // nothing changes.
        binding.productTypeTabLayout.tabs().find {
            it.tag == type
        }?.view?.isVisible = isVisible
    }

    private fun initTabs(): Job {
        val tabLayout = binding.productTypeTabLayout
        tabLayout.removeAllTabs()
        addTab("产品", ProductContentType.Product, true, true)
        // The evaluation tab starts hidden, and initContents shows it once an evaluation exists.
        addTab("评价", ProductContentType.Evaluate, false, false)
        addTab("详情", ProductContentType.Detail, false, true)

        return viewLifecycleScope.launch {
            // Only changes in the first visible position are used; positions whose item gives a
            // null type are dropped, and the tab with that type is then selected.
            binding.productContent.firstVisibleItemPositionAsFlow().distinctUntilChanged()
                .mapNotNull {
                    delay(1)
                    contentAdapter.peek(it).type
                }.collectLatest { type ->
                    tabLayout.selectTab(tabLayout.tabs().find { it.tag == type })
                }
        }
    }

    private fun addTab(title: String, type: ProductContentType, isSelected: Boolean, isVisible: Boolean) {
        val tabLayout = binding.productTypeTabLayout
        tabLayout.newTab().apply {
            text = title
            tag = type
            // The listener returns true for every event, so the tab's own touch handling never
            // runs; ACTION_DOWN scrolls the list, and the scroll collector in initTabs then
            // selects the tab.
            view.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) scrollToType(type)
                return@setOnTouchListener true
            }
            view.isVisible = isVisible
        }.also { tabLayout.addTab(it, isSelected) }
    }

    private fun initContents() {
        setSafeAdapter(binding.productContent, contentAdapter)
        // With no item animator, list updates are applied without animation.
        binding.productContent.itemAnimator = null
        viewLifecycleScope.launch {
            // The collectors start when the view is resumed and stop when it is paused, so updates
            // are applied only while the screen is resumed.
            repeatOnResumed {
                launch {
                    // The three streams are combined into a Triple, and distinctUntilChanged skips
                    // emissions equal to the previous one; nothing is drawn until a current
                    // product exists.
                    combine(
                        viewModel.productStream,
                        viewModel.uiStateStream,
                        viewModel.evaluate
                    ) { product, state, evaluate ->
                        Triple(product, state, evaluate)
                    }.distinctUntilChanged().collectLatest { (current, userInfo, evaluate) ->
                        val product = current.current ?: return@collectLatest
                        binding.homeIndex.isGone = userInfo.isOwnProduct
                        updateFav(product.product.isFav == true)
                        // Shows the evaluation tab only when an evaluation is present.
                        setTabVisible(ProductContentType.Evaluate, evaluate != null)
                        EvaluateUpdater(this@ProductDetailFragment)(evaluate)
                    }
                }
                ContentsCollector(this@ProductDetailFragment)(this)
            }
        }
    }

    private fun scrollToType(type: ProductContentType) {
        when (type) {
            ProductContentType.Product -> {
                // The product section is at the top, so the list scrolls to position 0 and the app
                // bar expands.
                binding.productContent.smoothScrollToPosition(0)
                binding.appbar.setExpanded(true)
            }
            else -> {
                val position = contentAdapter.scrollToType(type)
                // The adapter returns the position of the section; the app bar collapses only for
                // a position above 0.
                if (position > 0) binding.appbar.setExpanded(false)
            }
        }
    }

    /**
     * 判断是否开通了店铺,如没有不允许下单购买
     */
    internal suspend fun checkMerchantState(product: Product): Boolean {
        // Returns true only when merchantState() is exactly 4, and then no dialog is shown.
        // Otherwise a dialog is shown and the result is false: if the product is already a
        // favorite the dialog has a single button, and if not, confirming the second dialog calls
        // toggleFav before returning false.
        return if (viewModel.merchantState() == 4) true
        else if (product.isFav == true) {
            toolBox.dialogs.confirmAlert(
                "当前用户未认证店铺",
                "卖家认证店铺后才可进行交易官方助理已经通知TA去认证啦～",
                "知道了",
                null
            )
            false
        } else {
            if (toolBox.dialogs.confirmAlert(
                    "当前用户未认证店铺", "卖家认证店铺后才可进行交易官方助理已经通知TA去认证啦～",
                    "收藏产品", "算了"
                )
            ) {
                viewModel.toggleFav()
            }
            false
        }
    }
}
