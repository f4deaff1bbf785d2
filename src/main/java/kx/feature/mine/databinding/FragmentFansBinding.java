/*
 * Wraps the fans list layout, a NestedCoordinatorLayout holding a RecyclerView and a toolbar, as
 * typed fields. inflate reads fragment_fans and delegates to bind, which checks both views by id
 * and either returns a complete binding or throws.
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

public final class FragmentFansBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final RecyclerView follows;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFansBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull RecyclerView follows, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.follows = follows;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    int id;
    // The follows list is checked before the toolbar. If both are absent, id still holds follows
    // when the block exits, so that is the name reported.
    missingId: {
      id = R.id.follows;
      RecyclerView follows = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (follows == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFansBinding((NestedCoordinatorLayout) rootView, follows, toolbar);
    }
    // getResourceName converts the numeric id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
