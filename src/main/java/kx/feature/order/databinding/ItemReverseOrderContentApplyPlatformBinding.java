/*
 * Gives typed access to the views of the item_reverse_order_content_apply_platform layout: a
 * title, an images RecyclerView, a labelBarrier, and Groups for orderNo, returnReason, remark and
 * time, each with a label and a value TextView. Either inflate overload builds the view tree and
 * passes its root to bind. Bind looks up all sixteen child views by ID and hands them to the
 * private constructor, and it can also be called on a root inflated elsewhere. Every field is
 * final and set once, and a layout missing any required ID makes bind throw instead of returning a
 * partial binding.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;

public final class ItemReverseOrderContentApplyPlatformBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held here; this class never sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView imagesLabel;

  /**
   * A ConstraintLayout Barrier takes its position from the views the layout references, so code
   * can read it or change those references at runtime.
   */
  @NonNull
  public final Barrier labelBarrier;

  /**
   * Setting a Group's visibility applies it to every view the layout references in that Group, so
   * one call shows or hides all of them.
   */
  @NonNull
  public final Group orderNo;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final TextView orderNoValue;

  @NonNull
  public final Group remark;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final Group returnReason;

  @NonNull
  public final TextView returnReasonLabel;

  @NonNull
  public final TextView returnReasonValue;

  @NonNull
  public final Group time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a non-null view it
   * found.
   */
  private ItemReverseOrderContentApplyPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView images, @NonNull TextView imagesLabel, @NonNull Barrier labelBarrier,
      @NonNull Group orderNo, @NonNull TextView orderNoLabel, @NonNull TextView orderNoValue,
      @NonNull Group remark, @NonNull TextView remarkLabel, @NonNull TextView remarkValue,
      @NonNull Group returnReason, @NonNull TextView returnReasonLabel,
      @NonNull TextView returnReasonValue, @NonNull Group time, @NonNull TextView timeLabel,
      @NonNull TextView timeValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.images = images;
    this.imagesLabel = imagesLabel;
    this.labelBarrier = labelBarrier;
    this.orderNo = orderNo;
    this.orderNoLabel = orderNoLabel;
    this.orderNoValue = orderNoValue;
    this.remark = remark;
    this.remarkLabel = remarkLabel;
    this.remarkValue = remarkValue;
    this.returnReason = returnReason;
    this.returnReasonLabel = returnReasonLabel;
    this.returnReasonValue = returnReasonValue;
    this.time = time;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not applied and nothing is
   * attached.
   */
  @NonNull
  public static ItemReverseOrderContentApplyPlatformBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent reaches parent.addView and throws
   * NullPointerException.
   */
  @NonNull
  public static ItemReverseOrderContentApplyPlatformBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view returned here is the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_reverse_order_content_apply_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding every ID looked up below. Otherwise
   * this throws NullPointerException for a missing ID or ClassCastException from the final cast.
   */
  @NonNull
  public static ItemReverseOrderContentApplyPlatformBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // The order of the lookups decides which ID is reported when several are absent; a layout
    // missing both images_label and title reports images_label.
    missingId: {
      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images_label;
      TextView imagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagesLabel == null) {
        break missingId;
      }

      id = R.id.label_barrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.order_no;
      Group orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_no_label;
      TextView orderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNoLabel == null) {
        break missingId;
      }

      id = R.id.order_no_value;
      TextView orderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNoValue == null) {
        break missingId;
      }

      id = R.id.remark;
      Group remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_label;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.remark_value;
      TextView remarkValue = ViewBindings.findChildViewById(rootView, id);
      if (remarkValue == null) {
        break missingId;
      }

      id = R.id.return_reason;
      Group returnReason = ViewBindings.findChildViewById(rootView, id);
      if (returnReason == null) {
        break missingId;
      }

      id = R.id.return_reason_label;
      TextView returnReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnReasonLabel == null) {
        break missingId;
      }

      id = R.id.return_reason_value;
      TextView returnReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (returnReasonValue == null) {
        break missingId;
      }

      id = R.id.time;
      Group time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed, so a root of another class with
      // every ID present still fails here.
      return new ItemReverseOrderContentApplyPlatformBinding((ConstraintLayout) rootView, images,
          imagesLabel, labelBarrier, orderNo, orderNoLabel, orderNoValue, remark, remarkLabel,
          remarkValue, returnReason, returnReasonLabel, returnReasonValue, time, timeLabel,
          timeValue, title);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:id/name
    // form, so with images found and images_label absent the message ends in id/images_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
