/*
 * Binds the fragment_user_invest layout to typed view fields. Both inflate overloads build the
 * view tree and pass its root to bind, which finds the RecyclerView and SkeletonLayout children
 * and then calls the private constructor. The root NestedScrollableHost is returned by getRoot and
 * is also stored in investLayout, so those two are the same object. A caller can inflate a new
 * tree or call bind on a tree that is already inflated.
 */
package kx.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.user.R;
import kx.ui.NestedScrollableHost;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentUserInvestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  /**
   * This is the root itself, not a child found by ID, because bind casts rootView into this field.
   */
  @NonNull
  public final NestedScrollableHost investLayout;

  @NonNull
  public final RecyclerView investList;

  @NonNull
  public final SkeletonLayout loading;

  private FragmentUserInvestBinding(@NonNull NestedScrollableHost rootView,
      @NonNull NestedScrollableHost investLayout, @NonNull RecyclerView investList,
      @NonNull SkeletonLayout loading) {
    this.rootView = rootView;
    this.investLayout = investLayout;
    this.investList = investList;
    this.loading = loading;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params, and addView does
    // the attaching; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_user_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInvestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when children are missing.
      NestedScrollableHost investLayout = (NestedScrollableHost) rootView;
      id = R.id.invest_list;
      // invest_list is checked before loading, so if both are missing, invest_list is the ID named
      // in the error.
      RecyclerView investList = ViewBindings.findChildViewById(rootView, id);
      if (investList == null) {
        break missingId;
      }

      id = R.id.loading;
      SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentUserInvestBinding((NestedScrollableHost) rootView, investLayout,
          investList, loading);
    }
    // id still holds the ID whose lookup returned null, because each step sets id before its
    // lookup and stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
