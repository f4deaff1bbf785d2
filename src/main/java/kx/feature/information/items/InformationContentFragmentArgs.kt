/*
 * Carries a product category and search keyword into the information content list, converting them
 * to and from a Bundle or a SavedStateHandle under the keys "category" and "keyword". toBundle and
 * fromBundle are paired, as are toSavedStateHandle and fromSavedStateHandle. The reading side
 * needs both keys to be present, though either value may be null.
 */
package kx.feature.information.items

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.ProductCategory

data class InformationContentFragmentArgs(
    val category: ProductCategory?,
    val keyword: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage form is chosen at runtime from ProductCategory's class: Parcelable is tried
        // first, then Serializable.
        if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)) {
            result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
            result.putSerializable(
                "category",
                this.category as Serializable?
            )
        } else {
            // Reached only when ProductCategory is neither Parcelable nor Serializable, so no
            // Bundle can be built.
            throw UnsupportedOperationException(
                ProductCategory::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A null keyword is still stored under its key, which fromBundle needs in order to find
        // it.
        result.putString("keyword", this.keyword)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)) {
            result["category"] = this.category as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
            result["category"] = this.category as Serializable?
        } else {
            throw UnsupportedOperationException(
                ProductCategory::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result["keyword"] = this.keyword
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InformationContentFragmentArgs {
            // The Bundle is given this class's class loader so that it can unmarshal the stored
            // ProductCategory.
            bundle.classLoader = InformationContentFragmentArgs::class.java.classLoader
            val category: ProductCategory?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        ProductCategory::class.java
                    )
                ) {
                    // The cast accepts a stored null, so the category may be absent in value but
                    // not in key.
                    category = bundle["category"] as ProductCategory?
                } else {
                    throw UnsupportedOperationException(
                        ProductCategory::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key is an error, not a default: the category has no default value.
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val keyword: String?
            if (bundle.containsKey("keyword")) {
                keyword = bundle.getString("keyword")
            } else {
                throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
            }
            return InformationContentFragmentArgs(category, keyword)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InformationContentFragmentArgs {
            val category: ProductCategory?
            if (savedStateHandle.contains("category")) {
                // Only the type check matters here, because SavedStateHandle returns the stored
                // value as is.
                if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        ProductCategory::class.java
                    )
                ) {
                    // The value is read without a cast check, typed by the declared
                    // ProductCategory? variable.
                    category = savedStateHandle["category"]
                } else {
                    throw UnsupportedOperationException(
                        ProductCategory::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val keyword: String?
            if (savedStateHandle.contains("keyword")) {
                // As with category, the key must exist but its value may be null.
                keyword = savedStateHandle["keyword"]
            } else {
                throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
            }
            return InformationContentFragmentArgs(category, keyword)
        }
    }
}
