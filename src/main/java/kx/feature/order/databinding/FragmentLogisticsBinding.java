/*
 * Binds the logistics layout, giving typed access to its toolbar and one image view. The root
 * NestedCoordinatorLayout is exposed both as fragmentFreight and through getRoot. inflate creates
 * the layout and hands its root to bind. bind looks up the two children by ID and throws, naming
 * the first missing ID, if either is absent.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import kx.feature.order.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentLogisticsBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * Holds the root view itself, the same object that getRoot returns, not a child found by ID.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentFreight;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentLogisticsBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentFreight, @NonNull ShapeableImageView image,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentFreight = fragmentFreight;
    this.image = image;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent;
    // attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // This cast runs before id is first assigned, which is fine because it cannot break to the
      // error path. It throws ClassCastException for a root of another type.
      NestedCoordinatorLayout fragmentFreight = (NestedCoordinatorLayout) rootView;

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLogisticsBinding((NestedCoordinatorLayout) rootView, fragmentFreight, image,
          toolbar);
    }
    // image is checked before toolbar, so if both are missing the message names only the image ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
