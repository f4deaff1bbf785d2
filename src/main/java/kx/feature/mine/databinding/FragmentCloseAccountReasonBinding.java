/*
 * Binds the close-account reason layout to typed fields: an action button, a bottom app bar, a
 * chip group of reasons and a toolbar, all under a NestedCoordinatorLayout root. inflate builds
 * the tree from fragment_close_account_reason and hands its root to bind. bind resolves each view
 * by id and either returns a binding with all four fields set or throws.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentCloseAccountReasonBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final ChipGroup reason;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCloseAccountReasonBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull BottomAppBar bottomBar, @NonNull ChipGroup reason,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.bottomBar = bottomBar;
    this.reason = reason;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters, and attachment is
    // left to addView. addView runs when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_close_account_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the first absent view in the order
    // action, bottom_bar, reason, toolbar. For example, if reason and toolbar are both absent,
    // reason is reported.
    missingId: {
      id = R.id.action;
      MaterialButton action = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomAppBar bottomBar = (BottomAppBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.reason;
      ChipGroup reason = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCloseAccountReasonBinding((NestedCoordinatorLayout) rootView, action,
          bottomBar, reason, toolbar);
    }
    // The numeric id becomes its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
