/*
 * Ties flows and repeating blocks to a Fragment's lifecycle so that work runs only while the
 * fragment is active enough. The flow helpers gate upstream collection on the view lifecycle's
 * state, and STARTED is the default. The repeat helpers call repeatOnLifecycle with STARTED or
 * RESUMED. The overloads only reorder arguments into the context-receiver forms.
 */
package kx.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Reading viewLifecycleOwner before the view is created or after it is destroyed throws, and
 * coroutines launched here are cancelled when the view is destroyed.
 */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope
	get() = viewLifecycleOwner.lifecycleScope


context(Fragment)
/**
 * The upstream is collected only while the view lifecycle is at least minActiveState. Falling
 * below that state cancels collection and reaching it again restarts it, so a cold flow emits
 * again from its start.
 */
fun <T> Flow<T>.withLifecycle(minActiveState: Lifecycle.State = Lifecycle.State.STARTED): Flow<T> =
	flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState)


context(Fragment)
fun <T> Flow<T>.withStarted(): Flow<T> = withLifecycle(Lifecycle.State.STARTED)


context(Fragment)
fun <T> Flow<T>.withResumed(): Flow<T> = withLifecycle(Lifecycle.State.RESUMED)


/* The forms the screens also call these in: with the flow, and with the fragment and the flow. */

@JvmName("withStartedOf")
fun <T> Fragment.withStarted(flow: Flow<T>): Flow<T> = flow.withStarted()

@JvmName("withResumedOf")
fun <T> Fragment.withResumed(flow: Flow<T>): Flow<T> = flow.withResumed()

@JvmName("withStartedIn")
fun <T> withStarted(fragment: Fragment, flow: Flow<T>): Flow<T> = fragment.withStarted(flow)


context(Fragment)
suspend fun CoroutineScope.repeatOnStarted(
	block: CoroutineScope.() -> Unit
) {
	// This resolves against the Fragment context receiver, so it follows the fragment's own
	// lifecycle rather than its view lifecycle. It suspends until that lifecycle is destroyed and
	// launches block anew each time the lifecycle reaches STARTED. The scope receiver is unused.
	repeatOnLifecycle(Lifecycle.State.STARTED, block)
}


context(Fragment)
suspend fun CoroutineScope.repeatOnResumed(
	block: CoroutineScope.() -> Unit
) {
	repeatOnLifecycle(Lifecycle.State.RESUMED, block)
}

/* The forms the screens also call these in: with the scope, and with the fragment and the scope, named. */

context(Fragment)
@JvmName("repeatOnStartedIn")
suspend fun repeatOnStarted(scope: CoroutineScope, block: CoroutineScope.() -> Unit) = scope.repeatOnStarted(block)

context(Fragment)
@JvmName("repeatOnResumedIn")
suspend fun repeatOnResumed(scope: CoroutineScope, block: CoroutineScope.() -> Unit) = scope.repeatOnResumed(block)

/**
 * with(fragment) supplies the context receiver that the scope form needs.
 */
@JvmName("repeatOnStartedOf")
suspend fun repeatOnStarted(fragment: Fragment, scope: CoroutineScope, block: CoroutineScope.() -> Unit) =
	with(fragment) { scope.repeatOnStarted(block) }

@JvmName("repeatOnResumedOf")
suspend fun repeatOnResumed(fragment: Fragment, scope: CoroutineScope, block: CoroutineScope.() -> Unit) =
	with(fragment) { scope.repeatOnResumed(block) }
