/*
 * Wraps the withdraw index layout: the actionWithdraw button, the withdrawableTitle and
 * withdrawableAmount text views, a skeleton loading view, a record list and a toolbar, all under a
 * root coordinator layout. inflate builds the tree from R.layout.fragment_withdraw_index and
 * passes it to bind, which resolves six child views in a fixed order and constructs the binding
 * only if every one exists. The root coordinator is both the private rootView behind getRoot and
 * the public fragmentWithdraw field.
 */
package kx.feature.funds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.funds.R;
import kx.ui.NestedCoordinatorLayout;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentWithdrawIndexBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton actionWithdraw;

  /**
   * Same object as rootView; it shares the name fragmentWithdraw with the field in
   * FragmentWithdrawBinding, though the two bindings wrap different layouts.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentWithdraw;

  @NonNull
  public final SkeletonLayout loading;

  @NonNull
  public final RecyclerView records;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView withdrawableAmount;

  @NonNull
  public final TextView withdrawableTitle;

  private FragmentWithdrawIndexBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton actionWithdraw,
      @NonNull NestedCoordinatorLayout fragmentWithdraw, @NonNull SkeletonLayout loading,
      @NonNull RecyclerView records, @NonNull MaterialToolbar toolbar,
      @NonNull TextView withdrawableAmount, @NonNull TextView withdrawableTitle) {
    this.rootView = rootView;
    this.actionWithdraw = actionWithdraw;
    this.fragmentWithdraw = fragmentWithdraw;
    this.loading = loading;
    this.records = records;
    this.toolbar = toolbar;
    this.withdrawableAmount = withdrawableAmount;
    this.withdrawableTitle = withdrawableTitle;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout parameters while attach is false; the root is added
    // to parent only below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdraw_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failed lookups leave the block early with id set to the missing view; control reaches the
    // return only when actionWithdraw through withdrawableTitle are all found.
    missingId: {
      id = R.id.action_withdraw;
      MaterialButton actionWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (actionWithdraw == null) {
        break missingId;
      }

      // Comes after the actionWithdraw lookup, so that button must exist before a wrong root type
      // can show up as ClassCastException.
      NestedCoordinatorLayout fragmentWithdraw = (NestedCoordinatorLayout) rootView;

      id = R.id.loading;
      SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.records;
      RecyclerView records = ViewBindings.findChildViewById(rootView, id);
      if (records == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdrawable_amount;
      TextView withdrawableAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawableAmount == null) {
        break missingId;
      }

      id = R.id.withdrawable_title;
      TextView withdrawableTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawableTitle == null) {
        break missingId;
      }

      return new FragmentWithdrawIndexBinding((NestedCoordinatorLayout) rootView, actionWithdraw,
          fragmentWithdraw, loading, records, toolbar, withdrawableAmount, withdrawableTitle);
    }
    // If withdrawable_title alone is missing, five lookups succeed, id is R.id.withdrawable_title,
    // and the NullPointerException message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
