/*
 * Wraps the item_seek_product_linear layout, rooted in a ConstraintLayout, so callers reach its
 * twelve child views through typed fields. inflate creates the view tree and forwards its root to
 * bind. bind resolves each child by id in field-name order and passes them all to the private
 * constructor once every lookup succeeds. On the first failed lookup it throws with that view's
 * resource name. The binding stores nothing but these view references.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import kx.items.R;

/**
 * Both image views have distinct types: avatar is an ImageFilterView and image is a
 * ShapeableImageView, so code using them must match those classes.
 */
public final class ItemSeekProductLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final TextView specificationsLabel;

  @NonNull
  public final TextView specificationsValue;

  @NonNull
  public final TextView unshelveFlag;

  @NonNull
  public final TextView username;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views.
   */
  private ItemSeekProductLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLabel, @NonNull TextView addressValue,
      @NonNull ImageFilterView avatar, @NonNull ShapeableImageView image, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView quantityLabel, @NonNull TextView quantityValue,
      @NonNull TextView specificationsLabel, @NonNull TextView specificationsValue,
      @NonNull TextView unshelveFlag, @NonNull TextView username) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.avatar = avatar;
    this.image = image;
    this.name = name;
    this.price = price;
    this.quantityLabel = quantityLabel;
    this.quantityValue = quantityValue;
    this.specificationsLabel = specificationsLabel;
    this.specificationsValue = specificationsValue;
    this.unshelveFlag = unshelveFlag;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that inflate created or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemSeekProductLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekProductLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so a non-null parent only supplies layout params; the
    // conditional addView below performs the attach and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_seek_product_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekProductLinearBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place for the error path
    // after the block.
    missingId: {
      id = R.id.address_label;
      // Searches below rootView; because address_label is checked first and username last, a
      // layout missing only username passes eleven lookups before the throw.
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.avatar;
      // avatar is looked up as an ImageFilterView; a view of another class under this id does not
      // satisfy the declared field type.
      ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      TextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.specifications_label;
      TextView specificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (specificationsLabel == null) {
        break missingId;
      }

      id = R.id.specifications_value;
      TextView specificationsValue = ViewBindings.findChildViewById(rootView, id);
      if (specificationsValue == null) {
        break missingId;
      }

      id = R.id.unshelve_flag;
      TextView unshelveFlag = ViewBindings.findChildViewById(rootView, id);
      if (unshelveFlag == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other root class fails this cast with
      // ClassCastException.
      return new ItemSeekProductLinearBinding((ConstraintLayout) rootView, addressLabel,
          addressValue, avatar, image, name, price, quantityLabel, quantityValue,
          specificationsLabel, specificationsValue, unshelveFlag, username);
    }
    // Converts the numeric id to its package:id/entry name so the message identifies the view, for
    // example one ending in id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is all-or-nothing: an absent child ends bind with this unchecked exception
    // rather than a partly filled result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
