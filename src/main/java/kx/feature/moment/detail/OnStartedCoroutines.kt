package kx.feature.moment.detail

import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutines RepeatOnStartedBlock starts while the moment screen is started, and the pieces
 * they hand their values to.
 */

/** 协程 1: loading and not-found views follow the state. */
internal fun UiStateCoroutine(fragment: MomentFragment): suspend CoroutineScope.() -> Unit =
    { fragment.observeUiState() }

/** 协程 2: binds each newly loaded moment to the header. */
internal fun MomentStateCoroutine(fragment: MomentFragment): suspend CoroutineScope.() -> Unit =
    { MomentStateObserver(fragment).observe() }

/** 协程 3: refreshes the owner-only parts of the header when the viewer changes. */
internal fun MomentHeaderCoroutine(fragment: MomentFragment): suspend CoroutineScope.() -> Unit =
    { MomentHeaderObserver(fragment).observe() }

/** 协程 4: hands the comment pages to the adapter. */
internal fun MomentCommentsCoroutine(fragment: MomentFragment): suspend CoroutineScope.() -> Unit =
    { MomentCommentsObserver(fragment).observe() }

/** 协程 5: shows whom the comment replies to. */
internal fun RepliesCoroutine(fragment: MomentFragment): suspend CoroutineScope.() -> Unit =
    { fragment.observeReplies() }

/** Sets the comment input's hint. */
internal suspend fun latestHint(fragment: MomentFragment, hint: String) = InputHintUpdater(fragment).update(hint)

/** Binds a Normal state to the header. */
internal fun MomentStateCollectAction(fragment: MomentFragment): suspend (MomentUiState.Normal) -> Unit =
    { fragment.bindMoment(it) }

/** A Normal state is bound again only when its moment or its viewer changes. */
internal object StateKeySelector : (MomentUiState.Normal) -> Any? {
    override fun invoke(state: MomentUiState.Normal): Any? = state.moment to state.user?.id
}

/** Focuses the comment input and opens the keyboard for it. */
internal class InputFocusRunnable(private val fragment: MomentFragment) : Runnable {
    override fun run() {
        val editText = fragment.binding.inputMessage.editText ?: return
        editText.requestFocus()
        ContextCompat.getSystemService(editText.context, InputMethodManager::class.java)
            ?.showSoftInput(editText, 0)
    }
}
