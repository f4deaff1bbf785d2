/*
 * Binds the fragment_security_deposit_order_host layout, a NestedCoordinatorLayout root holding a
 * ViewPager2 and a TabLayout. inflate builds the tree and delegates to bind. bind casts the root,
 * looks up the pager and then the tabs by id, and throws with the resource name of the first id it
 * cannot find.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kx.feature.order.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentSecurityDepositOrderHostBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * Holds the root itself; bind fills it with the same cast object it passes as rootView, so it
   * always equals getRoot().
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentReverseOrderBuyer;

  @NonNull
  public final ViewPager2 reverseOrderPager;

  @NonNull
  public final TabLayout tabs;

  private FragmentSecurityDepositOrderHostBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentReverseOrderBuyer,
      @NonNull ViewPager2 reverseOrderPager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.fragmentReverseOrderBuyer = fragmentReverseOrderBuyer;
    this.reverseOrderPager = reverseOrderPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityDepositOrderHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree unattached and without parent-derived layout params; the caller adds the
    // root to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityDepositOrderHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when requested, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_security_deposit_order_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityDepositOrderHostBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when both children exist.
      NestedCoordinatorLayout fragmentReverseOrderBuyer = (NestedCoordinatorLayout) rootView;

      id = R.id.reverse_order_pager;
      ViewPager2 reverseOrderPager = ViewBindings.findChildViewById(rootView, id);
      if (reverseOrderPager == null) {
        break missingId;
      }

      // Reached only when the pager was found; if both children are absent, the message names
      // reverse_order_pager.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentSecurityDepositOrderHostBinding((NestedCoordinatorLayout) rootView,
          fragmentReverseOrderBuyer, reverseOrderPager, tabs);
    }
    // Maps the id that failed to its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
