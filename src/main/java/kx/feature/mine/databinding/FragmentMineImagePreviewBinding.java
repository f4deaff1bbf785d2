/*
 * Gives typed access to the views of the fragment_mine_image_preview layout: two buttons, an
 * image, two text views, a toolbar and a guideline. inflate builds the tree and hands its root to
 * bind, which looks each view up by id in field order and throws on the first one absent. The
 * private constructor runs only after all seven are found. getRoot exposes the top-level
 * NestedCoordinatorLayout, which bind casts without a lookup.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentMineImagePreviewBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton change;

  @NonNull
  public final MaterialButton download;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tips;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A Guideline only positions other views and draws nothing, yet it is still required: a layout
   * without it fails to bind.
   */
  @NonNull
  public final Guideline verticalCenter;

  @NonNull
  public final TextView warning;

  private FragmentMineImagePreviewBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton change, @NonNull MaterialButton download, @NonNull ImageView image,
      @NonNull TextView tips, @NonNull MaterialToolbar toolbar, @NonNull Guideline verticalCenter,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.change = change;
    this.download = download;
    this.image = image;
    this.tips = tips;
    this.toolbar = toolbar;
    this.verticalCenter = verticalCenter;
    this.warning = warning;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added by addView, so a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Searched in order: change, download, image, tips, toolbar, vertical_center, warning; the
    // first null ends the block.
    missingId: {
      id = R.id.change;
      MaterialButton change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vertical_center;
      Guideline verticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenter == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // This cast is the only check of the root's type: a root that is not a
      // NestedCoordinatorLayout passes every lookup and then throws ClassCastException here.
      return new FragmentMineImagePreviewBinding((NestedCoordinatorLayout) rootView, change,
          download, image, tips, toolbar, verticalCenter, warning);
    }
    // id still holds the value set just before the failed lookup; a missing tips view, for
    // example, gives a message whose name ends in id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
