/*
 * Binds the item_pending_receive layout: a MaterialCardView root holding five text views and one
 * ShapeableImageView, each found by id. inflate creates the tree, optionally adds it to a parent,
 * then always delegates to bind. bind only calls the private constructor once all six lookups
 * succeed. Callers read the public fields to fill the card and use getRoot to place it.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kx.items.R;

public final class ItemPendingReceiveBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView commissionLabel;

  @NonNull
  public final TextView commissionValue;

  /**
   * ShapeableImageView extends ImageView, so the usual image calls apply, plus Material shape
   * settings.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each stored
   * reference is non-null.
   */
  private ItemPendingReceiveBinding(@NonNull MaterialCardView rootView, @NonNull TextView amount,
      @NonNull TextView commissionLabel, @NonNull TextView commissionValue,
      @NonNull ShapeableImageView image, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.amount = amount;
    this.commissionLabel = commissionLabel;
    this.commissionValue = commissionValue;
    this.image = image;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to produce fitting layout parameters; the view is added
    // afterwards, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_pending_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order amount, commission_label, commission_value, image, name, time. If
    // commission_value is absent, two checks pass, the third breaks with id set to
    // R.id.commission_value, and later ids are never looked up.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.commission_label;
      TextView commissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabel == null) {
        break missingId;
      }

      id = R.id.commission_value;
      TextView commissionValue = ViewBindings.findChildViewById(rootView, id);
      if (commissionValue == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup is cast on assignment, so a view with this id that is not a
      // ShapeableImageView throws ClassCastException instead of falling through to the missing-id
      // path.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemPendingReceiveBinding((MaterialCardView) rootView, amount, commissionLabel,
          commissionValue, image, name, time);
    }
    // The resource name of the failing id makes the NullPointerException message identify which
    // descendant the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
