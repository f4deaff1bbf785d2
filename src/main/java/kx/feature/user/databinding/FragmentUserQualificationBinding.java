/*
 * Binds the fragment_user_qualification layout to typed view fields. Both inflate overloads create
 * the view tree and hand its root to bind, which finds the EmptyView and the RecyclerView and then
 * builds the binding. The root NestedScrollableHost is returned by getRoot and is also stored in
 * qualificationLayout. Unlike the sibling user bindings, this one has no SkeletonLayout; empty is
 * its only state view.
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
import kx.ui.EmptyView;
import kx.ui.NestedScrollableHost;

public final class FragmentUserQualificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final EmptyView empty;

  /**
   * Held in a field named productList, but bind fills it from the product_list ID in this layout.
   */
  @NonNull
  public final RecyclerView productList;

  /**
   * This is the same instance as rootView, obtained by casting the root after both child lookups
   * succeed.
   */
  @NonNull
  public final NestedScrollableHost qualificationLayout;

  private FragmentUserQualificationBinding(@NonNull NestedScrollableHost rootView,
      @NonNull EmptyView empty, @NonNull RecyclerView productList,
      @NonNull NestedScrollableHost qualificationLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.productList = productList;
    this.qualificationLayout = qualificationLayout;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done by addView, so
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_user_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserQualificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.empty;
      // empty is searched before product_list, so if both are missing, the error names empty.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type can throw ClassCastException.
      NestedScrollableHost qualificationLayout = (NestedScrollableHost) rootView;

      return new FragmentUserQualificationBinding((NestedScrollableHost) rootView, empty,
          productList, qualificationLayout);
    }
    // id was last set before the lookup that returned null, so it names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
