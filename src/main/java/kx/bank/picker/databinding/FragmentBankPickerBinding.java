/*
 * Holds the bank picker screen's toolbar, search field, the text-input layout around that field
 * and the result list, all bound once from the inflated layout. Inflation always goes through
 * bind, which looks up the four children in a fixed order and throws on the first one that is
 * absent, naming it by resource name. Callers keep the binding and reach the views through its
 * public final fields. getRoot returns the NestedCoordinatorLayout at the top of the layout.
 */
package kx.bank.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kx.bank.picker.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentBankPickerBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBankPickerBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull RecyclerView list, @NonNull TextInputEditText search,
      @NonNull TextInputLayout searchLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.search = search;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still supplies layout parameters during inflation, even though
    // attaching is deferred to the addView call below.
    View root = inflater.inflate(R.layout.fragment_bank_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field-name order (list, search, searchLayout, toolbar). With both search
      // and toolbar missing, the exception names search.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search;
      // search and searchLayout are separate lookups, so each needs its own id in the layout; a
      // missing search is reported before a missing searchLayout.
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the cast requires a
      // NestedCoordinatorLayout at the top of the layout.
      return new FragmentBankPickerBinding((NestedCoordinatorLayout) rootView, list, search,
          searchLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
