/*
 * Shows one page of the app guide. The step passed in the arguments fills the title, text and
 * image, and the start button is visible only on the last step. Pressing start marks the guide as
 * shown through the view model, then makes the main screen the start destination and navigates
 * there.
 */
package com.solveria.kxb.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.solveria.kxb.R
import com.solveria.kxb.databinding.FragmentAppGuideContentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppGuideContentFragment :
    Hilt_AppGuideContentFragment<FragmentAppGuideContentBinding>(FragmentAppGuideContentBinding::inflate) {
    companion object {
        private const val STEP_EXTRA = "step"

        /**
         * Lets callers write AppGuideContentFragment(step), which stores the step in the arguments
         * so it is restored when the fragment is recreated.
         */
        operator fun invoke(step: AppGuideStep) = AppGuideContentFragment().apply {
            arguments = bundleOf(STEP_EXTRA to step)
        }
    }

    internal val viewModel: AppGuideViewModel by viewModels()

    /**
     * The step is read lazily, on first use in onViewCreated, and the !! throws if the step was
     * not supplied.
     */
    private val step: AppGuideStep by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(STEP_EXTRA, AppGuideStep::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(STEP_EXTRA)!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = step.title
        binding.subTitle.text = step.content
        binding.image.setImageResource(step.src)
        binding.start.isVisible = step.isLast
        binding.start.setOnClickListener {
            // setAppGuideShown suspends, so navigation happens only after it returns.
            lifecycleScope.launch {
                viewModel.setAppGuideShown()
                // The guide is done, so the main screen becomes the start of the graph
                findNavController().graph.setStartDestination(R.id.mainFragment)
                findNavController().navigate(R.id.mainFragment, null, navOptions {
                    // Popping to nav_main while keeping it clears the guide from the back stack,
                    // so going back from main does not reopen it.
                    popUpTo(R.id.nav_main) {
                        inclusive = false
                    }
                })
            }
        }
    }
}
