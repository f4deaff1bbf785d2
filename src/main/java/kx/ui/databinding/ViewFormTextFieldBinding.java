/*
 * Binds a text field row: a TextView label, a TextView value and an ImageView help icon. inflate
 * attaches the layout to the caller's parent and binds that parent. bind resolves label, value and
 * help in that order and builds the binding only if all three exist.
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

import kx.ui.R;

public final class ViewFormTextFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final ImageView help;

  private ViewFormTextFieldBinding(@NonNull View rootView, @NonNull TextView label, @NonNull TextView value, @NonNull ImageView help) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
    this.help = help;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since @NonNull is only an annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what makes parent the binding's root.
    inflater.inflate(R.layout.view_form_text_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormTextFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id holds whichever of label, value or help was found missing first.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.help;
      // help must be an ImageView or a subclass; another view class under this id fails with a
      // ClassCastException.
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      return new ViewFormTextFieldBinding(rootView, label, value, help);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric id is turned into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
