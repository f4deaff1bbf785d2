/*
 * Binds the views of the dialog_area_picker layout to typed fields: a confirm MaterialButton,
 * three WheelView columns level1 to level3 and a title TextView under a ConstraintLayout root.
 * Both inflate overloads inflate the layout without attaching, attach it by hand if asked, and
 * pass the root to bind. bind resolves the five ids in declaration order and stops at the first
 * one that is absent. The wheels are only exposed here; any link between the three levels must be
 * set up by the caller.
 */
package kx.area.picker.databinding;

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

import kx.area.picker.R;
import kx.ui.wheel.WheelView;

public final class DialogAreaPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final WheelView level1;

  @NonNull
  public final WheelView level2;

  @NonNull
  public final WheelView level3;

  @NonNull
  public final TextView title;

  private DialogAreaPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirm, @NonNull WheelView level1, @NonNull WheelView level2,
      @NonNull WheelView level3, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root even when a parent is given; the
    // parent only shapes the layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_area_picker, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaPickerBinding bind(@NonNull View rootView) {
    // After a break out of the block below, id holds the lookup that failed; if level2 is missing,
    // the message names level2 even though confirm and level1 were found.
    int id;
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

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

      id = R.id.level3;
      WheelView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so binding a view of another type
      // throws ClassCastException here rather than the missing-id exception.
      return new DialogAreaPickerBinding((ConstraintLayout) rootView, confirm, level1, level2,
          level3, title);
    }
    // Reached only through a break, so id is always the first required view that findChildViewById
    // could not locate under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
