/*
 * Binds a menu row that has a switch: TextViews title and subTitle plus a SwitchMaterial named
 * checked. inflate puts the row's views into the caller's parent and binds that parent. bind finds
 * the three in order and throws on the first one that is absent.
 */
package kx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import kx.ui.R;

public final class ViewMenuSwitchItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SwitchMaterial checked;

  private ViewMenuSwitchItemBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView subTitle, @NonNull SwitchMaterial checked) {
    this.rootView = rootView;
    this.title = title;
    this.subTitle = subTitle;
    this.checked = checked;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, because the annotation alone allows a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this attaches the content to parent, so getRoot returns the caller's
    // container.
    inflater.inflate(R.layout.view_menu_switch_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMenuSwitchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is title, sub_title, checked; id is updated before each lookup so the error can name
    // the missing one.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.checked;
      // The checked id must refer to a SwitchMaterial or a subclass; any other view class fails
      // here with a ClassCastException.
      SwitchMaterial checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      return new ViewMenuSwitchItemBinding(rootView, title, subTitle, checked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing id, even when later ones are absent as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
