/*
 * Shows a product's images in a swipeable pager, starting at the page given in the navigation
 * arguments. A page-change callback keeps a "current/total" indicator in step with the pager. The
 * toolbar menu saves the image on the current page to the album, but only after an authorization
 * check, and shows a loading dialog while the save runs. The action button depends on ownership:
 * the owner opens the edit screen, and anyone else records a statistics event and opens a chat
 * deep link built from the product's customer and id.
 */
package kx.feature.seek.detail

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kx.auth.setOnClickListenerWithAuth
import kx.auth.withAuthorized
import kx.feature.seek.databinding.FragmentSeekImagePreviewBinding
import kx.items.ImagePreviewAdapter
import kx.media.MediaSaver
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.LoadingDialog
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.safePopBackStack
import kx.ui.toast

@AndroidEntryPoint
class ImagePreviewFragment :
    Hilt_ImagePreviewFragment<FragmentSeekImagePreviewBinding>(FragmentSeekImagePreviewBinding::inflate) {

    private val args by navArgs<ImagePreviewFragmentArgs>()
    private val adapter = ImagePreviewAdapter()
    private val mediaSaver = MediaSaver(this)
    /**
     * This is lazy because requireContext() fails before the fragment is attached, and the field
     * is created at construction time.
     */
    private val loading by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The images must be in the adapter before setCurrentItem, or the target position would be
        // out of range.
        adapter.images = args.product.images
        binding.images.adapter = adapter
        binding.images.setCurrentItem(args.position, false)
        // The page callback is registered only after setCurrentItem, so the first selection never
        // reaches it and the indicator is drawn once here.
        updateIndicator()
        binding.toolbar.clearNavigationIconTint()
        binding.images.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator()
            }
        })
        binding.toolbar.setNavigationOnClickListener {
            findNavController().safePopBackStack()
        }
        binding.toolbar.setOnMenuItemClickListener {
            // Returning true consumes the click for any menu item, and each item triggers the same
            // save.
            withAuthorized { save() }
            true
        }
        if (args.isOwn) {
            setupOwnProduct()
        } else {
            setupNormalProduct()
        }
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so it is detached from the pager before
        // the view is torn down.
        binding.images.adapter = null
        super.onDestroyView()
    }

    private fun save() {
        lifecycleScope.launch {
            loading.setMessage("正在保存")
            loading.show()
            // The finally block dismisses the dialog even if saveToAlbum throws. The exception
            // then propagates, and no toast is shown.
            val success = try {
                // This saves the image at the pager's current index, so it always matches the page
                // the user is looking at.
                mediaSaver.saveToAlbum(adapter.images[binding.images.currentItem])
            } finally {
                loading.dismiss()
            }
            if (success) {
                toast("保存成功")
            } else {
                toast("保存失败，请检查权限")
            }
        }
    }

    private fun updateIndicator() {
        binding.headerImagesIndicator.text = buildSpannedString {
            // currentItem is zero-based. For example, index 2 of 5 images shows "3/5", with "/5"
            // drawn smaller.
            append("${binding.images.currentItem + 1}")
            // The "/total" part is drawn at 80% of the indicator's text size
            inSpans(AbsoluteSizeSpan((binding.headerImagesIndicator.textSize * 0.8f).toInt())) {
                append("/")
                append("${adapter.itemCount}")
            }
        }
    }

    private fun setupOwnProduct() {
        binding.action.text = "编辑"
        binding.action.setOnClickListener {
            navigate(ImagePreviewFragmentDirections.actionEdit(args.product))
        }
    }

    private fun setupNormalProduct() {
        binding.action.setOnClickListenerWithAuth(16) {
            statisticsEvent(Event.InquireOrder("求购"))
            val product = args.product
            findNavController().navigateDeepLink("app://kx.chat/${product.customerId}?id=${product.id}&type=1003&isCustomer=true")
        }
    }

}
