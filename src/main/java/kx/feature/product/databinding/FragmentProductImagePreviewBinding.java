/*
 * Binds the image preview screen layout into one object that exposes its toolbar, image pager,
 * header indicator text, more image and two buttons. inflate builds the view tree from the layout
 * resource and delegates to bind, which checks the six required children one at a time. bind
 * either returns a binding with every field set or throws, naming the first missing id. No state
 * beyond the final view references is kept, so an instance stays usable for as long as its root
 * view is.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kx.feature.product.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentProductImagePreviewBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 images;

  @NonNull
  public final TextView headerImagesIndicator;

  @NonNull
  public final ImageFilterView more;

  @NonNull
  public final MaterialButton action1;

  @NonNull
  public final MaterialButton action2;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private FragmentProductImagePreviewBinding(@NonNull NestedCoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 images, @NonNull TextView headerImagesIndicator, @NonNull ImageFilterView more, @NonNull MaterialButton action1, @NonNull MaterialButton action2) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.images = images;
    this.headerImagesIndicator = headerImagesIndicator;
    this.more = more;
    this.action1 = action1;
    this.action2 = action2;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static FragmentProductImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the same root can be added to parent by hand
    // only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is the single exit for every failed lookup: any break skips the return and
    // falls through to the throw, with id still holding the id that failed.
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

      id = R.id.header_images_indicator;
      TextView headerImagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headerImagesIndicator == null) {
        break missingId;
      }

      id = R.id.more;
      ImageFilterView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // action1 is looked up before action2, so if both are absent only action1 is named in the
      // error.
      id = R.id.action1;
      MaterialButton action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      MaterialButton action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedCoordinatorLayout; any other root type throws
      // ClassCastException here, after all the child lookups have succeeded.
      return new FragmentProductImagePreviewBinding((NestedCoordinatorLayout) rootView, toolbar, images, headerImagesIndicator, more, action1, action2);
    }
    // The resource name, in package:type/entry form, is appended to the fixed prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
