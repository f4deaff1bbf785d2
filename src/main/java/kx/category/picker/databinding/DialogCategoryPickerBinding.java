/*
 * Binds the category picker dialog: a title, two WheelView columns named level1 and level2, and a
 * confirm button. bind checks confirm, level1, level2 and title in that order and builds the
 * binding only when all four exist; otherwise it throws NullPointerException carrying the resource
 * name of the first missing one. Both inflate overloads return through bind, so callers get the
 * same checks whether they inflate here or bind an existing view.
 */
package kx.category.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.category.picker.R;
import kx.ui.wheel.WheelView;

public final class DialogCategoryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  /**
   * level1 and level2 share a type and are told apart only by id. bind checks presence alone, so
   * exchanging the two ids in the layout would still bind and would simply swap which column each
   * field refers to.
   */
  @NonNull
  public final WheelView level1;

  @NonNull
  public final WheelView level2;

  @NonNull
  public final TextView title;

  private DialogCategoryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirm, @NonNull WheelView level1, @NonNull WheelView level2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.level1 = level1;
    this.level2 = level2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached; the parent, if any, only shapes layout parameters, and attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.dialog_category_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // level1 is checked before level2, so with both wheels absent the message names level1.
      id = R.id.level1;
      WheelView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      WheelView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup above succeeded by this point; the cast needs a ConstraintLayout root.
      return new DialogCategoryPickerBinding((ConstraintLayout) rootView, confirm, level1, level2,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
