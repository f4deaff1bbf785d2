/*
 * Binds the ten placeholder views of the evaluation skeleton layout to fields. Most fields are
 * typed as plain View, so any view class under those ids passes bind; only image2 to image4 and
 * imageLayout must be of their stated classes. Both inflate methods end in bind, which finds every
 * view before the private constructor runs, and throws with the first missing id's resource name
 * otherwise.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.product.R;

public final class ItemProductEvaluateSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so no cast can fail for this field, whatever class the layout uses.
   */
  @NonNull
  public final View avatar;

  @NonNull
  public final View image1;

  /**
   * Unlike image1, image2 to image4 are typed as ImageFilterView, so a view of another class under
   * these ids throws ClassCastException in bind.
   */
  @NonNull
  public final ImageFilterView image2;

  @NonNull
  public final ImageFilterView image3;

  @NonNull
  public final ImageFilterView image4;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final View message1;

  @NonNull
  public final View message2;

  @NonNull
  public final View score;

  @NonNull
  public final View username;

  /**
   * Only bind calls this, with every view already found.
   */
  private ItemProductEvaluateSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View avatar, @NonNull View image1, @NonNull ImageFilterView image2,
      @NonNull ImageFilterView image3, @NonNull ImageFilterView image4,
      @NonNull ConstraintLayout imageLayout, @NonNull View message1, @NonNull View message2,
      @NonNull View score, @NonNull View username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imageLayout = imageLayout;
    this.message1 = message1;
    this.message2 = message2;
    this.score = score;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductEvaluateSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductEvaluateSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_evaluate_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductEvaluateSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups in this order; the first one that returns null fixes the id that is reported.
    missingId: {
      // R.id.avatar, image1, image_layout and username are the same id constants the header
      // binding uses; each lookup searches only the tree passed to this bind, so there is no
      // clash.
      id = R.id.avatar;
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
      ImageFilterView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageFilterView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageFilterView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.message1;
      View message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      View message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.score;
      View score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.username;
      View username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemProductEvaluateSkeletonBinding((ConstraintLayout) rootView, avatar, image1,
          image2, image3, image4, imageLayout, message1, message2, score, username);
    }
    // The resource name of the id that broke the block goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
