/*
 * Wraps the user profile activity layout in a typed binding. inflate builds the tree from
 * R.layout.activity_user_profile and hands the root to bind. bind looks up the fragment container
 * by id and stores both views in final fields. Callers set getRoot() as the content view and use
 * userProfileNavHost to host fragments; the binding keeps no other state.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.mine.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView userProfileNavHost;

  private ActivityUserProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView userProfileNavHost) {
    this.rootView = rootView;
    this.userProfileNavHost = userProfileNavHost;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching. Attaching is a
    // separate step, so a null parent works only while attachToParent is false; true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id = R.id.user_profile_nav_host;
    FragmentContainerView userProfileNavHost = ViewBindings.findChildViewById(rootView, id);
    // A missing container fails here, naming the id's resource, rather than leaving a null in a
    // @NonNull field.
    if (userProfileNavHost == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a CoordinatorLayout, otherwise a
    // ClassCastException is thrown.
    return new ActivityUserProfileBinding((CoordinatorLayout) rootView, userProfileNavHost);
  }
}
