/*
 * Holds typed references to the views of the item_security_deposit_platform_result layout, so
 * callers reach them through fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves every required child by id in a fixed
 * order and creates the instance through the private constructor. If any child is absent, bind
 * stops at the first gap and throws a NullPointerException naming that id, so no instance ever has
 * a null field.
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
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * The root stays private, while each child view is a public final field.
 */
public final class ItemSecurityDepositPlatformResultBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout. Binding any other root type fails with a
   * ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden together with one call. The same holds for
   * orderNo, phone, remark, returnReason and time below.
   */
  @NonNull
  public final Group applyNo;

  @NonNull
  public final TextView applyNoLabel;

  @NonNull
  public final TextView applyNoValue;

  @NonNull
  public final TextView completeTimeLabel;

  @NonNull
  public final TextView completeTimeValue;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; the caller has to supply
   * them.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView imagesLabel;

  /**
   * A Barrier sits at the outermost edge of the views it references. Constraints against it
   * therefore follow whichever of those views is largest, and it draws nothing itself.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final Group orderNo;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final TextView orderNoValue;

  @NonNull
  public final Group phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final Group remark;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final TextView resultValue;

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
   * Private, so instances come only from bind, which passes a non-null view for every parameter
   * once all its lookups succeed.
   */
  private ItemSecurityDepositPlatformResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group applyNo, @NonNull TextView applyNoLabel, @NonNull TextView applyNoValue,
      @NonNull TextView completeTimeLabel, @NonNull TextView completeTimeValue,
      @NonNull RecyclerView images, @NonNull TextView imagesLabel, @NonNull Barrier labelBarrier,
      @NonNull Group orderNo, @NonNull TextView orderNoLabel, @NonNull TextView orderNoValue,
      @NonNull Group phone, @NonNull TextView phoneLabel, @NonNull TextView phoneValue,
      @NonNull Group remark, @NonNull TextView remarkLabel, @NonNull TextView remarkValue,
      @NonNull TextView resultLabel, @NonNull TextView resultValue, @NonNull Group returnReason,
      @NonNull TextView returnReasonLabel, @NonNull TextView returnReasonValue, @NonNull Group time,
      @NonNull TextView timeLabel, @NonNull TextView timeValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyNo = applyNo;
    this.applyNoLabel = applyNoLabel;
    this.applyNoValue = applyNoValue;
    this.completeTimeLabel = completeTimeLabel;
    this.completeTimeValue = completeTimeValue;
    this.images = images;
    this.imagesLabel = imagesLabel;
    this.labelBarrier = labelBarrier;
    this.orderNo = orderNo;
    this.orderNoLabel = orderNoLabel;
    this.orderNoValue = orderNoValue;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.phoneValue = phoneValue;
    this.remark = remark;
    this.remarkLabel = remarkLabel;
    this.remarkValue = remarkValue;
    this.resultLabel = resultLabel;
    this.resultValue = resultValue;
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
   * Inflates with no parent, so layout_ attributes on the root get no parent-built layout params,
   * and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemSecurityDepositPlatformResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityDepositPlatformResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. A non-null parent is used only to build matching layout params,
    // and attaching happens separately below, so that bind receives the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_security_deposit_platform_result, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 26 children in the same order as the constructor parameters. The first null
   * leaves the labeled block by break, which skips the return and falls through to the throw.
   */
  @NonNull
  public static ItemSecurityDepositPlatformResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If both apply_no and title were absent, only apply_no would be reported, because the block
    // exits at the first failure.
    missingId: {
      id = R.id.apply_no;
      // findChildViewById returns null when the id is absent. If the view under the id is not a
      // Group, the assignment fails with a ClassCastException instead of the missing-view error.
      Group applyNo = ViewBindings.findChildViewById(rootView, id);
      if (applyNo == null) {
        break missingId;
      }

      id = R.id.apply_no_label;
      TextView applyNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (applyNoLabel == null) {
        break missingId;
      }

      id = R.id.apply_no_value;
      TextView applyNoValue = ViewBindings.findChildViewById(rootView, id);
      if (applyNoValue == null) {
        break missingId;
      }

      id = R.id.complete_time_label;
      TextView completeTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (completeTimeLabel == null) {
        break missingId;
      }

      id = R.id.complete_time_value;
      TextView completeTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (completeTimeValue == null) {
        break missingId;
      }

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

      id = R.id.phone;
      Group phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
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

      id = R.id.result_label;
      TextView resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }

      id = R.id.result_value;
      TextView resultValue = ViewBindings.findChildViewById(rootView, id);
      if (resultValue == null) {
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

      return new ItemSecurityDepositPlatformResultBinding((ConstraintLayout) rootView, applyNo,
          applyNoLabel, applyNoValue, completeTimeLabel, completeTimeValue, images, imagesLabel,
          labelBarrier, orderNo, orderNoLabel, orderNoValue, phone, phoneLabel, phoneValue, remark,
          remarkLabel, remarkValue, resultLabel, resultValue, returnReason, returnReasonLabel,
          returnReasonValue, time, timeLabel, timeValue, title);
    }
    // id still holds the value set just before the failing lookup, so getResourceName yields that
    // view's full name in the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that has lost a view fail at bind time, rather than when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
