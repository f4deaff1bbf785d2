/*
 * Copies plain text to the system clipboard and shows a short success toast.
 */
package kx.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment

/**
 * This overload takes the context from the fragment through requireContext, which throws if the
 * fragment is not attached.
 */
context(Fragment)
fun ToolBoxScope.copyToClipboard(label: String, text: String) =
    copyToClipboard(requireContext(), label, text)

fun ToolBoxScope.copyToClipboard(context: Context, label: String, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText(label, text)

    clipboard.setPrimaryClip(clipData)
    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
}
