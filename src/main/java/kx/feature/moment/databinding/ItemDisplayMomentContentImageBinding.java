/*
 * Wraps the item_display_moment_content_image layout, a ConstraintLayout root holding one required
 * RecyclerView. inflate builds the layout, optionally adds it to parent, then calls bind, which
 * looks up image_content and throws with its resource name if it is absent.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.moment.R;

public final class ItemDisplayMomentContentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView lists nothing until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView imageContent;

  private ItemDisplayMomentContentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageContent) {
    this.rootView = rootView;
    this.imageContent = imageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayMomentContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayMomentContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_display_moment_content_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is added before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayMomentContentImageBinding bind(@NonNull View rootView) {
    int id = R.id.image_content;
    RecyclerView imageContent = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no labeled block; id still holds R.id.image_content when the
    // message is built.
    if (imageContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemDisplayMomentContentImageBinding((ConstraintLayout) rootView, imageContent);
  }
}
