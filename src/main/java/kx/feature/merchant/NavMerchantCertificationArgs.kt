/*
 * Carries one boolean navigation argument, is_edit, to and from a Bundle or SavedStateHandle. Both
 * factory methods default to false when the key is absent, and toBundle and toSavedStateHandle
 * write the same key back, so a value survives a round trip either way.
 */
package kx.feature.merchant

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NavMerchantCertificationArgs(
    val isEdit: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavMerchantCertificationArgs {
            bundle.classLoader = NavMerchantCertificationArgs::class.java.classLoader
            return NavMerchantCertificationArgs(
                isEdit = if (bundle.containsKey("is_edit")) bundle.getBoolean("is_edit") else false,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavMerchantCertificationArgs {
            // A key that is present but holds null throws IllegalArgumentException instead of
            // falling back to false.
            return NavMerchantCertificationArgs(
                isEdit = if (savedStateHandle.contains("is_edit")) savedStateHandle.get<Boolean>("is_edit") ?: throw IllegalArgumentException("Argument \"is_edit\" of type boolean does not support null values") else false,
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("is_edit", isEdit)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["is_edit"] = isEdit
        return result
    }
}
