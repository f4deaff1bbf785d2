/*
 * Binds the item_reverse_order_content_shipment layout: a title, a label Barrier, and remark and
 * time rows, each made of a Group with a label and a value TextView. bind resolves the eight
 * children in a fixed order and constructs the binding only once all are present, so both inflate
 * paths and direct bind calls share one validation.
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

public final class ItemReverseOrderContentShipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final Group remark;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final Group time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ItemReverseOrderContentShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier labelBarrier, @NonNull Group remark, @NonNull TextView remarkLabel,
      @NonNull TextView remarkValue, @NonNull Group time, @NonNull TextView timeLabel,
      @NonNull TextView timeValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.labelBarrier = labelBarrier;
    this.remark = remark;
    this.remarkLabel = remarkLabel;
    this.remarkValue = remarkValue;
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
  public static ItemReverseOrderContentShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach; the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReverseOrderContentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root from parent's
    // layout params without adding it; the addView below then attaches only on request, and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_reverse_order_content_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReverseOrderContentShipmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // id is overwritten before every lookup, so on break it names the child that failed: with
    // remark_value missing, the message cites R.id.remark_value, and time, time_label, time_value
    // and title are not looked up.
    missingId: {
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

      // Reached only when all eight lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the root view is some other type.
      return new ItemReverseOrderContentShipmentBinding((ConstraintLayout) rootView, labelBarrier,
          remark, remarkLabel, remarkValue, time, timeLabel, timeValue, title);
    }
    // Resolves the int id to its resource name for the message, which is then thrown as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
