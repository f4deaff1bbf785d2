/*
 * Holds typed references to the views of the year picker dialog layout, so callers avoid repeated
 * lookups by ID. The inflate overloads expand the layout and hand its root to bind, which resolves
 * every child once and builds the immutable instance. Callers can also call bind directly on a
 * root that is already inflated. The root must be a ConstraintLayout, and it also serves as the
 * dialogYearPicker field.
 */
package kx.time.picker.databinding;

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

import kx.time.picker.R;
import kx.ui.wheel.WheelView;

public final class DialogYearPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout dialogYearPicker;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView years;

  private DialogYearPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirm, @NonNull ConstraintLayout dialogYearPicker,
      @NonNull TextView title, @NonNull WheelView years) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.dialogYearPicker = dialogYearPicker;
    this.title = title;
    this.years = years;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; attaching is done
    // separately so that bind always receives the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast runs after the confirm lookup, so a root of another type fails with
      // ClassCastException only once confirm has been found.
      ConstraintLayout dialogYearPicker = (ConstraintLayout) rootView;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.years;
      WheelView years = ViewBindings.findChildViewById(rootView, id);
      if (years == null) {
        break missingId;
      }

      return new DialogYearPickerBinding((ConstraintLayout) rootView, confirm,
          dialogYearPicker, title, years);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
