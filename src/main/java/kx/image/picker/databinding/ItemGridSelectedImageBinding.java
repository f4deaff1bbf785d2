/*
 * Binds the item_grid_selected_image layout, whose ConstraintLayout root holds a delete button,
 * two ImageFilterView children (image and play), and a TextView called mainFlag. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up the four children in a
 * fixed order, stops at the first one missing, and otherwise builds the binding.
 */
package kx.image.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.image.picker.R;

public final class ItemGridSelectedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton delete;

  /**
   * image and play have the same type, so only their IDs tell them apart; swapping IDs in the
   * layout would not make bind fail.
   */
  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView mainFlag;

  @NonNull
  public final ImageFilterView play;

  private ItemGridSelectedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton delete, @NonNull ImageFilterView image, @NonNull TextView mainFlag,
      @NonNull ImageFilterView play) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
    this.mainFlag = mainFlag;
    this.play = play;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; if attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_grid_selected_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridSelectedImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.delete;
      // The order is delete, image, main_flag, play. If main_flag and play are both missing,
      // main_flag is the one reported.
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_flag;
      TextView mainFlag = ViewBindings.findChildViewById(rootView, id);
      if (mainFlag == null) {
        break missingId;
      }

      id = R.id.play;
      ImageFilterView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all four children are found, so a root of
      // the wrong type throws ClassCastException here.
      return new ItemGridSelectedImageBinding((ConstraintLayout) rootView, delete, image, mainFlag,
          play);
    }
    // id holds the ID from the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
