/*
 * Binds the content_sale_order layout: a ConstraintLayout root with a title, an all button and a
 * RecyclerView of menus. inflate builds the view tree and hands it to bind. bind uses the root
 * itself as contentSaleOrder and looks up the other three views by id. A missing view ends in a
 * NullPointerException carrying the absent id's resource name.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.feature.mine.R;

/**
 * Binder for layout `content_sale_order.xml`
 */
public final class ContentSaleOrderBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The same object as rootView: bind fills it by casting the root rather than by searching its
     * children.
     */
    @NonNull
    public final ConstraintLayout contentSaleOrder;
    @NonNull
    public final MaterialButton saleOrderAll;
    @NonNull
    public final RecyclerView saleOrderMenus;
    @NonNull
    public final TextView saleOrderTitle;

    /**
     * Private; bind is the only caller and supplies views it has verified as non-null.
     */
    private ContentSaleOrderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentSaleOrder,
            @NonNull MaterialButton saleOrderAll,
            @NonNull RecyclerView saleOrderMenus,
            @NonNull TextView saleOrderTitle) {
        this.rootView = rootView;
        this.contentSaleOrder = contentSaleOrder;
        this.saleOrderAll = saleOrderAll;
        this.saleOrderMenus = saleOrderMenus;
        this.saleOrderTitle = saleOrderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentSaleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; it is attached below only if
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.content_sale_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentSaleOrderBinding bind(@NonNull View rootView) {
        // Runs before any lookup, so a root of the wrong type fails with ClassCastException before
        // the children are searched.
        ConstraintLayout contentSaleOrder = (ConstraintLayout) rootView;

        int id;
        // A failed lookup breaks to the throw below; a full match returns from inside the block.
        missingId: {
            id = R.id.sale_order_all;
            MaterialButton saleOrderAll = ViewBindings.findChildViewById(rootView, id);
            if (saleOrderAll == null) {
                break missingId;
            }

            id = R.id.sale_order_menus;
            RecyclerView saleOrderMenus = ViewBindings.findChildViewById(rootView, id);
            if (saleOrderMenus == null) {
                break missingId;
            }

            // Last lookup. If only this view is absent, id stays R.id.sale_order_title and the
            // message names that resource.
            id = R.id.sale_order_title;
            TextView saleOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (saleOrderTitle == null) {
                break missingId;
            }

            return new ContentSaleOrderBinding((ConstraintLayout) rootView, contentSaleOrder,
                    saleOrderAll, saleOrderMenus, saleOrderTitle);
        }
        // Turns the numeric id left by the failed lookup into its readable resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
