// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), which no registry here serves.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import java.util.List;

public interface UserService {
    /** From the local cache only: accounts not fetched yet are absent. */
    List<NimUserInfo> getUserInfoList(List<String> accounts);

    NimUserInfo getUserInfo(String account);

    /** Fetches the accounts from the IM service into the local cache. */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);

    /** Cached users whose name or account contains the keyword. */
    InvocationFuture<List<NimUserInfo>> searchUserInfosByKeyword(String keyword);
}
