/*
 * Binds the reject-refund form layout, R.layout.fragment_reject_refund, to typed fields holding
 * the same set of views as the deduction form. The inflate overloads produce the root view and
 * delegate to bind. bind resolves the eight children in a fixed order, stopping at the first
 * missing one, then calls the private constructor. A caller normally inflates once, keeps the
 * result, and uses getRoot as the screen's content view.
 */
package kx.feature.order.databinding;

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

import kx.feature.order.R;
import kx.ui.FormFieldLayout;
import kx.ui.FormInputFieldView;
import kx.ui.FormMultipleInputFieldView;
import kx.ui.FormPickFieldView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentRejectRefundBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  /**
   * Holds the root view itself, the same instance getRoot returns, not a separate child.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentRejectRefund;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView imagesCounter;

  @NonNull
  public final TextView imagesLabel;

  @NonNull
  public final FormFieldLayout imagesLayout;

  @NonNull
  public final FormInputFieldView otherReason;

  @NonNull
  public final FormPickFieldView reason;

  @NonNull
  public final FormMultipleInputFieldView remark;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private FragmentRejectRefundBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton confirm, @NonNull NestedCoordinatorLayout fragmentRejectRefund,
      @NonNull RecyclerView images, @NonNull TextView imagesCounter, @NonNull TextView imagesLabel,
      @NonNull FormFieldLayout imagesLayout, @NonNull FormInputFieldView otherReason,
      @NonNull FormPickFieldView reason, @NonNull FormMultipleInputFieldView remark,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.fragmentRejectRefund = fragmentRejectRefund;
    this.images = images;
    this.imagesCounter = imagesCounter;
    this.imagesLabel = imagesLabel;
    this.imagesLayout = imagesLayout;
    this.otherReason = otherReason;
    this.reason = reason;
    this.remark = remark;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the returned root has no parent.
   */
  @NonNull
  public static FragmentRejectRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand below, so bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reject_refund, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectRefundBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path can read the last ID tried.
    int id;
    missingId: {
      // The ID is assigned before each search so that a break leaves id naming the view that was
      // not found.
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast comes after the confirm lookup, so a missing confirm is reported before a wrong
      // root type could raise ClassCastException.
      NestedCoordinatorLayout fragmentRejectRefund = (NestedCoordinatorLayout) rootView;

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images_counter;
      TextView imagesCounter = ViewBindings.findChildViewById(rootView, id);
      if (imagesCounter == null) {
        break missingId;
      }

      id = R.id.images_label;
      TextView imagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagesLabel == null) {
        break missingId;
      }

      id = R.id.images_layout;
      FormFieldLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.other_reason;
      FormInputFieldView otherReason = ViewBindings.findChildViewById(rootView, id);
      if (otherReason == null) {
        break missingId;
      }

      id = R.id.reason;
      FormPickFieldView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.remark;
      FormMultipleInputFieldView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight searches returned a view. The root is passed twice: once as
      // rootView and once as fragmentRejectRefund.
      return new FragmentRejectRefundBinding((NestedCoordinatorLayout) rootView, confirm,
          fragmentRejectRefund, images, imagesCounter, imagesLabel, imagesLayout, otherReason,
          reason, remark, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name,
    // for example one ending in id/remark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
