/*
 * Supplies the navigation targets reachable from the system message screen as NavDirections
 * objects. The notice action packs its Attachment.SystemNotice into a Bundle under "notice", and
 * SystemNoticeFragmentArgs reads it back under that same key. The remaining actions pass their
 * parameters straight to NavChatDirections, so their action ids and bundles come from there.
 */
package kx.feature.chat.system

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import java.io.Serializable
import kx.data.chat.attachment.Attachment
import kx.feature.chat.NavChatDirections
import kx.feature.chat.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SystemMessageFragmentDirections private constructor() {
  private data class ActionSystemNotice(
    val notice: Attachment.SystemNotice,
  ) : NavDirections {
    override val actionId: Int = R.id.action_system_notice

    /**
     * The Bundle is rebuilt on every read of arguments, using the same check as the Args classes:
     * Parcelable first, then Serializable.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Attachment.SystemNotice::class.java)) {
          result.putParcelable("notice", this.notice as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Attachment.SystemNotice::class.java)) {
          result.putSerializable("notice", this.notice as Serializable)
        } else {
          throw UnsupportedOperationException(Attachment.SystemNotice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionSystemNotice(notice: Attachment.SystemNotice): NavDirections =
        ActionSystemNotice(notice)

    /**
     * Each argument is forwarded in order, so a caller that omits one gets the default declared
     * here, for example type -1 and isCustomer true.
     */
    public fun actionChat(
      userId: String,
      draft: String? = null,
      type: Int = -1,
      isCustomer: Boolean = true,
      isImmediate: Boolean = false,
      message: IMMessage? = null,
      source: String? = null,
    ): NavDirections = NavChatDirections.actionChat(userId, draft, type, isCustomer, isImmediate,
        message, source)

    public fun actionMoreUser(keyword: String): NavDirections = NavChatDirections.actionMoreUser(keyword)

    public fun actionMoreMessage(keyword: String): NavDirections =
        NavChatDirections.actionMoreMessage(keyword)

    public fun actionUserMessage(keyword: String, userInfo: UserInfo): NavDirections =
        NavChatDirections.actionUserMessage(keyword, userInfo)
  }
}
