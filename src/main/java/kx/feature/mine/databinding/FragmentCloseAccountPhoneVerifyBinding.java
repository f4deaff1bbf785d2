/*
 * Holds typed references to the close-account verification layout's action button,
 * VerificationCodeView, phone label and toolbar. Both inflate overloads inflate detached, attach
 * to the parent only when asked, and call bind, the sole caller of the private constructor. bind
 * resolves the four children by ID and breaks out of its labeled block at the first missing one,
 * so the NullPointerException names that ID. Otherwise it returns a binding around the root cast
 * to NestedCoordinatorLayout.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;
import kx.ui.VerificationCodeView;

public final class FragmentCloseAccountPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final VerificationCodeView code;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCloseAccountPhoneVerifyBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull VerificationCodeView code,
      @NonNull TextView phoneLabel, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.code = code;
    this.phoneLabel = phoneLabel;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object that bind received; no new view is created.
   */
  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAccountPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAccountPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_close_account_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountPhoneVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.code;
      // A view with this ID that is not a VerificationCodeView throws ClassCastException here
      // instead of being reported as missing.
      VerificationCodeView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCloseAccountPhoneVerifyBinding((NestedCoordinatorLayout) rootView, action,
          code, phoneLabel, toolbar);
    }
    // id still holds the last ID tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
