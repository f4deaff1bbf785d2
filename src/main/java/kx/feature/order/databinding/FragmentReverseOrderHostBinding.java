/*
 * Binds the reverse-order host layout: a TabLayout and a ViewPager2 under a
 * NestedCoordinatorLayout root. inflate produces the tree and passes it to bind. bind casts the
 * root and resolves both children, throwing a NullPointerException that names the first one
 * missing. The returned fields are final and never null.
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

public final class FragmentReverseOrderHostBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * Same instance as rootView, obtained by casting the root inside bind.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentReverseOrderBuyer;

  @NonNull
  public final ViewPager2 reverseOrderPager;

  @NonNull
  public final TabLayout tabs;

  private FragmentReverseOrderHostBinding(@NonNull NestedCoordinatorLayout rootView,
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
  public static FragmentReverseOrderHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReverseOrderHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off because attaching is done below with addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reverse_order_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReverseOrderHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when both children exist.
      NestedCoordinatorLayout fragmentReverseOrderBuyer = (NestedCoordinatorLayout) rootView;

      id = R.id.reverse_order_pager;
      ViewPager2 reverseOrderPager = ViewBindings.findChildViewById(rootView, id);
      if (reverseOrderPager == null) {
        break missingId;
      }

      // The pager is checked before the tabs. When both are missing, the error names
      // reverse_order_pager.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentReverseOrderHostBinding((NestedCoordinatorLayout) rootView,
          fragmentReverseOrderBuyer, reverseOrderPager, tabs);
    }
    // Converts the last assigned ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
