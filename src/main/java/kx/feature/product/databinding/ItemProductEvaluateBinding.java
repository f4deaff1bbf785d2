/*
 * Binds R.layout.item_product_evaluate, whose root is a FlexboxLayout from the Google flexbox
 * library. Instead of exposing individual views, it composes three nested bindings. bind looks up
 * the containers for footer, header and reply in that order and hands each to its own binding
 * class's bind. It builds this binding only when all three have been resolved. A missing container
 * id produces the shared "Missing required view with ID" exception, and anything thrown inside a
 * nested bind propagates unchanged.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import kx.feature.product.R;

/**
 * A view binding class for the R.layout.item_product_evaluate layout file.
 * 
 */
public final class ItemProductEvaluateBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as FlexboxLayout, so callers can change flex direction or wrapping
     * without a cast.
     */
    @NonNull
    private final FlexboxLayout rootView;

    /**
     * The three nested bindings are assigned once in the constructor, and each wraps the view that
     * bind found at its id.
     */
    @NonNull
    public final ItemProductEvaluateFooterBinding evaluateFooter;

    @NonNull
    public final ItemProductEvaluateHeaderBinding evaluateHeader;

    @NonNull
    public final ItemProductEvaluateReplyBinding evaluateReply;

    private ItemProductEvaluateBinding(@NonNull FlexboxLayout rootView,
                                       @NonNull ItemProductEvaluateFooterBinding evaluateFooter,
                                       @NonNull ItemProductEvaluateHeaderBinding evaluateHeader,
                                       @NonNull ItemProductEvaluateReplyBinding evaluateReply) {
        this.rootView = rootView;
        this.evaluateFooter = evaluateFooter;
        this.evaluateHeader = evaluateHeader;
        this.evaluateReply = evaluateReply;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductEvaluateBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.evaluate_footer;
            // The footer is resolved first, even though its field is declared alongside the
            // others. Example: if the footer's nested bind throws and the header id is also
            // missing, the footer's exception is the one that surfaces.
            View evaluateFooter = ViewBindings.findChildViewById(rootView, id);
            if (evaluateFooter == null) {
                break missingId;
            }
            ItemProductEvaluateFooterBinding binding_evaluateFooter = ItemProductEvaluateFooterBinding.bind(evaluateFooter);

            id = R.id.evaluate_header;
            View evaluateHeader = ViewBindings.findChildViewById(rootView, id);
            if (evaluateHeader == null) {
                break missingId;
            }
            ItemProductEvaluateHeaderBinding binding_evaluateHeader = ItemProductEvaluateHeaderBinding.bind(evaluateHeader);

            id = R.id.evaluate_reply;
            View evaluateReply = ViewBindings.findChildViewById(rootView, id);
            if (evaluateReply == null) {
                break missingId;
            }
            // The reply container is resolved last, so its nested bind runs only after both the
            // footer and header bindings have been built.
            ItemProductEvaluateReplyBinding binding_evaluateReply = ItemProductEvaluateReplyBinding.bind(evaluateReply);

            // The FlexboxLayout cast happens only after all three nested bindings exist, so a root
            // of another class throws ClassCastException here.
            return new ItemProductEvaluateBinding((FlexboxLayout) rootView, binding_evaluateFooter,
                    binding_evaluateHeader, binding_evaluateReply);
        }
        // Resolves the id that broke out of the block, which is one of the three container ids,
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
