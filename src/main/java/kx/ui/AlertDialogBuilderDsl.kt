/*
 * Collects dialog settings into a MaterialAlertDialogBuilder and reports the outcome through a
 * channel. Each button listener sends an AlertDialogResult holding the clicked button's which
 * value, and dismissing the dialog closes the channel, so a receiver gets one result or sees the
 * channel closed. The DSL methods only configure the builder, while the builder and channel stay
 * internal for the code that shows the dialog and waits on it.
 */
package kx.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.channels.Channel

class AlertDialogBuilderDsl internal constructor(context: Context, @StyleRes theme: Int? = null) {

    /**
     * A null theme becomes 0, which MaterialAlertDialogBuilder treats as no override theme.
     */
    internal val builder = MaterialAlertDialogBuilder(context, theme ?: 0)
    /**
     * Rendezvous channel with no buffer: a button's trySend succeeds only if a receiver is already
     * suspended waiting, otherwise that result is dropped.
     */
    internal val channel = Channel<AlertDialogResult>()

    init {
        // A button press sends its result before the dialog dismisses, so this close comes after
        // it, and the guard skips a second close.
        builder.setOnDismissListener {
            if (!channel.isClosedForSend) {
                channel.close()
            }
        }
    }

    fun title(title: CharSequence?) {
        builder.setTitle(title)
    }

    fun title(@StringRes title: Int) {
        builder.setTitle(title)
    }

    fun message(title: CharSequence?) {
        builder.setMessage(title)
    }

    fun message(@StringRes title: Int) {
        builder.setMessage(title)
    }

    fun cancelable(cancelable: Boolean) {
        builder.setCancelable(cancelable)
    }

    fun view(layout: Int, block: (View) -> Unit) {
        val view = LayoutInflater.from(builder.context).inflate(layout, null)
        builder.setView(view)
        block(view)
    }

    fun <T : ViewBinding> view(
        bindingCreator: (LayoutInflater, ViewGroup?, Boolean) -> T, block: T.() -> Unit
    ) {
        val view = LayoutInflater.from(builder.context)
        val result = bindingCreator(view, null, false)
        builder.setView(result.root)
        block(result)
    }

    fun view(binding: ViewBinding) {
        builder.setView(binding.root)
    }

    fun negative(text: CharSequence) {
        builder.setNegativeButton(text) { _, which -> channel.trySend(AlertDialogResult(which)) }
    }

    fun negative(@StringRes text: Int) {
        builder.setNegativeButton(text) { _, which -> channel.trySend(AlertDialogResult(which)) }
    }

    fun neutral(text: CharSequence) {
        builder.setNeutralButton(text) { _, which -> channel.trySend(AlertDialogResult(which)) }
    }

    fun neutral(@StringRes text: Int) {
        builder.setNeutralButton(text) { _, which -> channel.trySend(AlertDialogResult(which)) }
    }

    fun positive(text: CharSequence) {
        builder.setPositiveButton(text) { _, which -> channel.trySend(AlertDialogResult(which)) }
    }

    fun positive(@StringRes text: Int) {
        builder.setPositiveButton(text) { _, which -> channel.trySend(AlertDialogResult(which)) }
    }
}
