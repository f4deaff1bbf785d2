/*
 * Wraps one recommendation item, a ConstraintLayout holding a title TextView and an
 * ImageFilterView, in typed fields. bind looks up both children under the given root and builds
 * the binding only when both exist; otherwise it throws a NullPointerException that names the
 * missing id. bind is also called on an already inflated view, as ItemContentRecommendsBinding
 * does for each of its two included items.
 */
package kx.feature.information.databinding;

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

import kx.feature.information.R;

public final class ItemContentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final ImageFilterView recommentImage;

  private ItemContentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recommendTitle, @NonNull ImageFilterView recommentImage) {
    this.rootView = rootView;
    this.recommendTitle = recommendTitle;
    this.recommentImage = recommentImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent only shapes its layout parameters, and attaching is
    // done below if asked.
    View root = inflater.inflate(R.layout.item_content_recommend, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.recommend_title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.recomment_image;
      // The generic lookup casts on assignment, so a recomment_image id on a view that is not an
      // ImageFilterView throws ClassCastException here.
      ImageFilterView recommentImage = ViewBindings.findChildViewById(rootView, id);
      if (recommentImage == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException after both children are found.
      return new ItemContentRecommendBinding((ConstraintLayout) rootView, recommendTitle,
          recommentImage);
    }
    // Example: if recommend_title is missing, id still holds it, so the message names
    // recommend_title and recomment_image is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
