/*
 * Supplies a fragment-scoped ExoPlayer as a read-only delegated property. The player is built on
 * first read and loops its items. Two coroutines on the fragment's lifecycleScope share the
 * nullable player field with getValue. One starts the player on each resume if autoPlay is set and
 * pauses it on leaving RESUMED. The other releases and clears the player on leaving STARTED, so
 * the next read builds a fresh one.
 */
package kx.media.preview.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ExoPlayerDelegate(
    private val fragment: Fragment,
    val autoPlay: Boolean
) : ReadOnlyProperty<Fragment, ExoPlayer> {
    /**
     * Null before the first read and after each release; only getValue fills it.
     */
    private var player: ExoPlayer? = null

    init {
        // Plays while resumed, pauses once the fragment leaves the resumed state.
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (autoPlay) {
                    // Does nothing if no player has been read yet; a later-built player starts
                    // through playWhenReady instead.
                    player?.play()
                }
                // Never resumed, so the block stays suspended until repeatOnLifecycle cancels it
                // when the state drops, which runs the handler.
                suspendCancellableCoroutine<Unit> {
                    it.invokeOnCancellation {
                        player?.pause()
                    }
                }
            }
        }
        // Releases the player once the fragment is stopped; a new one is built on next access.
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                suspendCancellableCoroutine<Unit> {
                    it.invokeOnCancellation {
                        player?.release()
                        player = null
                    }
                }
            }
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ExoPlayer {
        if (player == null) {
            // requireContext throws if the fragment is not attached, so reads must happen while it
            // is.
            player = ExoPlayer.Builder(thisRef.requireContext())
                .build().apply {
                    playWhenReady = autoPlay
                    repeatMode = Player.REPEAT_MODE_ALL
                }
        }
        return player!!
    }
}
