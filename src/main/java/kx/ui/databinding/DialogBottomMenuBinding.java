/*
 * Holds the views of the dialog_bottom_menu layout: its ConstraintLayout root, the RecyclerView
 * bottom_menus and the TextView title. Both inflate overloads end in bind, which finds every
 * required child by id before calling the private constructor, so an instance exists only when all
 * its views are present. A layout lacking one of them fails with a NullPointerException naming its
 * id.
 */
package kx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.ui.R;

public final class DialogBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomMenus;

  @NonNull
  public final TextView title;

  private DialogBottomMenuBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bottomMenus,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomMenus = bottomMenus;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, with layout params from
    // parent when one is given. Attaching is done by hand afterwards and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first view not found.
      id = R.id.bottom_menus;
      RecyclerView bottomMenus = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogBottomMenuBinding((ConstraintLayout) rootView, bottomMenus, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
