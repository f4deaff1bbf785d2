/*
 * Binds the content_mine_tabs layout, whose FlexboxLayout root holds four tab TextViews. inflate
 * creates the views and delegates to bind. bind finds each tab by id in a fixed order and either
 * returns a fully populated holder or throws a NullPointerException naming the first tab id it
 * could not find.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import kx.feature.mine.R;

/**
 * Binder for layout `content_mine_tabs.xml`
 */
public final class ContentMineTabsBinding implements ViewBinding {
    /**
     * Root view; callers reach it only through getRoot.
     */
    @NonNull
    private final FlexboxLayout rootView;
    @NonNull
    public final TextView tabInvest;
    @NonNull
    public final TextView tabMoment;
    @NonNull
    public final TextView tabProduct;
    @NonNull
    public final TextView tabSeek;

    /**
     * Reachable only from bind, so every tab reference passed here has already been checked for
     * null.
     */
    private ContentMineTabsBinding(
            @NonNull FlexboxLayout rootView,
            @NonNull TextView tabInvest,
            @NonNull TextView tabMoment,
            @NonNull TextView tabProduct,
            @NonNull TextView tabSeek) {
        this.rootView = rootView;
        this.tabInvest = tabInvest;
        this.tabMoment = tabMoment;
        this.tabProduct = tabProduct;
        this.tabSeek = tabSeek;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMineTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMineTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.content_mine_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMineTabsBinding bind(@NonNull View rootView) {
        // Remembers the id being searched so the error path can report it by name.
        int id;
        // Any null lookup breaks out of this block. Success returns from inside it, so code after
        // the block runs only on failure.
        missingId: {
            id = R.id.tab_invest;
            TextView tabInvest = ViewBindings.findChildViewById(rootView, id);
            if (tabInvest == null) {
                break missingId;
            }

            id = R.id.tab_moment;
            TextView tabMoment = ViewBindings.findChildViewById(rootView, id);
            if (tabMoment == null) {
                break missingId;
            }

            id = R.id.tab_product;
            TextView tabProduct = ViewBindings.findChildViewById(rootView, id);
            if (tabProduct == null) {
                break missingId;
            }

            id = R.id.tab_seek;
            TextView tabSeek = ViewBindings.findChildViewById(rootView, id);
            if (tabSeek == null) {
                break missingId;
            }

            // A root that is not a FlexboxLayout fails here with ClassCastException, even when all
            // four tabs were found.
            return new ContentMineTabsBinding((FlexboxLayout) rootView, tabInvest, tabMoment,
                    tabProduct, tabSeek);
        }
        // Example: if only tab_seek is missing, three lookups pass, id equals R.id.tab_seek, and
        // that resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
