/*
 * Gives typed access to the views of the fragment_invest_image_preview layout, whose root is a
 * NestedCoordinatorLayout. inflate inflates the layout and hands the tree to bind. bind checks
 * four required child views in a fixed order and builds the binding only when all four exist. The
 * fields are final and are not changed after construction.
 */
package kx.feature.invest.databinding;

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

import kx.feature.invest.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentInvestImagePreviewBinding implements ViewBinding {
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
   * Private: bind is the only caller, and it passes only views it has already found.
   */
  private FragmentInvestImagePreviewBinding(@NonNull NestedCoordinatorLayout rootView,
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
  public static FragmentInvestImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the view is added
    // below, and parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invest_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestImagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first view
    // that was not found; e.g. with action present and header_images_indicator absent, the message
    // names header_images_indicator.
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

      // The cast requires a NestedCoordinatorLayout root and throws ClassCastException otherwise,
      // even after all four views were found.
      return new FragmentInvestImagePreviewBinding((NestedCoordinatorLayout) rootView, action,
          headerImagesIndicator, images, toolbar);
    }
    // The id is turned into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
