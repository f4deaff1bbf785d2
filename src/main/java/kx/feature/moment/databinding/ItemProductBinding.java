/*
 * Gives typed access to the item_product layout: a MaterialCardView root containing a
 * ConstraintLayout content area, an expiration label, an image, name, price and rmb text views,
 * and a CheckBox. inflate builds the layout, adds it to parent when asked, and calls bind. bind
 * resolves the seven child IDs in order and throws naming the first that is absent. The
 * constructor is private, so every instance has passed those checks.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kx.feature.moment.R;

public final class ItemProductBinding implements ViewBinding {
  /**
   * The card is the root; content is a separate ConstraintLayout inside it, so constraints apply
   * within content rather than to getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView expirationLabel;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rmb;

  /**
   * A CheckBox keeps its own checked state; if this view is reused for another product, the
   * previous state stays until it is set again.
   */
  @NonNull
  public final CheckBox selected;

  private ItemProductBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout content,
      @NonNull TextView expirationLabel, @NonNull ImageFilterView image, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView rmb, @NonNull CheckBox selected) {
    this.rootView = rootView;
    this.content = content;
    this.expirationLabel = expirationLabel;
    this.image = image;
    this.name = name;
    this.price = price;
    this.rmb = rmb;
    this.selected = selected;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product, parent, false);
    // parent must be non-null when attaching; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // Order is content, expiration_label, image, name, price, rmb, selected; e.g. with price and
    // selected both missing, the message names price.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expiration_label;
      TextView expirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.selected;
      CheckBox selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The MaterialCardView cast happens only after all seven children are found, and throws
      // ClassCastException for any other root.
      return new ItemProductBinding((MaterialCardView) rootView, content, expirationLabel, image,
          name, price, rmb, selected);
    }
    // getResourceName resolves id, still holding the failed lookup, into its package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
