/*
 * Holds the one required navigation argument of the message search screen, a keyword, and moves it
 * to and from a Bundle or a SavedStateHandle under the key "keyword". The two to-methods write
 * that key, and the two from-methods are their matching readers. Both readers throw
 * IllegalArgumentException when the key is missing or its value is null, so every instance they
 * build has a non-null keyword.
 */
package kx.feature.chat.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChatMessageSearchFragmentArgs(
  val keyword: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("keyword", this.keyword)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("keyword", this.keyword)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatMessageSearchFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from the
      // bundle.
      bundle.setClassLoader(ChatMessageSearchFragmentArgs::class.java.classLoader)
      val __keyword : String?
      if (bundle.containsKey("keyword")) {
        __keyword = bundle.getString("keyword")
        if (__keyword == null) {
          throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
      }
      return ChatMessageSearchFragmentArgs(__keyword)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatMessageSearchFragmentArgs {
      val __keyword : String?
      if (savedStateHandle.contains("keyword")) {
        __keyword = savedStateHandle["keyword"]
        if (__keyword == null) {
          throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
      }
      return ChatMessageSearchFragmentArgs(__keyword)
    }
  }
}
