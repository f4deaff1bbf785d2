/*
 * Holds typed references to the large-amounts screen's views: a toolbar, a content
 * ConstraintLayout, six text views, a RecyclerView for bank fields and a button. inflate creates
 * the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves the ten child views by ID in a set order and returns a binding only if
 * each one is present. Otherwise it throws with the first missing view's resource name. The root
 * must be a NestedCoordinatorLayout and is exposed both through getRoot and through the
 * fragmentLargeAmounts field.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.order.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentLargeAmountsBinding implements ViewBinding {
  /**
   * The same object as fragmentLargeAmounts; bind passes the cast root for both.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final TextView bank;

  @NonNull
  public final RecyclerView bankFields;

  @NonNull
  public final TextView bankLabel;

  @NonNull
  public final MaterialButton check;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final NestedCoordinatorLayout fragmentLargeAmounts;

  @NonNull
  public final TextView help1;

  @NonNull
  public final TextView help2;

  @NonNull
  public final TextView help3;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView warning;

  /**
   * Private so that only bind, after checking every view, can create an instance.
   */
  private FragmentLargeAmountsBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull TextView bank, @NonNull RecyclerView bankFields, @NonNull TextView bankLabel,
      @NonNull MaterialButton check, @NonNull ConstraintLayout content,
      @NonNull NestedCoordinatorLayout fragmentLargeAmounts, @NonNull TextView help1,
      @NonNull TextView help2, @NonNull TextView help3, @NonNull MaterialToolbar toolbar,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.bank = bank;
    this.bankFields = bankFields;
    this.bankLabel = bankLabel;
    this.check = check;
    this.content = content;
    this.fragmentLargeAmounts = fragmentLargeAmounts;
    this.help1 = help1;
    this.help2 = help2;
    this.help3 = help3;
    this.toolbar = toolbar;
    this.warning = warning;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLargeAmountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLargeAmountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching inside inflate would make it return the parent
    // instead of the layout root. The root is added manually so that bind always gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_large_amounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLargeAmountsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // A null result breaks out with id still set to the ID that failed. For example, if bank is
    // found but bank_fields is not, id equals R.id.bank_fields when control reaches the throw.
    missingId: {
      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_fields;
      RecyclerView bankFields = ViewBindings.findChildViewById(rootView, id);
      if (bankFields == null) {
        break missingId;
      }

      id = R.id.bank_label;
      TextView bankLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankLabel == null) {
        break missingId;
      }

      id = R.id.check;
      MaterialButton check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No lookup for the root itself; the cast throws ClassCastException when the root is not a
      // NestedCoordinatorLayout.
      NestedCoordinatorLayout fragmentLargeAmounts = (NestedCoordinatorLayout) rootView;

      id = R.id.help_1;
      TextView help1 = ViewBindings.findChildViewById(rootView, id);
      if (help1 == null) {
        break missingId;
      }

      id = R.id.help_2;
      TextView help2 = ViewBindings.findChildViewById(rootView, id);
      if (help2 == null) {
        break missingId;
      }

      id = R.id.help_3;
      TextView help3 = ViewBindings.findChildViewById(rootView, id);
      if (help3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new FragmentLargeAmountsBinding((NestedCoordinatorLayout) rootView, bank, bankFields,
          bankLabel, check, content, fragmentLargeAmounts, help1, help2, help3, toolbar, warning);
    }
    // Reports only the first missing view in lookup order, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
