// Stand-in for the NetEase IM UIKit chatkit (com.netease.yunxin.kit.chatkit), which no registry here serves.
// Its views are built in code, so it needs no layout resource.
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.yunxin.kit.chatkit.ui.view.ChatView;

/** The 1:1 chat screen: one {@link ChatView}. */
public final class ChatP2pFragmentBinding implements ViewBinding {
    @NonNull
    public final ChatView chatView;

    private ChatP2pFragmentBinding(@NonNull ChatView chatView) {
        this.chatView = chatView;
    }

    @Override
    @NonNull
    public ChatView getRoot() {
        return chatView;
    }

    @NonNull
    public static ChatP2pFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        ChatView chatView = new ChatView(inflater.getContext());
        if (attachToParent && parent != null) {
            parent.addView(chatView);
        }
        return new ChatP2pFragmentBinding(chatView);
    }
}
