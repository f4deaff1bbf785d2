/*
 * Carries the single required integer navigation argument for the comment screen, converting it to
 * and from a Bundle or a SavedStateHandle under the same "information_id" key. Both readers throw
 * IllegalArgumentException instead of falling back to a default when the key is absent.
 */
package kx.feature.information.comment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InformationCommentFragmentArgs(
    val informationId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("information_id", this.informationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("information_id", this.informationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InformationCommentFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = InformationCommentFragmentArgs::class.java.classLoader
            val __informationId : Int
            // The key check is needed because Bundle.getInt returns 0 for a missing key, so
            // without it an absent argument would silently become id 0.
            if (bundle.containsKey("information_id")) {
                __informationId = bundle.getInt("information_id")
            } else {
                throw IllegalArgumentException("Required argument \"information_id\" is missing and does not have an android:defaultValue")
            }
            return InformationCommentFragmentArgs(__informationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InformationCommentFragmentArgs {
            val __informationId : Int?
            if (savedStateHandle.contains("information_id")) {
                __informationId = savedStateHandle["information_id"]
                if (__informationId == null) {
                    throw IllegalArgumentException("Argument \"information_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"information_id\" is missing and does not have an android:defaultValue")
            }
            return InformationCommentFragmentArgs(__informationId)
        }
    }
}
