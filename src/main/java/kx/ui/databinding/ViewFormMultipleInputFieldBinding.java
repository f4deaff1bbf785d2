/*
 * Binds a multi-line form field: a TextView label, a TextInputEditText value and a TextView
 * counter. inflate inserts the layout into the caller's parent and binds that parent. bind
 * resolves the three views in order and throws on the first missing id.
 */
package kx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import kx.ui.R;

public final class ViewFormMultipleInputFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextInputEditText value;

  @NonNull
  public final TextView counter;

  private ViewFormMultipleInputFieldBinding(@NonNull View rootView, @NonNull TextView label, @NonNull TextInputEditText value, @NonNull TextView counter) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
    this.counter = counter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormMultipleInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, as @NonNull gives no run-time check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_form_multiple_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormMultipleInputFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      // Unlike the counter, this lookup needs a TextInputEditText; a view of another class under
      // the value id fails with a ClassCastException.
      TextInputEditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // Built only after label, value and counter were all found.
      return new ViewFormMultipleInputFieldBinding(rootView, label, value, counter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failing id is appended to a fixed prefix for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
