/*
 * Binds the sign-in screen layout. inflate() builds the view tree from R.layout.fragment_sign_in
 * and bind() resolves nine required children into public final fields: the toolbar, the phone
 * label and input, the agreement check box and text, the sign-in button, the other-method label,
 * and two alternate sign-in buttons. If any child is missing, bind() throws a NullPointerException
 * naming it, so a caller never receives a partly filled binding.
 */
package kx.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import kx.feature.auth.R;
import kx.ui.NestedCoordinatorLayout;

/**
 * The fields are fixed once built. The binding only holds references to the views and never
 * changes them itself.
 */
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView phoneLabel;

  /**
   * Holds the TextInputLayout container, not the text field; the typed number is reached through
   * its inner edit text.
   */
  @NonNull
  public final TextInputLayout phoneValue;

  @NonNull
  public final CheckBox agreement;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final TextView otherSignInMethod;

  @NonNull
  public final MaterialButton signInWithWechat;

  @NonNull
  public final MaterialButton signInWithPhone;

  private FragmentSignInBinding(@NonNull NestedCoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView phoneLabel, @NonNull TextInputLayout phoneValue, @NonNull CheckBox agreement, @NonNull TextView agreementText, @NonNull MaterialButton signIn, @NonNull TextView otherSignInMethod, @NonNull MaterialButton signInWithWechat, @NonNull MaterialButton signInWithPhone) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.phoneLabel = phoneLabel;
    this.phoneValue = phoneValue;
    this.agreement = agreement;
    this.agreementText = agreementText;
    this.signIn = signIn;
    this.otherSignInMethod = otherSignInMethod;
    this.signInWithWechat = signInWithWechat;
    this.signInWithPhone = signInWithPhone;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id naming
    // it. Lookups run in field order, so only the first missing view is reported. For example, if
    // both agreement and sign_in were absent, the message names agreement.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextInputLayout phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.agreement;
      CheckBox agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.other_sign_in_method;
      TextView otherSignInMethod = ViewBindings.findChildViewById(rootView, id);
      if (otherSignInMethod == null) {
        break missingId;
      }

      id = R.id.sign_in_with_wechat;
      MaterialButton signInWithWechat = ViewBindings.findChildViewById(rootView, id);
      if (signInWithWechat == null) {
        break missingId;
      }

      id = R.id.sign_in_with_phone;
      MaterialButton signInWithPhone = ViewBindings.findChildViewById(rootView, id);
      if (signInWithPhone == null) {
        break missingId;
      }

      // All nine children are non-null here. The cast throws ClassCastException if the layout root
      // is not a NestedCoordinatorLayout.
      return new FragmentSignInBinding((NestedCoordinatorLayout) rootView, toolbar, phoneLabel, phoneValue, agreement, agreementText, signIn, otherSignInMethod, signInWithWechat, signInWithPhone);
    }
    // id is the first child that failed lookup; its resource name makes the exception point at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
