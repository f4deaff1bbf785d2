/*
 * Binds the verification code screen. inflate() builds R.layout.fragment_verification_code, and
 * bind() resolves the toolbar, the code entry view and the send SMS code button into public final
 * fields. It throws a NullPointerException naming the first required view that is missing.
 */
package kx.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kx.feature.auth.R;
import kx.ui.NestedCoordinatorLayout;
import kx.ui.VerificationCodeView;

public final class FragmentVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final VerificationCodeView code;

  @NonNull
  public final MaterialButton sendSmsCode;

  private FragmentVerificationCodeBinding(@NonNull NestedCoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull VerificationCodeView code, @NonNull MaterialButton sendSmsCode) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.code = code;
    this.sendSmsCode = sendSmsCode;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run toolbar, code, send_sms_code, and id is set before each. A failed lookup
    // therefore leaves id naming the missing view; for example, a layout with a toolbar but no
    // code view reports code.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.code;
      VerificationCodeView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      MaterialButton sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedCoordinatorLayout.
      return new FragmentVerificationCodeBinding((NestedCoordinatorLayout) rootView, toolbar, code, sendSmsCode);
    }
    // Turns the numeric id into its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
