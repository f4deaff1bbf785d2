/*
 * Binds the title and content text views of the merchant reply layout to typed fields. Both
 * inflate methods pass through bind, which checks both views before the private constructor runs,
 * so a binding always holds both. If either is absent, the exception names the first missing id.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.product.R;

public final class ItemProductEvaluateReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView merchantReplyContent;

  @NonNull
  public final TextView merchantReplyTitle;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ItemProductEvaluateReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView merchantReplyContent, @NonNull TextView merchantReplyTitle) {
    this.rootView = rootView;
    this.merchantReplyContent = merchantReplyContent;
    this.merchantReplyTitle = merchantReplyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductEvaluateReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductEvaluateReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same result as
    // attaching, but parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_evaluate_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductEvaluateReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Content is looked up before title, so when both are missing, merchant_reply_content is the
    // one reported.
    missingId: {
      id = R.id.merchant_reply_content;
      TextView merchantReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (merchantReplyContent == null) {
        break missingId;
      }

      id = R.id.merchant_reply_title;
      TextView merchantReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantReplyTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new ItemProductEvaluateReplyBinding((ConstraintLayout) rootView,
          merchantReplyContent, merchantReplyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
