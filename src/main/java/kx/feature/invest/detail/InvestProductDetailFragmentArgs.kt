/*
 * Carries the navigation arguments for the invest product detail screen: a required integer id and
 * an optional source string. toBundle and toSavedStateHandle write both values under the keys "id"
 * and "source", and fromBundle and fromSavedStateHandle read them back under the same keys, so
 * those key strings must match across all four. A missing id makes either reader throw
 * IllegalArgumentException, while a missing source becomes null.
 */
package kx.feature.invest.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InvestProductDetailFragmentArgs(
    val id: Int,
    val source: String? = null,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        // A null source is still stored under its key, so fromBundle finds the key and reads back
        // null.
        result.putString("source", this.source)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["id"] = this.id
        result["source"] = this.source
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestProductDetailFragmentArgs {
            // The class loader is set before any read so that parcelled values in the bundle are
            // unmarshalled with this class's loader.
            bundle.classLoader = InvestProductDetailFragmentArgs::class.java.classLoader
            val __id : Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
            } else {
                __source = null
            }
            return InvestProductDetailFragmentArgs(__id, __source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InvestProductDetailFragmentArgs {
            val __id : Int?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                // The key can be present with a null value, so presence alone does not prove a
                // usable id, and a stored null is rejected here.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __source : String?
            if (savedStateHandle.contains("source")) {
                __source = savedStateHandle["source"]
            } else {
                __source = null
            }
            return InvestProductDetailFragmentArgs(__id, __source)
        }
    }
}
