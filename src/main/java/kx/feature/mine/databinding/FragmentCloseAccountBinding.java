/*
 * Binds the close-account layout: an agreement CheckBox with its text, apply and give-up buttons,
 * a BottomAppBar and the toolbar. Either inflate overload inflates the layout detached, adds it to
 * the parent when asked, and hands the root to bind. bind resolves the six children by ID in a
 * fixed order and, at the first one that is absent, jumps to the error path and throws
 * NullPointerException naming that ID. When all six are present, it builds the binding with the
 * root cast to NestedCoordinatorLayout.
 */
package kx.feature.mine.databinding;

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
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentCloseAccountBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final CheckBox agreement;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final MaterialButton giveUp;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the root and the six views unchanged; callers get the views through the public final
   * fields.
   */
  private FragmentCloseAccountBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull CheckBox agreement, @NonNull TextView agreementText, @NonNull MaterialButton apply,
      @NonNull BottomAppBar bottomBar, @NonNull MaterialButton giveUp,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementText = agreementText;
    this.apply = apply;
    this.bottomBar = bottomBar;
    this.giveUp = giveUp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not applied, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_close_account, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Order matters only for the error: if agreement and giveUp are both missing, agreement is
    // checked first and is the ID reported.
    missingId: {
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

      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.give_up;
      MaterialButton giveUp = ViewBindings.findChildViewById(rootView, id);
      if (giveUp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root, so a layout whose top element is not a NestedCoordinatorLayout fails here
      // with ClassCastException.
      return new FragmentCloseAccountBinding((NestedCoordinatorLayout) rootView, agreement,
          agreementText, apply, bottomBar, giveUp, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
