/*
 * Converts the navigation arguments of a chat search screen, a keyword and a UserInfo, to and from
 * a Bundle or a SavedStateHandle. The two writers store them under the keys "keyword" and
 * "user_info", and the two readers look up exactly those keys, so the keys must stay the same on
 * both sides. The UserInfo value is stored as Parcelable if the UserInfo type implements it,
 * otherwise as Serializable, and otherwise every method throws UnsupportedOperationException. The
 * readers throw IllegalArgumentException when a key is absent or maps to null, so a successfully
 * built instance always holds two non-null values.
 */
package kx.feature.chat.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import java.io.Serializable

/**
 * Both properties are non-null, and as a data class two instances with equal keyword and userInfo
 * compare equal.
 */
data class ChatUserMessageSearchFragmentArgs(
  val keyword: String,
  val userInfo: UserInfo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("keyword", this.keyword)
    // The check runs on the declared UserInfo type, not on the runtime object, and Parcelable is
    // tried first, so a type implementing both interfaces is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserInfo::class.java)) {
      result.putParcelable("user_info", this.userInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserInfo::class.java)) {
      result.putSerializable("user_info", this.userInfo as Serializable)
    } else {
      throw UnsupportedOperationException(UserInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same branching as toBundle, producing a handle that fromSavedStateHandle reads back with the
   * same keys.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("keyword", this.keyword)
    if (Parcelable::class.java.isAssignableFrom(UserInfo::class.java)) {
      result.set("user_info", this.userInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserInfo::class.java)) {
      result.set("user_info", this.userInfo as Serializable)
    } else {
      throw UnsupportedOperationException(UserInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatUserMessageSearchFragmentArgs {
      // Giving the Bundle this class's loader lets it resolve the classes it needs when the
      // user_info value is unmarshalled.
      bundle.setClassLoader(ChatUserMessageSearchFragmentArgs::class.java.classLoader)
      val __keyword : String?
      if (bundle.containsKey("keyword")) {
        __keyword = bundle.getString("keyword")
        if (__keyword == null) {
          throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
      }
      val __userInfo : UserInfo?
      if (bundle.containsKey("user_info")) {
        if (Parcelable::class.java.isAssignableFrom(UserInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInfo::class.java)) {
          // Bundle.get returns whatever was stored, and the cast throws ClassCastException if a
          // non-UserInfo object sits under the key.
          __userInfo = bundle.get("user_info") as UserInfo?
        } else {
          throw UnsupportedOperationException(UserInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userInfo == null) {
          throw IllegalArgumentException("Argument \"user_info\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user_info\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, because every null path above has already
      // thrown.
      return ChatUserMessageSearchFragmentArgs(__keyword, __userInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatUserMessageSearchFragmentArgs {
      val __keyword : String?
      if (savedStateHandle.contains("keyword")) {
        __keyword = savedStateHandle["keyword"]
        if (__keyword == null) {
          throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
      }
      val __userInfo : UserInfo?
      if (savedStateHandle.contains("user_info")) {
        if (Parcelable::class.java.isAssignableFrom(UserInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInfo::class.java)) {
          __userInfo = savedStateHandle["user_info"]
        } else {
          throw UnsupportedOperationException(UserInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userInfo == null) {
          throw IllegalArgumentException("Argument \"user_info\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user_info\" is missing and does not have an android:defaultValue")
      }
      return ChatUserMessageSearchFragmentArgs(__keyword, __userInfo)
    }
  }
}
