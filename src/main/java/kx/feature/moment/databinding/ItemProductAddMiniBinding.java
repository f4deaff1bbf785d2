/*
 * Binds the item_product_add_mini layout: a ConstraintLayout root holding one required CardView.
 * inflate creates the views, attaches them to parent only when asked, then calls bind, which finds
 * card or throws naming the missing ID.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.moment.R;

public final class ItemProductAddMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView nested under the root; getRoot returns the outer ConstraintLayout, not this card.
   */
  @NonNull
  public final CardView card;

  private ItemProductAddMiniBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAddMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAddMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_add_mini, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; the root is added before bind checks it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAddMiniBinding bind(@NonNull View rootView) {
    int id = R.id.card;
    CardView card = ViewBindings.findChildViewById(rootView, id);
    // A single lookup, so the error is thrown directly with id still holding R.id.card.
    if (card == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemProductAddMiniBinding((ConstraintLayout) rootView, card);
  }
}
