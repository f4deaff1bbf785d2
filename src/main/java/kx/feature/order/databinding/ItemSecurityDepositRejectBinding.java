/*
 * Binds the views of the item_security_deposit_reject layout to typed fields. It covers a subset
 * of the platform result item's views: images, remark, return reason, time and title, without the
 * apply, order, phone, completion or result views. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up the 13 children in a fixed order and either builds the
 * instance through the private constructor or throws a NullPointerException naming the first id it
 * could not find.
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

/**
 * getRoot exposes the inflated ConstraintLayout. Each child is a public final field that is never
 * reassigned after construction.
 */
public final class ItemSecurityDepositRejectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView imagesLabel;

  @NonNull
  public final Barrier labelBarrier;

  /**
   * Changing this Group's visibility changes that of every view it references, and likewise for
   * returnReason and time.
   */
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
   * Only bind calls this, and only after every lookup has produced a non-null view.
   */
  private ItemSecurityDepositRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView images, @NonNull TextView imagesLabel, @NonNull Barrier labelBarrier,
      @NonNull Group remark, @NonNull TextView remarkLabel, @NonNull TextView remarkValue,
      @NonNull Group returnReason, @NonNull TextView returnReasonLabel,
      @NonNull TextView returnReasonValue, @NonNull Group time, @NonNull TextView timeLabel,
      @NonNull TextView timeValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.images = images;
    this.imagesLabel = imagesLabel;
    this.labelBarrier = labelBarrier;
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

  @NonNull
  public static ItemSecurityDepositRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root and nothing is attached, so the
    // caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityDepositRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item root itself. A non-null parent
    // still supplies layout params, and attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_security_deposit_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because the constructor call casts it, and it must
   * contain all 13 ids.
   */
  @NonNull
  public static ItemSecurityDepositRejectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if remark_label were missing, the lookups of images, images_label, label_barrier
    // and remark succeed, the block exits at remark_label, and only that id is reported.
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

      return new ItemSecurityDepositRejectBinding((ConstraintLayout) rootView, images, imagesLabel,
          labelBarrier, remark, remarkLabel, remarkValue, returnReason, returnReasonLabel,
          returnReasonValue, time, timeLabel, timeValue, title);
    }
    // id keeps the value of the failing lookup, because nothing assigns it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
