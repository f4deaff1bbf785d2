/*
 * Binds the fragment_user_moment layout to typed view fields. Both inflate overloads create the
 * view tree and pass it to bind, which finds the SkeletonLayout and RecyclerView children and then
 * builds the binding. The root NestedScrollableHost is returned by getRoot and is also stored in
 * momentLayout. A caller can inflate a new tree or call bind on a view that was inflated
 * elsewhere.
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

public final class FragmentUserMomentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final SkeletonLayout loading;

  /**
   * This is the same object as rootView: bind casts the root instead of searching for a child with
   * this ID.
   */
  @NonNull
  public final NestedScrollableHost momentLayout;

  @NonNull
  public final RecyclerView momentList;

  private FragmentUserMomentBinding(@NonNull NestedScrollableHost rootView,
      @NonNull SkeletonLayout loading, @NonNull NestedScrollableHost momentLayout,
      @NonNull RecyclerView momentList) {
    this.rootView = rootView;
    this.loading = loading;
    this.momentLayout = momentLayout;
    this.momentList = momentList;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; an attachToParent of true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMomentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loading;
      // loading is looked up before the root is cast, so if loading is missing, a root of the
      // wrong type gives the missing-view error rather than a ClassCastException.
      SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // If the root is not a NestedScrollableHost, this cast throws before moment_list is
      // searched.
      NestedScrollableHost momentLayout = (NestedScrollableHost) rootView;
      id = R.id.moment_list;
      RecyclerView momentList = ViewBindings.findChildViewById(rootView, id);
      if (momentList == null) {
        break missingId;
      }

      return new FragmentUserMomentBinding((NestedScrollableHost) rootView, loading, momentLayout,
          momentList);
    }
    // id names the failed lookup. For example, if loading is found but moment_list is not, id was
    // last set to moment_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
