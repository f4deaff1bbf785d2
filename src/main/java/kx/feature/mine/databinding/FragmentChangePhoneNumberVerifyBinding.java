/*
 * Wraps the inflated verification layout in typed fields for its action button,
 * VerificationCodeView, phone label and toolbar. inflate always inflates detached, attaches the
 * root to the parent only on request, and then calls bind. bind resolves the four children by ID
 * and stops at the first missing one to throw NullPointerException with its resource name.
 * Otherwise it calls the private constructor with the root cast to NestedCoordinatorLayout.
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

public final class FragmentChangePhoneNumberVerifyBinding implements ViewBinding {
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

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private FragmentChangePhoneNumberVerifyBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull VerificationCodeView code,
      @NonNull TextView phoneLabel, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.code = code;
    this.phoneLabel = phoneLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneNumberVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneNumberVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself. With true and a
    // non-null parent it would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_change_phone_number_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneNumberVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Checks run in the order action, code, phoneLabel, toolbar; if code and toolbar are both
    // missing, the message names code.
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.code;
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

      return new FragmentChangePhoneNumberVerifyBinding((NestedCoordinatorLayout) rootView, action,
          code, phoneLabel, toolbar);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
