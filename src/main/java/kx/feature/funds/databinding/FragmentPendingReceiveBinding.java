/*
 * Wraps the pending-receive layout, exposing its root coordinator layout, a skeleton loading view,
 * the receiveTitle and receiveAmount text views, a record list and a toolbar. inflate builds the
 * tree and hands it to bind, which resolves the five child views in a fixed order and calls the
 * private constructor only after all are found, so a binding is never built with a missing view.
 * The fields are final and set once, and fragmentPendingReceive is the same object that getRoot
 * returns.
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

import kx.feature.funds.R;
import kx.ui.NestedCoordinatorLayout;
import kx.ui.skeleton.SkeletonLayout;

public final class FragmentPendingReceiveBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final NestedCoordinatorLayout fragmentPendingReceive;

  @NonNull
  public final SkeletonLayout loading;

  @NonNull
  public final TextView receiveAmount;

  @NonNull
  public final TextView receiveTitle;

  @NonNull
  public final RecyclerView records;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPendingReceiveBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentPendingReceive, @NonNull SkeletonLayout loading,
      @NonNull TextView receiveAmount, @NonNull TextView receiveTitle,
      @NonNull RecyclerView records, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentPendingReceive = fragmentPendingReceive;
    this.loading = loading;
    this.receiveAmount = receiveAmount;
    this.receiveTitle = receiveTitle;
    this.records = records;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the parent's layout
    // parameters for the root; the view is added only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pending_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    NestedCoordinatorLayout fragmentPendingReceive = (NestedCoordinatorLayout) rootView;

    int id;
    // The labelled block works as an early exit: each failed lookup breaks out with id still
    // holding that view's id, and the return is reached only when all five lookups succeed.
    missingId: {
      id = R.id.loading;
      SkeletonLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.receive_amount;
      TextView receiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiveAmount == null) {
        break missingId;
      }

      id = R.id.receive_title;
      TextView receiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiveTitle == null) {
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

      return new FragmentPendingReceiveBinding((NestedCoordinatorLayout) rootView,
          fragmentPendingReceive, loading, receiveAmount, receiveTitle, records, toolbar);
    }
    // If, say, receive_amount is absent, loading was found, id was last set to
    // R.id.receive_amount, and the message names that id; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
