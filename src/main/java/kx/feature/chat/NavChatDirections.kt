/*
 * Creates the navigation directions for the chat feature. Each private data class pairs a fixed
 * action id with a getter that packs its constructor values into a Bundle under string keys. The
 * companion functions are the only way to create these classes, and each returns the plain
 * NavDirections interface. A NavController can then read actionId and arguments from the result.
 */
package kx.feature.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class NavChatDirections private constructor() {
  private data class ActionUserMessage(
        public val keyword: String,
        public val userInfo: UserInfo,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_user_message
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // Every read of arguments builds a new Bundle, so editing a returned Bundle does not
        // change later reads.
        val result = Bundle()
        result.putString("keyword", this.keyword)
        // The check tests the declared type UserInfo rather than the runtime object, so every call
        // takes the same branch. If neither Parcelable nor Serializable applies, reading arguments
        // throws.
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
  }

  /**
   * ActionMoreUser and ActionMoreMessage carry the same single keyword argument and differ only in
   * actionId.
   */
  private data class ActionMoreUser(
        public val keyword: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_more_user
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("keyword", this.keyword)
        return result
      }
  }

  private data class ActionMoreMessage(
        public val keyword: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_more_message
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("keyword", this.keyword)
        return result
      }
  }

  private data class ActionChat(
        public val userId: String,
        public val id: String?,
        public val type: Int,
        public val isCustomer: Boolean,
        public val isImmediate: Boolean,
        public val message: IMMessage?,
        public val source: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chat
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        // A null id is stored under the key as null rather than being left out.
        result.putString("id", this.id)
        result.putInt("type", this.type)
        result.putBoolean("isCustomer", this.isCustomer)
        result.putBoolean("isImmediate", this.isImmediate)
        // Unlike ActionUserMessage, there is no else branch here. If IMMessage is neither
        // Parcelable nor Serializable, the message key is simply missing from the Bundle. A null
        // message is stored as null.
        if (Parcelable::class.java.isAssignableFrom(IMMessage::class.java)) {
          result.putParcelable("message", this.message as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IMMessage::class.java)) {
          result.putSerializable("message", this.message as Serializable?)
        }
        result.putString("source", this.source)
        return result
      }
  }

  public companion object {
    public fun actionUserMessage(keyword: String, userInfo: UserInfo): NavDirections =
        ActionUserMessage(keyword, userInfo)

    public fun actionMoreUser(keyword: String): NavDirections = ActionMoreUser(keyword)

    public fun actionMoreMessage(keyword: String): NavDirections = ActionMoreMessage(keyword)

    /**
     * Only userId is required. For example, actionChat("42") gives a Bundle with userId "42", type
     * -1, isCustomer true, isImmediate false, and id, message and source all null.
     */
    public fun actionChat(
      userId: String,
      id: String? = null,
      type: Int = -1,
      isCustomer: Boolean = true,
      isImmediate: Boolean = false,
      message: IMMessage? = null,
      source: String? = null,
    ): NavDirections = ActionChat(userId, id, type, isCustomer, isImmediate, message, source)
  }
}
