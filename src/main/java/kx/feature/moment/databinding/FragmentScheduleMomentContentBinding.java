/*
 * Collects the views of the fragment_schedule_moment_content layout. inflate builds it, optionally
 * attaches it, and passes it to bind. bind wraps the NestedScrollableHost root together with the
 * empty view, skeleton loader and moments list found by id. The root is exposed both by getRoot
 * and as fragmentAutoSendMomentContent. bind checks emptyLayout, loading and moments in that order
 * and throws a NullPointerException naming the first missing id.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.moment.R;
import kx.ui.EmptyView;
import kx.ui.NestedScrollableHost;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentScheduleMomentContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final NestedScrollableHost fragmentAutoSendMomentContent;

  @NonNull
  public final SkeletonLayout loading;

  @NonNull
  public final RecyclerView moments;

  /**
   * Private, so only bind calls it, after all three lookups succeed. The root arrives twice.
   */
  private FragmentScheduleMomentContentBinding(@NonNull NestedScrollableHost rootView,
      @NonNull EmptyView emptyLayout, @NonNull NestedScrollableHost fragmentAutoSendMomentContent,
      @NonNull SkeletonLayout loading, @NonNull RecyclerView moments) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fragmentAutoSendMomentContent = fragmentAutoSendMomentContent;
    this.loading = loading;
    this.moments = moments;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleMomentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleMomentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root that bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_schedule_moment_content, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleMomentContentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty_layout;
      EmptyView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // This cast sits between the emptyLayout and loading lookups, so a missing empty view is
      // reported before a wrong root class. If the empty view is present, a root that is not a
      // NestedScrollableHost throws ClassCastException here.
      NestedScrollableHost fragmentAutoSendMomentContent = (NestedScrollableHost) rootView;

      id = R.id.loading;
      SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // If loading is found but moments is absent, id is R.id.moments when the block is left.
      id = R.id.moments;
      RecyclerView moments = ViewBindings.findChildViewById(rootView, id);
      if (moments == null) {
        break missingId;
      }

      return new FragmentScheduleMomentContentBinding((NestedScrollableHost) rootView, emptyLayout,
          fragmentAutoSendMomentContent, loading, moments);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
