/*
 * Holds the search screen's three views, taken from R.layout.fragment_search_share_user, under a
 * NestedCoordinatorLayout root. Inflating always hands the new tree to bind. bind looks up each id
 * and either builds the binding through the private constructor or throws, naming the first id it
 * could not find.
 */
package kx.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import kx.share.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentSearchShareUserBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final RecyclerView result;

  @NonNull
  public final TextInputLayout search;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentSearchShareUserBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull RecyclerView result, @NonNull TextInputLayout search,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.result = result;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root stays detached and keeps no parent-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams. The explicit addView below is
    // the single place the root gets attached, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchShareUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The order of lookups fixes which id is reported when several are absent: the earliest one
    // wins.
    missingId: {
      id = R.id.result;
      RecyclerView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a NestedCoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentSearchShareUserBinding((NestedCoordinatorLayout) rootView, result, search,
          toolbar);
    }
    // Runs only after a break, so id is never left unassigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
