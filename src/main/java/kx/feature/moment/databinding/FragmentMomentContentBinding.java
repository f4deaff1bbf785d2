/*
 * Holds typed references to the views of the fragment_moment_content layout. inflate builds the
 * layout and hands its root to bind. bind casts the root, then looks up four children by id and
 * throws with the resource name of the first one not found. The root is exposed both through
 * getRoot and as fragmentMomentContent.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.moment.R;
import kx.ui.EmptyView;
import kx.ui.NestedScrollableHost;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentMomentContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  /**
   * Same object as rootView, taken by casting the root because child lookups do not search the
   * root itself.
   */
  @NonNull
  public final NestedScrollableHost fragmentMomentContent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SkeletonLayout loading;

  @NonNull
  public final EmptyView noAuth;

  @NonNull
  public final SwipeRefreshLayout swiper;

  private FragmentMomentContentBinding(@NonNull NestedScrollableHost rootView,
      @NonNull NestedScrollableHost fragmentMomentContent, @NonNull RecyclerView list,
      @NonNull SkeletonLayout loading, @NonNull EmptyView noAuth,
      @NonNull SwipeRefreshLayout swiper) {
    this.rootView = rootView;
    this.fragmentMomentContent = fragmentMomentContent;
    this.list = list;
    this.loading = loading;
    this.noAuth = noAuth;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below so that bind always receives the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_moment_content, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing-id check runs.
      NestedScrollableHost fragmentMomentContent = (NestedScrollableHost) rootView;

      // The four lookups run in this order, and the first missing one determines which id the
      // exception reports.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_auth;
      EmptyView noAuth = ViewBindings.findChildViewById(rootView, id);
      if (noAuth == null) {
        break missingId;
      }

      id = R.id.swiper;
      SwipeRefreshLayout swiper = ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as fragmentMomentContent.
      return new FragmentMomentContentBinding((NestedScrollableHost) rootView,
          fragmentMomentContent, list, loading, noAuth, swiper);
    }
    // Reached only after a break, with id holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
