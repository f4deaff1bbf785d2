/*
 * Binds the item_moment_preview_skeleton layout, keeping its ConstraintLayout root and eleven
 * required children as fields. The children are avatar, three image slots, three introduction
 * lines, merchant, product type, time and username. Every child is typed only as View, so bind
 * checks that each id exists under the root but places no requirement on what kind of view carries
 * it. inflate creates the views and passes the root to bind, which either returns a complete
 * binding or throws for the first absent id.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.items.R;

public final class ItemMomentPreviewSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View: code using this field gets general view methods such as visibility or background,
   * but no widget-specific ones.
   */
  @NonNull
  public final View avatar;

  /**
   * image1 to image3 and introduction to introduction3 are separate ids, each checked on its own,
   * so removing one slot from the layout breaks bind even if the others remain.
   */
  @NonNull
  public final View image1;

  @NonNull
  public final View image2;

  @NonNull
  public final View image3;

  @NonNull
  public final View introduction;

  @NonNull
  public final View introduction2;

  @NonNull
  public final View introduction3;

  @NonNull
  public final View merchant;

  @NonNull
  public final View productType;

  @NonNull
  public final View time;

  @NonNull
  public final View username;

  private ItemMomentPreviewSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View avatar, @NonNull View image1, @NonNull View image2, @NonNull View image3,
      @NonNull View introduction, @NonNull View introduction2, @NonNull View introduction3,
      @NonNull View merchant, @NonNull View productType, @NonNull View time,
      @NonNull View username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.introduction = introduction;
    this.introduction2 = introduction2;
    this.introduction3 = introduction3;
    this.merchant = merchant;
    this.productType = productType;
    this.time = time;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentPreviewSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root's layout_ attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentPreviewSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_preview_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentPreviewSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      // Assigning to View can never fail a type check, so the only failure possible here is an
      // absent id.
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image1;
      View image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      View image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      View image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.introduction;
      View introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.introduction2;
      View introduction2 = ViewBindings.findChildViewById(rootView, id);
      if (introduction2 == null) {
        break missingId;
      }

      id = R.id.introduction3;
      View introduction3 = ViewBindings.findChildViewById(rootView, id);
      if (introduction3 == null) {
        break missingId;
      }

      id = R.id.merchant;
      View merchant = ViewBindings.findChildViewById(rootView, id);
      if (merchant == null) {
        break missingId;
      }

      id = R.id.product_type;
      View productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.time;
      View time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.username;
      View username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is still checked even though the children are untyped, so
      // bind rejects a root of any other class.
      return new ItemMomentPreviewSkeletonBinding((ConstraintLayout) rootView, avatar, image1,
          image2, image3, introduction, introduction2, introduction3, merchant, productType, time,
          username);
    }
    // For example, if image1 and image2 are found but image3 is not, id was last set to the image3
    // id and the message ends with id/image3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
