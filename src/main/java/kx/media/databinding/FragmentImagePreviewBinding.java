/*
 * Holds typed references to the fragment_image_preview root and its toolbar, ViewPager2 and
 * ImageView, so callers don't look these views up themselves. Both inflate overloads end in bind.
 * bind looks each view up once and builds the instance, so a layout that lacks one of them fails
 * there and not when the view is first used.
 */
package kx.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import kx.media.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 images;

  @NonNull
  public final ImageView image;

  private FragmentImagePreviewBinding(@NonNull NestedCoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 images, @NonNull ImageView image) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.images = images;
    this.image = image;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, so it only uses parent for the root's layout params.
    // Attaching happens below through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block breaks out on the first failed lookup while id still holds that view's ID.
    // The lookups run toolbar, images, image, so with both images and image absent the message
    // names images.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.images;
      ViewPager2 images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedCoordinatorLayout, even if
      // all three children were found.
      return new FragmentImagePreviewBinding((NestedCoordinatorLayout) rootView, toolbar, images, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
