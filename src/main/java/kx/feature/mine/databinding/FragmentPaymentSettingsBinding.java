/*
 * Binds the fragment_payment_settings layout: a RecyclerView of payment methods, a toolbar, and
 * the root itself. bind first casts the root to NestedCoordinatorLayout, which is exposed both by
 * getRoot and as fragmentPaymentSetting. It then looks up the two children by id and throws
 * NullPointerException naming the first one missing.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentPaymentSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentPaymentSetting;

  /**
   * Only the list view is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView paymentMethods;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPaymentSettingsBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentPaymentSetting,
      @NonNull RecyclerView paymentMethods, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentPaymentSetting = fragmentPaymentSetting;
    this.paymentMethods = paymentMethods;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is searched.
      NestedCoordinatorLayout fragmentPaymentSetting = (NestedCoordinatorLayout) rootView;

      id = R.id.payment_methods;
      RecyclerView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPaymentSettingsBinding((NestedCoordinatorLayout) rootView,
          fragmentPaymentSetting, paymentMethods, toolbar);
    }
    // id is always assigned here, because every break follows an id assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
