/*
 * Fills the about screen from the app's own package metadata. After the toolbar is set up, it
 * reads the icon, label and version name through the PackageManager and sets the agreement text
 * from a string resource. Tapping the filing view opens a web destination.
 */
package kx.feature.mine

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.common.destinations
import kx.common.toolBox
import kx.feature.mine.databinding.FragmentAboutUsBinding
import kx.ui.setSpanText
import kx.ui.setup
import kx.web.web

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment<FragmentAboutUsBinding>(FragmentAboutUsBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)
        val packageManager = requireContext().packageManager
        // Flags 0 asks only for basic package info, which is enough for the icon, label and
        // version below.
        val info = packageManager.getPackageInfo(requireContext().applicationContext.packageName, 0)
        binding.logo.setImageDrawable(info.applicationInfo.loadUnbadgedIcon(packageManager))
        binding.appName.text = info.applicationInfo.loadLabel(packageManager).toString()
        binding.version.text = info.versionName

        binding.agreement.setSpanText(R.string.about_us_agreement)

        // Opens the ICP filing lookup page
        binding.icp.setOnClickListener {
            toolBox.destinations.web("https://beian.miit.gov.cn/")
        }
    }
}
