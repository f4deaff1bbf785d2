/*
 * Binds the bank-card list layout, exposing its RecyclerView and toolbar. Both inflate overloads
 * funnel into bind, which fetches the two children by ID in a fixed order. It builds the binding
 * only when both exist; otherwise it throws NullPointerException naming the first ID it failed to
 * find.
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

public final class FragmentBankCardsBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final RecyclerView cards;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the references as given; only bind calls it, after its null checks.
   */
  private FragmentBankCardsBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull RecyclerView cards, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cards = cards;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bank_cards, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If both views are missing, cards is checked first, so the exception names cards, not
    // toolbar.
    missingId: {
      id = R.id.cards;
      RecyclerView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBankCardsBinding((NestedCoordinatorLayout) rootView, cards, toolbar);
    }
    // Reached only through a break; id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
