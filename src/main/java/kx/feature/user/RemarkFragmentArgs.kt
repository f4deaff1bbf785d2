/*
 * Carries the user id that the remark screen needs and moves it into and out of a Bundle or a
 * SavedStateHandle under the single key "user_id". The to- methods write only that key. The from-
 * methods read it back and throw IllegalArgumentException when it is absent, so any route that
 * opens the screen must supply it.
 */
package kx.feature.user

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RemarkFragmentArgs(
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
        fun fromBundle(bundle: Bundle): RemarkFragmentArgs {
            bundle.classLoader = RemarkFragmentArgs::class.java.classLoader
            val __userId : Int
            // The key is checked first because getInt returns 0 for a missing key, which could not
            // be told apart from a real id of 0.
            if (bundle.containsKey("user_id")) {
                __userId = bundle.getInt("user_id")
            } else {
                throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
            }
            return RemarkFragmentArgs(__userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RemarkFragmentArgs {
            val __userId : Int?
            if (savedStateHandle.contains("user_id")) {
                __userId = savedStateHandle["user_id"]
                // A key stored with a null value still passes contains, so null is rejected here
                // rather than being unboxed into the non-null Int field.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"user_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
            }
            return RemarkFragmentArgs(__userId)
        }
    }
}
