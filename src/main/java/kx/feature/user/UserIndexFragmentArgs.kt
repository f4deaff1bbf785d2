/*
 * Holds the user id for the user index screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "user_id". Writing always puts exactly that one key. Reading
 * throws IllegalArgumentException when the key is missing or, for the handle, when it maps to
 * null, so callers must always pass an id.
 */
package kx.feature.user

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserIndexFragmentArgs(
    val userId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("user_id", this.userId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("user_id", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserIndexFragmentArgs {
            bundle.classLoader = UserIndexFragmentArgs::class.java.classLoader
            val __userId : Int
            // getInt yields 0 for an absent key, so presence is tested explicitly and a missing id
            // fails instead of silently becoming user 0.
            if (bundle.containsKey("user_id")) {
                __userId = bundle.getInt("user_id")
            } else {
                throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
            }
            return UserIndexFragmentArgs(__userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserIndexFragmentArgs {
            val __userId : Int?
            if (savedStateHandle.contains("user_id")) {
                __userId = savedStateHandle["user_id"]
                // contains is true even for a stored null, which this rejects.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"user_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
            }
            return UserIndexFragmentArgs(__userId)
        }
    }
}
