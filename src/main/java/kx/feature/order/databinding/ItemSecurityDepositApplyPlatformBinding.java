/*
 * Binds the item_security_deposit_apply_platform layout to typed fields, in the same pattern as
 * the apply item binding, but with a phone row and without the copy button or the return amount
 * row. The inflate methods build the view tree and hand it to bind, and bind can also be called on
 * a tree built elsewhere. bind resolves each required id in turn and either returns an instance
 * with every field set or throws on the first absent view. The fields are final and assigned once,
 * so a binding stays tied to the tree it was made from.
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

public final class ItemSecurityDepositApplyPlatformBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so the layout's top view
   * must be of that type or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group applyNo;

  @NonNull
  public final TextView applyNoLabel;

  @NonNull
  public final TextView applyNoValue;

  /**
   * No adapter is set here; the caller must attach one for images to be listed.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView imagesLabel;

  /**
   * ConstraintLayout moves this Barrier to the outer edge of the views it references, so anything
   * constrained to it tracks the widest of them.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final Group orderNo;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final TextView orderNoValue;

  /**
   * Group whose visibility applies to all views it references in the layout, letting a caller hide
   * the phone row in one step when there is nothing to show.
   */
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
   * Private so that bind, which has already rejected any null view, is the only way to build an
   * instance.
   */
  private ItemSecurityDepositApplyPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group applyNo, @NonNull TextView applyNoLabel, @NonNull TextView applyNoValue,
      @NonNull RecyclerView images, @NonNull TextView imagesLabel,
      @NonNull Barrier labelBarrier, @NonNull Group orderNo, @NonNull TextView orderNoLabel,
      @NonNull TextView orderNoValue, @NonNull Group phone, @NonNull TextView phoneLabel,
      @NonNull TextView phoneValue, @NonNull Group remark, @NonNull TextView remarkLabel,
      @NonNull TextView remarkValue, @NonNull Group returnReason,
      @NonNull TextView returnReasonLabel, @NonNull TextView returnReasonValue, @NonNull Group time,
      @NonNull TextView timeLabel, @NonNull TextView timeValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyNo = applyNo;
    this.applyNoLabel = applyNoLabel;
    this.applyNoValue = applyNoValue;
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
    this.returnReason = returnReason;
    this.returnReasonLabel = returnReasonLabel;
    this.returnReasonValue = returnReasonValue;
    this.time = time;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
    this.title = title;
  }

  /**
   * Always the same root; after inflate with attachToParent false it has no parent until the
   * caller adds it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root carries no container layout
   * parameters.
   */
  @NonNull
  public static ItemSecurityDepositApplyPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, parent.addView throws on
   * the null parent.
   */
  @NonNull
  public static ItemSecurityDepositApplyPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; false keeps
    // the inflater from attaching.
    View root = inflater.inflate(R.layout.item_security_deposit_apply_platform, parent, false);
    // Attaching here keeps root as the layout's own top view. If the inflater attached, it would
    // return the parent, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 22 required ids in a fixed order from apply_no through phone to title. The first miss
   * stops the search, so if phone_label and time_value are both absent, only phone_label is
   * reported.
   */
  @NonNull
  public static ItemSecurityDepositApplyPlatformBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message.
    int id;
    missingId: {
      id = R.id.apply_no;
      // Searches below rootView only. A null result breaks out with id still equal to the id just
      // looked up.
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

      // Every lookup succeeded by this point. The cast requires rootView to be a ConstraintLayout.
      return new ItemSecurityDepositApplyPlatformBinding((ConstraintLayout) rootView, applyNo,
          applyNoLabel, applyNoValue, images, imagesLabel, labelBarrier, orderNo, orderNoLabel,
          orderNoValue, phone, phoneLabel, phoneValue, remark, remarkLabel, remarkValue,
          returnReason, returnReasonLabel, returnReasonValue, time, timeLabel, timeValue, title);
    }
    // Converts the id left by the break into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing view, with the resource name of the first one that failed, for
    // example ending in id/phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
