/*
 * Binds the twelve views of the evaluation header layout, among them an avatar, a flag chip, a
 * rating bar, four image views and several text views, to typed fields. Both inflate methods end
 * in bind, and the private constructor runs only after bind has found every view. Lookups run in a
 * fixed order, and the first missing id is turned into its resource name for the exception
 * message. The root must be a ConstraintLayout, and each child must be of its field's class.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import kx.feature.product.R;
import kx.ui.AvatarView;

public final class ItemProductEvaluateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final Chip evaluationFlag;

  @NonNull
  public final ImageFilterView image1;

  @NonNull
  public final ImageFilterView image2;

  @NonNull
  public final ImageFilterView image3;

  @NonNull
  public final ImageFilterView image4;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView repeatTag;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView yourself;

  /**
   * Reached only from bind, after all twelve lookups have returned non-null views.
   */
  private ItemProductEvaluateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull Chip evaluationFlag, @NonNull ImageFilterView image1,
      @NonNull ImageFilterView image2, @NonNull ImageFilterView image3,
      @NonNull ImageFilterView image4, @NonNull ConstraintLayout imageLayout,
      @NonNull TextView message, @NonNull RatingBar ratingBar, @NonNull TextView repeatTag,
      @NonNull TextView username, @NonNull TextView yourself) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.evaluationFlag = evaluationFlag;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imageLayout = imageLayout;
    this.message = message;
    this.ratingBar = ratingBar;
    this.repeatTag = repeatTag;
    this.username = username;
    this.yourself = yourself;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductEvaluateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductEvaluateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView does it below, and
    // parent must not be null then.
    View root = inflater.inflate(R.layout.item_product_evaluate_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductEvaluateHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twelve lookups in this order; the first null leaves the block with id naming that view, so
    // with several missing only the earliest is reported.
    missingId: {
      id = R.id.avatar;
      // findChildViewById is generic, so the cast to AvatarView happens on this assignment and
      // throws ClassCastException if the view with this id is of another class; the same holds for
      // each typed lookup below.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.evaluation_flag;
      Chip evaluationFlag = ViewBindings.findChildViewById(rootView, id);
      if (evaluationFlag == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageFilterView image1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The id entry is camel case here, unlike the underscored ids around it, so it must be
      // written as R.id.ratingBar.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.repeat_tag;
      TextView repeatTag = ViewBindings.findChildViewById(rootView, id);
      if (repeatTag == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.yourself;
      TextView yourself = ViewBindings.findChildViewById(rootView, id);
      if (yourself == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ConstraintLayout.
      return new ItemProductEvaluateHeaderBinding((ConstraintLayout) rootView, avatar,
          evaluationFlag, image1, image2, image3, image4, imageLayout, message, ratingBar,
          repeatTag, username, yourself);
    }
    // getResourceName gives the full package, type and entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
