/*
 * Wraps the funds settings layout and gives typed references to its root coordinator layout and
 * its toolbar. An instance comes either from inflate, which builds the view tree from
 * R.layout.fragment_funds_settings and then hands it to bind, or from bind on a tree built
 * elsewhere. bind checks for the toolbar before the private constructor runs, so both public
 * fields are non-null whenever an instance exists.
 */
package kx.feature.funds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.funds.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentFundsSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final NestedCoordinatorLayout fragmentFundsSettings;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFundsSettingsBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentFundsSettings,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentFundsSettings = fragmentFundsSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_funds_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundsSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    NestedCoordinatorLayout fragmentFundsSettings = (NestedCoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches only the root's children, never the root itself, which is why
      // the root field comes from the cast above instead of from a lookup.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFundsSettingsBinding((NestedCoordinatorLayout) rootView,
          fragmentFundsSettings, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
