/*
 * Binds the close-account phone entry layout, exposing its action button, BottomAppBar, phone
 * label, phone TextInputLayout and toolbar. Instances are built by bind, which the inflate
 * overloads call after inflating without attaching. bind fetches the five children by ID in order
 * and returns a binding only if all exist; otherwise it throws NullPointerException with the
 * resource name of the first one missing. A view whose ID matches but whose class differs causes
 * ClassCastException instead.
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
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentCloseAccountPhoneInputBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final TextView phoneLabel;

  /**
   * This is the wrapper layout, not the editor. Its EditText comes from getEditText(), which
   * returns null if there is none.
   */
  @NonNull
  public final TextInputLayout phoneValue;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCloseAccountPhoneInputBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull BottomAppBar bottomBar,
      @NonNull TextView phoneLabel, @NonNull TextInputLayout phoneValue,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.bottomBar = bottomBar;
    this.phoneLabel = phoneLabel;
    this.phoneValue = phoneValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAccountPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAccountPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToRoot false keeps the return value
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_close_account_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountPhoneInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The sequence is action, bottomBar, phoneLabel, phoneValue, toolbar; the first null ends the
    // block with id set to that view's ID.
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups succeeded. Only now is the root cast, which throws ClassCastException if
      // it is not a NestedCoordinatorLayout.
      return new FragmentCloseAccountPhoneInputBinding((NestedCoordinatorLayout) rootView, action,
          bottomBar, phoneLabel, phoneValue, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to catch it must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
