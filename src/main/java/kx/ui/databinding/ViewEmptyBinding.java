/*
 * Holds the four views of an empty-state layout: an image, a title, a subtitle and an action
 * button. inflate puts the layout into the caller's parent and binds that parent. bind resolves
 * the four ids in a fixed order and builds the binding only if all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package kx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import kx.ui.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emptyViewImage;

  @NonNull
  public final TextView emptyViewTitle;

  /**
   * Same class as emptyViewTitle; the two are told apart only by their ids.
   */
  @NonNull
  public final TextView emptyViewSubTitle;

  @NonNull
  public final MaterialButton emptyViewAction;

  private ViewEmptyBinding(@NonNull View rootView, @NonNull ImageView emptyViewImage, @NonNull TextView emptyViewTitle, @NonNull TextView emptyViewSubTitle, @NonNull MaterialButton emptyViewAction) {
    this.rootView = rootView;
    this.emptyViewImage = emptyViewImage;
    this.emptyViewTitle = emptyViewTitle;
    this.emptyViewSubTitle = emptyViewSubTitle;
    this.emptyViewAction = emptyViewAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to it, so the
    // views bind needs end up below parent.
    inflater.inflate(R.layout.view_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is image, title, subtitle, action, and id is set before each lookup. If the image is
    // present but the title is not, id still holds empty_view_title when the break runs.
    missingId: {
      id = R.id.empty_view_image;
      ImageView emptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewImage == null) {
        break missingId;
      }

      id = R.id.empty_view_title;
      TextView emptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      id = R.id.empty_view_sub_title;
      TextView emptyViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSubTitle == null) {
        break missingId;
      }

      id = R.id.empty_view_action;
      MaterialButton emptyViewAction = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewAction == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ViewEmptyBinding(rootView, emptyViewImage, emptyViewTitle, emptyViewSubTitle, emptyViewAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
