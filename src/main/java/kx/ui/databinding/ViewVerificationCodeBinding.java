/*
 * Exposes the six TextViews of the verification code layout as typed fields. inflate puts the
 * layout's views straight into the caller's parent and then binds that parent, so the parent
 * itself becomes the root. bind also works on any view that already holds the six children. It
 * looks each child up by id in order, and if any is absent it throws a NullPointerException naming
 * the first missing id.
 */
package kx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.ui.R;

/**
 * A view binding that inflates {@code R.layout#view_verification_code} and contains six
 * {@link TextView}s.
 */
public final class ViewVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView number4;

  @NonNull
  public final TextView number5;

  @NonNull
  public final TextView number6;

  /**
   * Private, so bind is the only caller, and it runs only after all six lookups have succeeded.
   */
  private ViewVerificationCodeBinding(@NonNull View rootView, @NonNull TextView number1,
      @NonNull TextView number2, @NonNull TextView number3, @NonNull TextView number4,
      @NonNull TextView number5, @NonNull TextView number6) {
    this.rootView = rootView;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here. The
    // two-argument inflate attaches the inflated views to the parent, so no detached root is left
    // to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No separate root view is kept: the children land in parent, and getRoot later returns that
    // parent.
    inflater.inflate(R.layout.view_verification_code, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that was
    // not found. For example, if number1 and number2 exist but number3 does not, the message
    // carries the resource name of R.id.number3.
    missingId: {
      id = R.id.number1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      TextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      TextView number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number5;
      TextView number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number6;
      TextView number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      return new ViewVerificationCodeBinding(rootView, number1, number2, number3, number4, number5, number6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
