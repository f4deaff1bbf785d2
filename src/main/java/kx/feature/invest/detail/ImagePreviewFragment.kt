/*
 * Pages through a product's images, starting at the index from the navigation arguments and
 * keeping a current/total indicator in step. The toolbar menu saves the visible image to the album
 * after authorization. The action button edits the product when isOwn is set; otherwise it logs an
 * inquiry and opens a chat deep link.
 */
package kx.feature.invest.detail

import android.os.Bundle
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kx.auth.setOnClickListenerWithAuth
import kx.auth.withAuthorized
import kx.feature.invest.databinding.FragmentInvestImagePreviewBinding
import kx.items.ImagePreviewAdapter
import kx.media.MediaSaver
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.BindingFragment
import kx.ui.LoadingDialog
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.safePopBackStack
import kx.ui.toast

@AndroidEntryPoint
class ImagePreviewFragment : Hilt_ImagePreviewFragment<FragmentInvestImagePreviewBinding>(FragmentInvestImagePreviewBinding::inflate) {

    private val args by navArgs<ImagePreviewFragmentArgs>()
    private val adapter = ImagePreviewAdapter()
    private val mediaSaver = MediaSaver(this)
    /**
     * Created lazily because requireContext() throws until the fragment is attached, which a
     * property initializer would run before.
     */
    private val loading by lazy {
        LoadingDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.images = args.product.images
        binding.images.adapter = adapter
        // Set after the adapter so the page count is known; false skips the scroll animation.
        binding.images.setCurrentItem(args.position, false)
        // Called once by hand because the callback registered below is not yet in place for the
        // initial position.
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
            withAuthorized {
                save()
            }
            true
        }
        if (args.isOwn) setupOwnProduct() else setupNormalProduct()
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the pager release its views before the binding is torn down.
        binding.images.adapter = null
        super.onDestroyView()
    }

    private fun save() {
        lifecycleScope.launch {
            loading.setMessage("正在保存")
            loading.show()
            val url = adapter.images[binding.images.currentItem]
            // The finally dismisses the dialog even if saving throws or the coroutine is
            // cancelled; the result then only decides the toast.
            val result = try {
                mediaSaver.saveToAlbum(url)
            } finally {
                loading.dismiss()
            }
            if (result) {
                toast("保存成功")
            } else {
                toast("保存失败，请检查权限")
            }
        }
    }

    private fun updateIndicator() {
        binding.headerImagesIndicator.text = buildSpannedString {
            append((binding.images.currentItem + 1).toString())
            // Marks where the smaller part begins: for "3" then "/12", only "/12" gets 80% text
            // size, so the current page stands out.
            val startIndex = length
            val size = binding.headerImagesIndicator.textSize * 0.8F
            append("/")
            append(adapter.itemCount.toString())
            setSpan(
                AbsoluteSizeSpan(size.toInt()),
                startIndex,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun setupOwnProduct() {
        binding.action.setText("编辑")
        binding.action.setOnClickListener {
            navigate(ImagePreviewFragmentDirections.actionEdit(args.product))
        }
    }

    private fun setupNormalProduct() {
        binding.action.setOnClickListenerWithAuth(16) {
            statisticsEvent(Event.InquireOrder("招商"))
            val product = args.product
            // type=1004 and isCustomer=true are passed as literal query values; the chat target is
            // the product's customerId and the product id.
            findNavController().navigateDeepLink("app://kx.chat/${product.customerId}?id=${product.id}&type=1004&isCustomer=true")
        }
    }
}
