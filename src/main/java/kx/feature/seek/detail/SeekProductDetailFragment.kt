/*
 * Shows one sought-product listing: a swipeable image header with a page counter, a content list,
 * a favorite toggle and an action button. The view model's seekStream drives the page: on success
 * its product is pushed into the image adapter, the content adapter, the favorite button and the
 * shelf button, and a failure shows the not-found view. A separate collection of uiStateStream
 * decides whether the owner controls (shelf toggle, edit) or the visitor action (open a chat deep
 * link) are wired. Click handlers read the latest product from seekStream at click time, so they
 * do nothing before a product has loaded.
 */
package kx.feature.seek.detail

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.auth.setOnClickListenerWithAuth
import kx.auth.withAuthorized
import kx.common.dialogs
import kx.common.toolBox
import kx.common.R as CommonR
import kx.feature.seek.R
import kx.feature.seek.databinding.FragmentSeekDetailBinding
import kx.items.MainImagePageAdapter
import kx.model.LoadState
import kx.model.SeekProduct
import kx.share.share
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.confirmAlert
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.ui.withStarted

@AndroidEntryPoint
class SeekProductDetailFragment :
    Hilt_SeekProductDetailFragment<FragmentSeekDetailBinding>(FragmentSeekDetailBinding::inflate) {

    val viewModel by viewModels<SeekProductDetailViewModel>()

    /**
     * Held by the fragment rather than the view, so it outlives each view; initMainImage detaches
     * it from the pager when the view is destroyed.
     */
    private val mainImagePageAdapter = MainImagePageAdapter()
        .apply {
            // The callback argument is passed to the preview destination along with the product
            // and the ownership flag; runCatching swallows a navigation failure, such as a
            // repeated tap after the destination has already changed.
            onItemClickListener = {
                viewModel.seekStream.value.current?.let { product ->
                    runCatching {
                        findNavController().navigate(
                            SeekProductDetailFragmentDirections.actionImagePreview(
                                product,
                                it,
                                viewModel.uiStateStream.value.isOwnProduct
                            )
                        )
                    }
                }
            }
        }

    private val contentAdapter = SeekContentAdapter(this)

    init {
        // Started in init so it runs once per fragment instance, after the lifecycle reaches
        // CREATED, and not again when the view is recreated.
        lifecycleScope.launch {
            lifecycle.withCreated {
                viewModel.args.source?.takeIf { it.isNotEmpty() }?.let {
                    statisticsEvent(this@SeekProductDetailFragment, Event.ProductDetail("求购", it))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initMainImage()
        initContent()
        initActions()

        viewLifecycleScope.launch {
            // collectLatest drops an unfinished update when a newer state arrives; Loading leaves
            // the current views unchanged.
            withStarted(viewModel.seekStream).collectLatest { status ->
                when (status) {
                    is LoadState.Loading -> {

                    }

                    is LoadState.Failure -> {
                        binding.notFound.isVisible = true
                    }

                    is LoadState.Success -> {
                        with(status.value) {
                            updateMainImage(images)
                            updateContent(this)
                            updateFav(isFav)
                            updateAction(this)
                        }
                    }
                }
            }
        }
    }

    private fun initToolbar() {
        // Both toolbars get the same menu handling, so sharing works from either one.
        binding.toolbar2.clearNavigationIconTint()
        listOf(binding.toolbar, binding.toolbar2).forEach {
            setup(it)
            it.setOnMenuItemClickListener { menu ->
                when (menu.itemId) {
                    R.id.share -> {
                        // If no product has loaded yet, the listener returns false and nothing is
                        // shared; otherwise the click counts as handled.
                        withAuthorized {
                            val product = viewModel.seekStream.value.current
                                ?: return@setOnMenuItemClickListener false
                            share(this@SeekProductDetailFragment, toolBox.dialogs, product)
                        }
                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun initMainImage() {
        binding.headerImages.adapter = mainImagePageAdapter
        val pager = binding.headerImages
        // The pager belongs to this view but the adapter is a fragment field, so clearing it keeps
        // the old view from staying attached after onDestroyView.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pager.adapter = null
            }
        })
        binding.headerImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator()
            }
        })
    }
    /**
     * Called on page changes and whenever the image list is replaced. With currentItem 0 and 3
     * images the text is "1" plus "/3", the second part sized at 80% of the text size, for example
     * 32px when the text size is 40px. With 0 or 1 image the counter is hidden.
     */
    private fun updateIndicator() {
        if (mainImagePageAdapter.itemCount > 1) {
            binding.headerImagesIndicator.isVisible = true
            binding.headerImagesIndicator.text = buildSpannedString {
                append((binding.headerImages.currentItem + 1).toString())
                inSpans(
                    AbsoluteSizeSpan((binding.headerImagesIndicator.textSize * 0.8f).toInt())
                ) {
                    append("/")
                    append(mainImagePageAdapter.itemCount.toString())
                }
            }
        } else {
            binding.headerImagesIndicator.isVisible = false
        }
    }

    private fun initContent() {
        binding.productContent.itemAnimator = null
        setSafeAdapter(binding.productContent, contentAdapter)
    }

    fun updateMainImage(images: List<String>) {
        mainImagePageAdapter.images = images
        updateIndicator()
    }

    fun updateContent(product: SeekProduct) {
        contentAdapter.product = product
    }

    /**
     * isSelected drives the button's selected styling, and the label switches between the
     * collected and collection strings.
     */
    fun updateFav(isFav: Boolean) {
        binding.favorite.isSelected = isFav
        if (isFav) {
            binding.favorite.setText(CommonR.string.collected)
        } else {
            binding.favorite.setText(CommonR.string.collection)
        }
    }

    private fun initActions() {
        binding.favorite.setOnClickListenerWithAuth {
            // The button stays disabled until toggleFavorite returns, which blocks double taps
            // while the request is running.
            it.isEnabled = false
            viewModel.seekStream.value.current?.let { product ->
                if (!product.isFav) {
                    statisticsEvent(this, Event.Favorite("求购"))
                }
            }

            viewLifecycleScope.launch {
                viewModel.toggleFavorite()
                it.isEnabled = true
            }
        }
        viewLifecycleScope.launch {
            // Each ownership emission rewires the action button, so a change in ownership replaces
            // the earlier click listener.
            viewModel.uiStateStream.collectLatest {
                if (it.isOwnProduct) {
                    setupOwnProduct()
                } else {
                    setupNormalProduct()
                }
            }
        }
    }

    fun setupOwnProduct() {
        binding.offShelf.isVisible = true
        binding.action.setText(CommonR.string.edit)
        binding.action.setOnClickListener {
            viewModel.seekStream.value.current?.let { product ->
                navigate(SeekProductDetailFragmentDirections.actionEdit(product))
            }
        }
    }

    /**
     * Runs on every successful load; the listener captures this product, so the label and the
     * branch it takes follow the status at load time.
     */
    fun updateAction(product: SeekProduct) {
        binding.offShelf.text = if (product.status == 0) "下架" else "上架"
        binding.offShelf.setOnClickListener {
            it.isEnabled = false
            viewLifecycleScope.launch {
                // Short-circuit: the confirmation dialog appears only when status is 0, and any
                // other status toggles directly. A declined dialog leaves the state unchanged but
                // still re-enables the button.
                if (product.status != 0 || toolBox.dialogs.confirmAlert(
                        title = "确定下架当前产品吗？",
                        message = "操作下架的产品可在【我的-求购-待上架】列表查看或再次上架操作"
                    )
                ) {
                    viewModel.toggleShelfState()
                }
                it.isEnabled = true
            }
        }
    }

    fun setupNormalProduct() {
        binding.offShelf.isVisible = false
        binding.action.setOnClickListenerWithAuth(16) {
            statisticsEvent(this, Event.InquireOrder("求购"))
            // The chat link is built from the product's customerId and id; the query values are
            // fixed for this screen.
            viewModel.seekStream.value.current?.let { product ->
                findNavController().navigateDeepLink(
                    "app://kx.chat/${product.customerId}?id=${product.id}&type=1003&isCustomer=true"
                )
            }
        }
    }
}
