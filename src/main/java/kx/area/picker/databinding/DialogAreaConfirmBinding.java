/*
 * Binds the views of the dialog_area_confirm layout to typed fields: the ConstraintLayout root,
 * the selected_area RecyclerView and the sub_title and title TextViews. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. bind casts the root to ConstraintLayout without a
 * check, so the view passed in must have that type.
 */
package kx.area.picker.databinding;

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

import kx.area.picker.R;

public final class DialogAreaConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView selectedArea;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private DialogAreaConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView selectedArea, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.selectedArea = selectedArea;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root and not the parent; a
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_area_confirm, parent, false);
    // With attachToParent true and a null parent, the next line throws a NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaConfirmBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the id
    // whose lookup failed; for example, if sub_title is absent, id equals R.id.sub_title when the
    // message is built.
    int id;
    missingId: {
      id = R.id.selected_area;
      RecyclerView selectedArea = ViewBindings.findChildViewById(rootView, id);
      if (selectedArea == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogAreaConfirmBinding((ConstraintLayout) rootView, selectedArea, subTitle,
          title);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
