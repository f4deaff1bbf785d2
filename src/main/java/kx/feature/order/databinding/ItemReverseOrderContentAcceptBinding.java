/*
 * Binds the item_reverse_order_content_accept layout, a ConstraintLayout root holding one Group
 * and three text views. The inflate methods create the tree from that layout and call bind. bind
 * fetches time, time_label, time_value and title in that order and passes them to the private
 * constructor. If any is absent, it throws NullPointerException naming the first absent id.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;

public final class ItemReverseOrderContentAcceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * time is a ConstraintLayout Group. Setting its visibility applies to the views the layout lists
   * in it, so they can be shown or hidden together.
   */
  @NonNull
  public final Group time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView title;

  private ItemReverseOrderContentAcceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group time, @NonNull TextView timeLabel, @NonNull TextView timeValue,
      @NonNull TextView title) {
    this.rootView = rootView;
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
  public static ItemReverseOrderContentAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReverseOrderContentAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_reverse_order_content_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReverseOrderContentAcceptBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Because time is looked up first, a root lacking every child reports time.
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

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ItemReverseOrderContentAcceptBinding((ConstraintLayout) rootView, time, timeLabel,
          timeValue, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
