/*
 * Binds the fragment_seek_image_preview layout to four typed child views plus its root. inflate
 * creates the tree and hands the root to bind, which finds each child by id in turn and builds the
 * binding only when all four are present; otherwise it throws, naming the first id it could not
 * find.
 */
package kx.feature.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.seek.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentSeekImagePreviewBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final TextView headerImagesIndicator;

  @NonNull
  public final ViewPager2 images;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FragmentSeekImagePreviewBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull TextView headerImagesIndicator,
      @NonNull ViewPager2 images, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.headerImagesIndicator = headerImagesIndicator;
    this.images = images;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeekImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, so parent's layout params still apply.
   * The add happens here only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentSeekImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seek_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks action, header_images_indicator, images and toolbar in that order. The root must be a
   * NestedCoordinatorLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentSeekImagePreviewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A failed lookup breaks out with id set to that view's id; for example, a missing images view
    // leaves id equal to R.id.images, and toolbar is never looked up.
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.header_images_indicator;
      TextView headerImagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headerImagesIndicator == null) {
        break missingId;
      }

      id = R.id.images;
      ViewPager2 images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSeekImagePreviewBinding((NestedCoordinatorLayout) rootView, action,
          headerImagesIndicator, images, toolbar);
    }
    // The resource name, not the raw integer, goes into the exception so the failure can be traced
    // to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
