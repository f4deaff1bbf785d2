/*
 * Binds the change-phone-number layout, giving typed references to two buttons, a phone label, a
 * TextInputLayout and the toolbar. Instances come only from bind, reached directly or through
 * either inflate overload. bind looks up the five children by ID in declaration order and builds
 * the binding only if every one is present. When one is absent, the lookups stop there and a
 * NullPointerException carrying that view's resource name is thrown, so later views are not
 * checked.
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
import com.google.android.material.textfield.TextInputLayout;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final TextView phoneLabel;

  /**
   * This is the TextInputLayout wrapper, not the edit field. Its text is reached through
   * getEditText(), which returns null if the layout has no EditText child.
   */
  @NonNull
  public final TextInputLayout phoneValue;

  @NonNull
  public final MaterialButton signOther;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentChangePhoneNumberBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull TextView phoneLabel,
      @NonNull TextInputLayout phoneValue, @NonNull MaterialButton signOther,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.phoneLabel = phoneLabel;
    this.phoneValue = phoneValue;
    this.signOther = signOther;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_value;
      // The declared type drives the generic lookup. If the view with this ID is not a
      // TextInputLayout, ClassCastException is thrown rather than the missing-view error.
      TextInputLayout phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.sign_other;
      MaterialButton signOther = ViewBindings.findChildViewById(rootView, id);
      if (signOther == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChangePhoneNumberBinding((NestedCoordinatorLayout) rootView, action,
          phoneLabel, phoneValue, signOther, toolbar);
    }
    // Converts id back to its resource name for the message; id is the last value assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
