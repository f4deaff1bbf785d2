/*
 * Binds the layout_chat_custom layout, whose root is a LinearLayoutCompat containing an
 * item_product_for_send child. bind finds that child by ID and wraps it in its own
 * ItemProductForSendBinding, so its inner views are reached through the nested binding field. Both
 * inflate overloads end in bind, and a missing child ID throws with that ID's resource name.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.chat.R;

public final class LayoutChatCustomBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * This nested binding covers the included product card. Its inner views are accessed through
     * this field, not directly on this class.
     */
    public final ItemProductForSendBinding itemProductForSend;

    private LayoutChatCustomBinding(LinearLayoutCompat rootView,
                                 ItemProductForSendBinding itemProductForSend) {
        this.rootView = rootView;
        this.itemProductForSend = itemProductForSend;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static LayoutChatCustomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutChatCustomBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_chat_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutChatCustomBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.item_product_for_send;
            // The child is looked up as a plain View because the nested binding treats it as its
            // own root.
            View itemProductForSend = ViewBindings.findChildViewById(rootView, id);
            if (itemProductForSend == null) {
                break missingId;
            }
            // This runs only after the null check, so the nested bind never receives null.
            ItemProductForSendBinding binditemProductForSend = ItemProductForSendBinding.bind(itemProductForSend);

            return new LayoutChatCustomBinding((LinearLayoutCompat) rootView, binditemProductForSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
