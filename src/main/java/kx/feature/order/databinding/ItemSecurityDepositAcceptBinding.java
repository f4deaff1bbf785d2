/*
 * Binds the item_security_deposit_accept layout: a title, a label Barrier, and two rows, complete
 * time and time, each a Group with label and value TextViews. inflate produces the views and bind
 * looks up all eight children by id, complete-time children first, constructing the binding only
 * when none is missing and otherwise throwing with the missing id's name. The public final fields
 * give callers direct access for setting text and row visibility.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;

public final class ItemSecurityDepositAcceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to all views it references, so one
   * setVisibility call shows or hides every view the layout puts in it.
   */
  @NonNull
  public final Group completeTime;

  @NonNull
  public final TextView completeTimeLabel;

  @NonNull
  public final TextView completeTimeValue;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final Group time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView title;

  private ItemSecurityDepositAcceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group completeTime, @NonNull TextView completeTimeLabel,
      @NonNull TextView completeTimeValue, @NonNull Barrier labelBarrier, @NonNull Group time,
      @NonNull TextView timeLabel, @NonNull TextView timeValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.completeTime = completeTime;
    this.completeTimeLabel = completeTimeLabel;
    this.completeTimeValue = completeTimeValue;
    this.labelBarrier = labelBarrier;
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
  public static ItemSecurityDepositAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityDepositAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only lends layout params, and addView below attaches on
    // request, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_security_deposit_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityDepositAcceptBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // complete_time is searched first, so a layout lacking both complete_time_value and time
    // reports only complete_time_value, because id still holds that value when the break fires.
    missingId: {
      id = R.id.complete_time;
      Group completeTime = ViewBindings.findChildViewById(rootView, id);
      if (completeTime == null) {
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

      id = R.id.label_barrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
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

      // All eight lookups passed; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemSecurityDepositAcceptBinding((ConstraintLayout) rootView, completeTime,
          completeTimeLabel, completeTimeValue, labelBarrier, time, timeLabel, timeValue, title);
    }
    // The resource name, rather than the int id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
