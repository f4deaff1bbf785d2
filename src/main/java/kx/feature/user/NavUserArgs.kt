package kx.feature.user

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments holder for the user navigation destination.
 */
data class NavUserArgs(
    val userId: Int,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("user_id", this@NavUserArgs.userId)
    }

    /**
     * Uses the same "user_id" key as toBundle, so either form reads back through its matching
     * factory.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("user_id", this@NavUserArgs.userId)
    }

    companion object {
        /**
         * Construct arguments from a [Bundle].
         *
         * @param bundle that contains the arguments.
         * @return destination arguments.
         * @throws IllegalArgumentException if an invalid argument is found.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavUserArgs {
            // Sets the class loader before any read, so values unparcel with this module's
            // classes.
            bundle.classLoader = NavUserArgs::class.java.classLoader
            val __userId : Int
            // getInt returns 0 for a missing key, so presence is checked first to tell a missing
            // id from id 0.
            if (bundle.containsKey("user_id")) {
                __userId = bundle.getInt("user_id")
            } else {
                throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
            }
            return NavUserArgs(
                userId = __userId,
            )
        }

        /**
         * Construct arguments from a [SavedStateHandle].
         *
         * @param savedStateHandle that contains the arguments.
         * @return destination arguments.
         * @throws IllegalArgumentException if an invalid argument is found.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavUserArgs {
            // Nullable because the handle can hold an explicit null under the key, which
            // contains() alone would accept.
            val __userId : Int?
            if (savedStateHandle.contains("user_id")) {
                __userId = savedStateHandle["user_id"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"user_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
            }
            return NavUserArgs(
                userId = __userId,
            )
        }
    }
}
