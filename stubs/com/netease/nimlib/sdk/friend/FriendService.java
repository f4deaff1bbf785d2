// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.friend.model.Friend;
import java.util.List;

public interface FriendService {
    List<Friend> getFriends();

    /** Whether messages from this account raise a notification (true unless muted). */
    boolean isNeedMessageNotify(String account);

    void setMessageNotify(String account, boolean notify);
}
