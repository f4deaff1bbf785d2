package com.solveria.kxb.upgrade

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import com.solveria.kxb.BuildConfig
import com.solveria.kxb.databinding.DialogAppUpgradeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpgradeDialog: Hilt_UpgradeDialog<DialogAppUpgradeBinding>(DialogAppUpgradeBinding::inflate){
    private val viewModel by viewModels<UpgradeViewModel>()
    /**
     * Not cancelable, so back presses and outside taps never close it; the skip button is the only
     * way out.
     */
    init {
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // A forced upgrade hides skip, leaving the dialog with no way to be closed.
            skip.isGone = viewModel.args.force
            skip.setOnClickListener {
                viewModel.skip()
                // dismissAllowingStateLoss lets the click close the dialog even after the
                // fragment's state has been saved.
                dismissAllowingStateLoss()
            }
            upgrade.setOnClickListener { startAppStore() }
        }
    }

    private fun startAppStore() {
        try {
            val intent = buildIntent(
                context = requireContext(),
                channel = BuildConfig.Channel,
                defaultUrl = viewModel.args.defaultUrl
            )
            // Only an intent pinned to a package is checked. If that package has no matching
            // activity, defaultUrl opens instead. An unpinned intent with no handler makes
            // startActivity throw.
            val startIntent = if (
                intent.`package`.isNullOrEmpty().not()
                && intent
                    .resolveActivity(requireContext().packageManager) == null) {
                // 该商店不存在
                buildDefaultIntent(viewModel.args.defaultUrl)
            } else {
                intent
            }
            startActivity(startIntent)
        } catch (e: Exception) {
            // Failures are only logged, and the dialog stays open.
            e.printStackTrace()
        }
    }
}
