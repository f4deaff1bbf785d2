/*
 * Binds R.layout.item_product_detail_evaluate, whose ConstraintLayout root holds a nested layout
 * handled by ItemProductEvaluateHeaderBinding plus a few plain views. bind finds the nested
 * layout's top view by id and passes it to that class's own bind, so the nested binding is built
 * before the remaining views are checked. Callers reach the nested views through
 * evaluateHeaderLayout rather than through fields on this class. A missing id at this level raises
 * the same NullPointerException message used by the other bindings.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.product.R;

/**
 * A view binding class for the R.layout.item_product_detail_evaluate layout file.
 * 
 */
public final class ItemProductDetailEvaluateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding rather than a view. What that binding was given is the view found
     * at R.id.evaluate_header_layout.
     */
    @NonNull
    public final ItemProductEvaluateHeaderBinding evaluateHeaderLayout;

    @NonNull
    public final ImageView more;

    @NonNull
    public final View recommendDivider;

    @NonNull
    public final TextView title;

    private ItemProductDetailEvaluateBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ItemProductEvaluateHeaderBinding evaluateHeaderLayout,
                                             @NonNull ImageView more, @NonNull View recommendDivider,
                                             @NonNull TextView title) {
        this.rootView = rootView;
        this.evaluateHeaderLayout = evaluateHeaderLayout;
        this.more = more;
        this.recommendDivider = recommendDivider;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the same inflate-then-attach pattern: attachToRoot false keeps root as this
        // layout's top view, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_product_detail_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailEvaluateBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.evaluate_header_layout;
            // Looked up as plain View, because any narrower typing is left to the nested binding's
            // bind.
            View evaluateHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (evaluateHeaderLayout == null) {
                break missingId;
            }
            // Any exception from the nested bind is not caught here, so it leaves this method
            // before more, recommendDivider and title are looked up.
            ItemProductEvaluateHeaderBinding binding_evaluateHeaderLayout = ItemProductEvaluateHeaderBinding.bind(evaluateHeaderLayout);

            id = R.id.more;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.recommend_divider;
            View recommendDivider = ViewBindings.findChildViewById(rootView, id);
            if (recommendDivider == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes only after every child and the nested binding are
            // in hand. A root of another class throws ClassCastException at this point.
            return new ItemProductDetailEvaluateBinding((ConstraintLayout) rootView, binding_evaluateHeaderLayout,
                    more, recommendDivider, title);
        }
        // Example: a layout without R.id.title reaches this line with id equal to R.id.title, and
        // the message ends in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
