/*
 * Binds the fragment_home_invest layout, which has a ConstraintLayout root holding a RecyclerView
 * and a SkeletonLayout. inflate creates the views and calls bind. bind casts the root, then finds
 * the two children by id and throws with the resource name of the first one that is missing.
 */
package kx.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.home.R;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentHomeInvestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, taken straight from the root cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout fragmentHomeInvest;

  @NonNull
  public final RecyclerView homeInvests;

  @NonNull
  public final SkeletonLayout loading;

  private FragmentHomeInvestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentHomeInvest, @NonNull RecyclerView homeInvests,
      @NonNull SkeletonLayout loading) {
    this.rootView = rootView;
    this.fragmentHomeInvest = fragmentHomeInvest;
    this.homeInvests = homeInvests;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_invest, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true, so callers must pass a parent in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeInvestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // before any id is checked.
      ConstraintLayout fragmentHomeInvest = (ConstraintLayout) rootView;

      // Searched before loading, so when both children are missing the message names home_invests.
      id = R.id.home_invests;
      RecyclerView homeInvests = ViewBindings.findChildViewById(rootView, id);
      if (homeInvests == null) {
        break missingId;
      }

      id = R.id.loading;
      SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentHomeInvestBinding((ConstraintLayout) rootView, fragmentHomeInvest,
          homeInvests, loading);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
