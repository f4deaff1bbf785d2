// Stand-in for the NetEase IM UIKit chatkit (com.netease.yunxin.kit.chatkit), which no registry here serves.
// Its views are built in code, so it needs no layout resource.
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** One chat row: the time line above the message container. */
public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final FrameLayout messageContainer;

    private ChatBaseMessageViewHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
            @NonNull FrameLayout messageContainer) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.messageContainer = messageContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (8 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad / 2, pad, pad / 2);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView time = new TextView(inflater.getContext());
        time.setGravity(Gravity.CENTER);
        time.setTextSize(12);
        root.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(inflater.getContext());
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // With attachToParent true and a null parent, this stub just skips attaching, whereas a
        // generated view binding calls parent.addView and throws NullPointerException.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ChatBaseMessageViewHolderBinding(root, time, container);
    }
}
