/*
 * Shows a bottom sheet of tips built from fragment arguments. The companion invoke packs a title,
 * subtitle, status, two string lists and a warning into a Bundle. onViewCreated reads them back,
 * numbering contents and bulleting remarks before each section's visibility is set.
 */
package kx.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import kx.ui.databinding.DialogTipsBinding

/**
 * Create instances through invoke, so arguments always hold every key read
 * in onViewCreated.
 */
class TipsDialog constructor(): BindingBottomSheetDialogFragment<DialogTipsBinding>(DialogTipsBinding::inflate) {

    /**
     * These keys are shared by invoke and onViewCreated, so renaming one side alone makes its
     * lookup return null.
     */
    companion object {
        private const val EXTRA_KEY_TITLE = "title"
        private const val EXTRA_KEY_SUB_TITLE = "sub-title"
        private const val EXTRA_KEY_STATUS = "status"
        private const val EXTRA_KEY_CONTENTS = "contents"
        private const val EXTRA_KEY_REMARKS = "remarks"
        private const val EXTRA_KEY_WARNING = "warning"
        operator fun invoke(
            title: String,
            subTitle: String,
            status: String = "",
            contents: List<String> = listOf(),
            remarks: List<String> = listOf(),
            warning: String = ""
        ) = TipsDialog().apply {
            // Lists go in as String arrays so getStringArray can read them back.
            arguments = bundleOf(
                EXTRA_KEY_TITLE to title,
                EXTRA_KEY_SUB_TITLE to subTitle,
                EXTRA_KEY_STATUS to status,
                EXTRA_KEY_CONTENTS to contents.toTypedArray(),
                EXTRA_KEY_REMARKS to remarks.toTypedArray(),
                EXTRA_KEY_WARNING to warning
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws when arguments or the title key are absent, as with a bare TipsDialog().
        binding.title.text = arguments?.getString(EXTRA_KEY_TITLE)!!
        binding.subTitle.text = arguments?.getString(EXTRA_KEY_SUB_TITLE)!!
        binding.status.text = arguments?.getString(EXTRA_KEY_STATUS)
        binding.status.goneWhenEmpty()
        // Numbering starts at one, e.g. ["a","b"] becomes "1. a\n2. b", and an empty list joins to
        // an empty string.
        binding.content.text = arguments?.getStringArray(EXTRA_KEY_CONTENTS)?.mapIndexed { index, s -> "${index+1}. $s"}?.joinToString("\n")
        binding.content.goneWhenEmpty()
        // Each remark gets a middle-dot prefix, e.g. ["x"] becomes "· x".
        binding.remark.text = arguments?.getStringArray(EXTRA_KEY_REMARKS)?.joinToString("\n"){
            "· $it"
        }
        binding.remark.goneWhenEmpty()
        binding.warning.text = arguments?.getString(EXTRA_KEY_WARNING)
        binding.warning.goneWhenEmpty()
        // The divider is only shown when at least one of the lower sections is visible
        binding.divider.visibility = if (binding.content.isVisible || binding.remark.isVisible || binding.warning.isVisible) View.VISIBLE else View.GONE

    }

}
