// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves.
package com.netease.nimlib.sdk.friend.model;

import java.util.List;

public interface FriendChangedNotify {
    List<Friend> getAddedOrUpdatedFriends();

    List<String> getDeletedFriends();
}
