/*
 * Shows a static screen whose only runtime setup is wiring the toolbar; everything else comes from
 * the inflated FragmentConventionBinding layout.
 */
package kx.feature.mine

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.mine.databinding.FragmentConventionBinding
import kx.ui.setup

@AndroidEntryPoint
class ConventionFragment : Hilt_ConventionFragment<FragmentConventionBinding>(FragmentConventionBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
    }
}
