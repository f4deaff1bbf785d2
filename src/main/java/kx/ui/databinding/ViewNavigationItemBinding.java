/*
 * Binds a navigation row of five views: an icon, a name, a disable text, a ShapeableImageView
 * image and a right icon. inflate adds the layout's content to the caller's parent and binds that
 * parent. bind resolves the five ids in a fixed order, builds the binding only when all are
 * present, and otherwise throws naming the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import kx.ui.R;

public final class ViewNavigationItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView disableText;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView rightIcon;

  private ViewNavigationItemBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView disableText, @NonNull ShapeableImageView image, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.disableText = disableText;
    this.image = image;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is caught here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content becomes children of parent; bind therefore searches below parent.
    inflater.inflate(R.layout.view_navigation_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNavigationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go icon, name, disable_text, image, right_icon. If only right_icon is absent, the
    // first four succeed and id is right_icon at the break.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.disable_text;
      TextView disableText = ViewBindings.findChildViewById(rootView, id);
      if (disableText == null) {
        break missingId;
      }

      id = R.id.image;
      // image needs a ShapeableImageView, while icon and rightIcon accept any ImageView; a wrong
      // class under an id fails with a ClassCastException.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view.
      return new ViewNavigationItemBinding(rootView, icon, name, disableText, image, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the readable id name used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
