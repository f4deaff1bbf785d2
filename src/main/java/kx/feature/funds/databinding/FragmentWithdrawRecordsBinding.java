/*
 * Wraps the withdraw records layout, exposing its root coordinator layout, a skeleton loading
 * view, a record list and a toolbar. inflate builds the tree from
 * R.layout.fragment_withdraw_records and passes it to bind. bind checks the three children in
 * order and constructs the binding only when all are present, so every public field is non-null.
 */
package kx.feature.funds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.funds.R;
import kx.ui.NestedCoordinatorLayout;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentWithdrawRecordsBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final NestedCoordinatorLayout fragmentWithdrawRecords;

  @NonNull
  public final SkeletonLayout loading;

  @NonNull
  public final RecyclerView records;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentWithdrawRecordsBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentWithdrawRecords, @NonNull SkeletonLayout loading,
      @NonNull RecyclerView records, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentWithdrawRecords = fragmentWithdrawRecords;
    this.loading = loading;
    this.records = records;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters while attach stays false; the view joins parent only
    // through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdraw_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast first, inside the labelled block, so a root of the wrong type throws
      // ClassCastException before any child lookup.
      NestedCoordinatorLayout fragmentWithdrawRecords = (NestedCoordinatorLayout) rootView;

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

      return new FragmentWithdrawRecordsBinding((NestedCoordinatorLayout) rootView,
          fragmentWithdrawRecords, loading, records, toolbar);
    }
    // id holds the last attempted lookup, for example R.id.records when loading was found but
    // records was not, and getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
