/*
 * Shows four create options and a close button. Each option is wired through
 * setOnClickListenerWithAuth with its own one-element int array and true. When its block runs, it
 * records a statistics event labelled with that option, opens the matching create screen by deep
 * link and dismisses the dialog.
 */
package com.solveria.kxb.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.solveria.kxb.databinding.DialogCreatePickerBinding
import dagger.hilt.android.AndroidEntryPoint
import kx.auth.setOnClickListenerWithAuth
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.navigateDeepLink
import kx.ui.safePopBackStack

@AndroidEntryPoint
class CreatePickerDialog : Hilt_CreatePickerDialog<DialogCreatePickerBinding>(DialogCreatePickerBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation is called before dismiss, while the dialog still reaches its NavController
        // through findNavController.
        binding.seek.setOnClickListenerWithAuth(intArrayOf(64), true) {
            statisticsEvent(Event.ReleaseItem("求购"))
            findNavController().navigateDeepLink("app://kx.product.seek.create")
            dismiss()
        }
        binding.invest.setOnClickListenerWithAuth(intArrayOf(32), true) {
            statisticsEvent(Event.ReleaseItem("招商"))
            findNavController().navigateDeepLink("app://kx.product.invest.create")
            dismiss()
        }
        binding.product.setOnClickListenerWithAuth(intArrayOf(8), true) {
            statisticsEvent(Event.ReleaseItem("产品"))
            findNavController().navigateDeepLink("app://kx.product.create")
            dismiss()
        }
        binding.moment.setOnClickListenerWithAuth(intArrayOf(2), true) {
            statisticsEvent(Event.ReleaseItem("圈子"))
            findNavController().navigateDeepLink("app://kx.moment.create")
            dismiss()
        }
        // Close records no event; it pops the back stack through safePopBackStack and then also
        // dismisses the dialog.
        binding.close.setOnClickListener {
            findNavController().safePopBackStack()
            dismiss()
        }
    }
}
