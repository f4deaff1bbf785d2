/*
 * Carries the share sheet's navigation arguments (an optional user, product, invest, seek or
 * information item plus an invite flag) and converts them to and from a Bundle or a
 * SavedStateHandle under the fixed keys "user", "invite", "product", "invest", "seek" and
 * "information". The two writers and two readers must agree on these keys, so renaming one on only
 * one side silently loses that argument. Readers fall back to null or false when a key is absent.
 * The share helpers in Share.kt build an instance with one field set and hand its toBundle()
 * result to navigation.
 */
package kx.share

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import kx.model.InformationSimple
import kx.model.InvestProduct
import kx.model.Product
import kx.model.SeekProduct
import kx.model.User

/**
 * Every field has a default, so any subset can be set; an all-default instance has no item and
 * invite is false.
 */
public data class NavShareArgs(
  public val user: User? = null,
  public val invite: Boolean = false,
  public val product: Product? = null,
  public val invest: InvestProduct? = null,
  public val seek: SeekProduct? = null,
  public val information: InformationSimple? = null
) : NavArgs {
  /**
   * The storage form for each object field is chosen at run time from its declared class, trying
   * Parcelable first, so a class that is both is stored as Parcelable. Null fields are still put,
   * so the key exists with a null value. Example: NavShareArgs(invite = true) yields "invite" =
   * true plus, for each object field whose class passes a check, its key mapped to null. A class
   * that is neither Parcelable nor Serializable gets no key at all.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.putParcelable("user", this.user as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.putSerializable("user", this.user as Serializable?)
    }
    // The flag is always written, so readers see an explicit false rather than a missing key.
    result.putBoolean("invite", this.invite)
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.putParcelable("product", this.product as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.putSerializable("product", this.product as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java)) {
      result.putParcelable("invest", this.invest as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
      result.putSerializable("invest", this.invest as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java)) {
      result.putParcelable("seek", this.seek as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
      result.putSerializable("seek", this.seek as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(InformationSimple::class.java)) {
      result.putParcelable("information", this.information as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(InformationSimple::class.java)) {
      result.putSerializable("information", this.information as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.set("user", this.user as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.set("user", this.user as Serializable?)
    }
    result.set("invite", this.invite)
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("product", this.product as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("product", this.product as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java)) {
      result.set("invest", this.invest as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
      result.set("invest", this.invest as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java)) {
      result.set("seek", this.seek as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
      result.set("seek", this.seek as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(InformationSimple::class.java)) {
      result.set("information", this.information as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(InformationSimple::class.java)) {
      result.set("information", this.information as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NavShareArgs {
      // The class loader is set before any read so that app-defined Parcelable classes can be
      // unmarshalled from the bundle.
      bundle.setClassLoader(NavShareArgs::class.java.classLoader)
      val __user : User?
      if (bundle.containsKey("user")) {
        if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
            Serializable::class.java.isAssignableFrom(User::class.java)) {
          // A present key is read with the untyped get and cast to the nullable type, so a stored
          // null becomes null. The Parcelable-or-Serializable check throws only when the key is
          // present and the class is neither.
          __user = bundle.get("user") as User?
        } else {
          throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __user = null
      }
      val __invite : Boolean
      if (bundle.containsKey("invite")) {
        __invite = bundle.getBoolean("invite")
      } else {
        // A missing flag means false, matching the constructor default.
        __invite = false
      }
      val __product : Product?
      if (bundle.containsKey("product")) {
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          __product = bundle.get("product") as Product?
        } else {
          throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __product = null
      }
      val __invest : InvestProduct?
      if (bundle.containsKey("invest")) {
        if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
          __invest = bundle.get("invest") as InvestProduct?
        } else {
          throw UnsupportedOperationException(InvestProduct::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __invest = null
      }
      val __seek : SeekProduct?
      if (bundle.containsKey("seek")) {
        if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
          __seek = bundle.get("seek") as SeekProduct?
        } else {
          throw UnsupportedOperationException(SeekProduct::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __seek = null
      }
      val __information : InformationSimple?
      if (bundle.containsKey("information")) {
        if (Parcelable::class.java.isAssignableFrom(InformationSimple::class.java) ||
            Serializable::class.java.isAssignableFrom(InformationSimple::class.java)) {
          __information = bundle.get("information") as InformationSimple?
        } else {
          throw UnsupportedOperationException(InformationSimple::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __information = null
      }
      // Round trip example: fromBundle(NavShareArgs(product = p).toBundle()) gives back p, with
      // every other item null and invite false.
      return NavShareArgs(__user, __invite, __product, __invest, __seek, __information)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavShareArgs {
      val __user : User?
      if (savedStateHandle.contains("user")) {
        __user = savedStateHandle["user"]
      } else {
        __user = null
      }
      val __invite : Boolean?
      if (savedStateHandle.contains("invite")) {
        __invite = savedStateHandle.get<Boolean>("invite")
        // The flag is non-nullable in the constructor, so a key that is present but holds null
        // throws IllegalArgumentException instead of defaulting to false.
        if (__invite == null) {
          throw IllegalArgumentException("Argument \"invite\" of type boolean does not support null values")
        }
      } else {
        __invite = false
      }
      val __product : Product?
      if (savedStateHandle.contains("product")) {
        __product = savedStateHandle["product"]
      } else {
        __product = null
      }
      val __invest : InvestProduct?
      if (savedStateHandle.contains("invest")) {
        __invest = savedStateHandle["invest"]
      } else {
        __invest = null
      }
      val __seek : SeekProduct?
      if (savedStateHandle.contains("seek")) {
        __seek = savedStateHandle["seek"]
      } else {
        __seek = null
      }
      val __information : InformationSimple?
      if (savedStateHandle.contains("information")) {
        __information = savedStateHandle["information"]
      } else {
        __information = null
      }
      return NavShareArgs(__user, __invite, __product, __invest, __seek, __information)
    }
  }
}
