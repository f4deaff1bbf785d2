/*
 * Lets a Fragment declare an ExoPlayerDelegate-backed property through a `by exoPlayer(...)` call.
 */
@file:JvmName("ExoPlayerDelegateKt")

package kx.media.preview.video

import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer
import kotlin.properties.ReadOnlyProperty

fun Fragment.exoPlayer(autoPlay: Boolean): ReadOnlyProperty<Fragment, ExoPlayer> = ExoPlayerDelegate(this, autoPlay)
