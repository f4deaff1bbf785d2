/*
 * Binds the item_evaluate_result_more layout, a MaterialCardView root holding a RecyclerView,
 * moreContent, and a TextView, title. inflate creates the tree and calls bind. bind looks up
 * more_content and then title, and builds the binding only when both are present. Otherwise it
 * throws, naming the first id that was not found.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kx.feature.order.R;

public final class ItemEvaluateResultMoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The binding does not give this list an adapter, so it shows no items until a caller sets one.
   */
  @NonNull
  public final RecyclerView moreContent;

  @NonNull
  public final TextView title;

  private ItemEvaluateResultMoreBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView moreContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.moreContent = moreContent;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateResultMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateResultMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; addView attaches the root when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_evaluate_result_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateResultMoreBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Checked first, so if both children are missing the error names more_content.
      id = R.id.more_content;
      RecyclerView moreContent = ViewBindings.findChildViewById(rootView, id);
      if (moreContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The card cast follows both lookups, so a wrong root type surfaces as ClassCastException
      // only after both children were found.
      return new ItemEvaluateResultMoreBinding((MaterialCardView) rootView, moreContent, title);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
