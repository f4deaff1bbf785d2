/*
 * Holds the item_display_moment_image layout: a ConstraintLayout root with one required
 * ImageFilterView. inflate builds it, optionally adds it to parent, and passes the root to bind,
 * which finds image or throws with that ID's resource name.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.moment.R;

public final class ItemDisplayMomentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageFilterView is a ConstraintLayout ImageView subclass that adds effects such as rounded
   * corners and saturation.
   */
  @NonNull
  public final ImageFilterView image;

  private ItemDisplayMomentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayMomentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayMomentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_display_moment_image, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayMomentImageBinding bind(@NonNull View rootView) {
    int id = R.id.image;
    ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than looked up, so the root itself must be the ConstraintLayout.
    return new ItemDisplayMomentImageBinding((ConstraintLayout) rootView, image);
  }
}
