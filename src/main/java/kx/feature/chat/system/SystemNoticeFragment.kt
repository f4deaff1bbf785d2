/*
 * Shows a single system notice: once the view exists, it reads the notice from its navigation
 * arguments and fills the toolbar title and the message text from it.
 */
package kx.feature.chat.system

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kx.data.chat.attachment.Attachment
import kx.feature.chat.databinding.FragmentSystemNoticeBinding
import kx.ui.setup

@AndroidEntryPoint
class SystemNoticeFragment : Hilt_SystemNoticeFragment<FragmentSystemNoticeBinding>(
    FragmentSystemNoticeBinding::inflate
) {
    private val args: SystemNoticeFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        val notice = args.notice
        // A null or empty title falls back to a fixed default string, so the toolbar never shows a
        // blank title.
        binding.toolbar.title = notice.title.takeUnless(CharSequence?::isNullOrEmpty) ?: "系统通知"
        binding.message.text = notice.message
    }
}
