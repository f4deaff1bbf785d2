/*
 * Shows a video preview of the navigation argument's source URI, looping nothing and starting
 * paused. One lazily built ExoPlayer is attached to the binding's player view. Its listener ends
 * the postponed enter transition when playback starts or fails. Playback follows onStart and
 * onStop. The view lets go of the player in onDestroyView, but the player is released only in
 * onDestroy, so it outlives view recreation. Tapping anywhere on the root pops back.
 */
package kx.media.preview.video

import android.os.Bundle
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kx.media.NavMediaVideoPreviewArgs
import kx.media.databinding.FragmentVideoPreviewBinding
import kx.ui.safePopBackStack

@AndroidEntryPoint
class VideoPreviewFragment :
    Hilt_VideoPreviewFragment<FragmentVideoPreviewBinding>(FragmentVideoPreviewBinding::inflate) {

    private val args: NavMediaVideoPreviewArgs by navArgs()

    /**
     * First accessed in onViewCreated; the same instance then serves every later view of this
     * fragment.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(requireContext()).build()
            .apply {
                playWhenReady = false
                setMediaItem(MediaItem.fromUri(args.source))
                prepare()
                addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        super.onIsPlayingChanged(isPlaying)

                        if (isPlaying) {
                            startPostponedEnterTransition()
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)

                        // An error also ends the wait, so a failed source never leaves the
                        // screen's entry stuck.
                        startPostponedEnterTransition()
                    }
                })
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Held until the player listener sees playback start or an error.
        postponeEnterTransition()

        binding.root.setOnClickListener {
            findNavController().safePopBackStack()
        }
        binding.playerView.player = player
        // Calls play explicitly, since playWhenReady is false and prepare alone does not start
        // playback.
        player.play()
    }

    override fun onStart() {
        super.onStart()

        player.play()
    }

    override fun onStop() {
        super.onStop()

        player.pause()
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view stops referencing a player that lives on
        // until onDestroy.
        binding.playerView.player = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        player.release()
    }
}
