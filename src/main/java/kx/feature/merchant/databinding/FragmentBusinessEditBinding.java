/*
 * Binds the fragment_business_edit layout to typed fields for its action button, two RecyclerViews
 * and a TabLayout. inflate builds the view tree and then calls bind, while bind also accepts a
 * view inflated elsewhere. Lookups run in a fixed order: action, candidate, preview, tabs. The
 * first null result stops the search and raises a NullPointerException naming that ID.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import kx.feature.merchant.R;
import kx.ui.NestedCoordinatorLayout;

/**
 * A view binding class for the layout file R.layout.fragment_business_edit.
 */
public final class FragmentBusinessEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so it is typed as the layout's root class
   * NestedCoordinatorLayout rather than plain View.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final RecyclerView candidate;

  @NonNull
  public final RecyclerView preview;

  @NonNull
  public final TabLayout tabs;

  private FragmentBusinessEditBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull RecyclerView candidate,
      @NonNull RecyclerView preview, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.action = action;
    this.candidate = candidate;
    this.preview = preview;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but attaching is deferred so the caller's flag
    // decides it below.
    View root = inflater.inflate(R.layout.fragment_business_edit, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id before searching. A break therefore reports exactly
    // the view that failed; if only preview is missing, id is R.id.preview when the block exits.
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.candidate;
      RecyclerView candidate = ViewBindings.findChildViewById(rootView, id);
      if (candidate == null) {
        break missingId;
      }

      id = R.id.preview;
      RecyclerView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // This is reached only once all four views are non-null. The root must really be a
      // NestedCoordinatorLayout, or this cast throws a ClassCastException.
      return new FragmentBusinessEditBinding((NestedCoordinatorLayout) rootView, action, candidate,
          preview, tabs);
    }
    // Runs only after a break. It resolves the remembered ID to its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
