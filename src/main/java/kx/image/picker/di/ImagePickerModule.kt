/*
 * Dagger module that binds MediaPicker to a new DefaultMediaPicker built from the Fragment in the
 * graph.
 */
package kx.image.picker.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import kx.image.picker.DefaultMediaPicker
import kx.image.picker.MediaPicker

@Module
object ImagePickerModule {

    @Provides
    fun picker(fragment: Fragment): MediaPicker {
        return DefaultMediaPicker(fragment)
    }
}
