/*
 * Shows a paged onboarding guide, or skips it when it has already been shown. Once the fragment is
 * created, it asks the view model and, if the guide was shown, makes mainFragment the graph's
 * start destination and navigates there. Each time a view lifecycle appears and reaches started,
 * it attaches a pager adapter built from the step list, plus a page callback. The callback resizes
 * the indicator's children so the current page's child is wider and the width slides to the next
 * one while the user scrolls.
 */
package com.solveria.kxb.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEachIndexed
import androidx.core.view.get
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.viewpager2.widget.ViewPager2
import com.solveria.kxb.R
import com.solveria.kxb.databinding.FragmentAppGuideBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kx.common.dp
import kx.ui.createEnumFragmentAdapter

@AndroidEntryPoint
class AppGuideFragment : Hilt_AppGuideFragment<FragmentAppGuideBinding>(
    FragmentAppGuideBinding::inflate
) {

    internal val viewModel by viewModels<AppGuideViewModel>()

    /**
     * Runs during construction, so work is deferred with the fragment's own lifecycleScope until
     * it reaches created.
     */
    init {
        lifecycleScope.launch {
            withCreated {
                launch {
                    if (viewModel.appGuideIsShown()) {
                        // Changing the start destination means mainFragment, not this guide,
                        // becomes the graph's root.
                        findNavController().graph.setStartDestination(R.id.mainFragment)
                        findNavController().navigate(
                            R.id.mainFragment,
                            null,
                            navOptions {
                                popUpTo(R.id.nav_main) {
                                    // Pops entries above nav_main but keeps nav_main itself on the
                                    // back stack.
                                    inclusive = false
                                }
                            }
                        )
                    }
                }
            }
        }
        // Observed with the fragment as owner, so this runs for every new view. The owner is null
        // after a view is destroyed, and the safe calls then skip the work.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner?.lifecycleScope?.launch {
                owner.withStarted {
                    binding.steps.adapter = createEnumFragmentAdapter(steps) { AppGuideContentFragment.invoke(it) }
                    binding.steps.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        val max = binding.indicator.childCount
                        val selectedWidth = 26.dp.toInt()
                        val baseWidth = 13.dp.toInt()
                        init {
                            // Widens the current page's indicator once at registration, before any
                            // scroll event arrives.
                            binding.indicator[binding.steps.currentItem].setWidth(baseWidth + selectedWidth)
                        }

                        fun View.setWidth(width: Int) {
                            updateLayoutParams<ViewGroup.LayoutParams> {
                                this.width = width
                            }
                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                            // The current dot loses widthAdd and the next dot gains it. With
                            // offset 0.5, widthAdd is 13dp, so both dots are baseWidth + 13dp.
                            val widthAdd = selectedWidth * positionOffset.coerceIn(0F..1F)
                            // There is no next indicator on the last position, so nothing is
                            // resized there.
                            if (position + 1 < max) {
                                with(binding.indicator[position]) {
                                    setWidth(baseWidth + selectedWidth - widthAdd.toInt())
                                }
                                with(binding.indicator[position + 1]) {
                                    setWidth(baseWidth + widthAdd.toInt())
                                }
                            }
                        }

                        // Snaps every indicator to its final width, clearing any partial widths
                        // left from scrolling.
                        override fun onPageSelected(position: Int) {
                            binding.indicator.forEachIndexed { index, view ->
                                view.setWidth(if (index == position) baseWidth + selectedWidth else baseWidth)
                            }
                        }
                    })
                }
            }
        }
    }

    companion object {

        /**
         * Only the third step has isLast set to true.
         */
        val steps = listOf(
            AppGuideStep(
                title = "全面渠道",
                content = "百万资源·免费对接",
                src = R.mipmap.img_guide_step_1,
                isLast = false,
            ),
            AppGuideStep(
                title = "品牌招商",
                content = "招商人脉·全部掌握",
                src = R.mipmap.img_guide_step_2,
                isLast = false
            ),
            AppGuideStep(
                title = "一手货源",
                content = "品类齐全·渠道覆盖",
                src = R.mipmap.img_guide_step_3,
                isLast = true
            ),
        )

    }

}
