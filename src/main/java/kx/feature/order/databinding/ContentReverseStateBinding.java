/*
 * Holds typed references to the views of the content_reverse_state layout: a ConstraintLayout root
 * with an icon, title, time, remark, a barrier and four label/value text pairs for deposit,
 * product, security deposit and total amounts. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated view to bind, and both inflate paths end in
 * bind. bind finds every child by id and hands them to the private constructor. If any required
 * child is absent, bind throws instead of returning a partly filled object, so every public field
 * is non-null once an instance exists.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;

public final class ContentReverseStateBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier has no content of its own; it places itself at the outer edge of
   * the views it references in the layout, so the label and value columns can align against it.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final TextView stateDepositAmountLabel;

  @NonNull
  public final TextView stateDepositAmountValue;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateProductAmountLabel;

  @NonNull
  public final TextView stateProductAmountValue;

  @NonNull
  public final TextView stateRemark;

  @NonNull
  public final TextView stateSecurityDepositAmountLabel;

  @NonNull
  public final TextView stateSecurityDepositAmountValue;

  @NonNull
  public final TextView stateTime;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final TextView stateTotalAmountLabel;

  @NonNull
  public final TextView stateTotalAmountValue;

  /**
   * Only bind calls this, after every lookup returned non-null; the arguments are stored as given,
   * so each field refers to a view found under rootView.
   */
  private ContentReverseStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier labelBarrier, @NonNull TextView stateDepositAmountLabel,
      @NonNull TextView stateDepositAmountValue, @NonNull ImageView stateIcon,
      @NonNull TextView stateProductAmountLabel, @NonNull TextView stateProductAmountValue,
      @NonNull TextView stateRemark, @NonNull TextView stateSecurityDepositAmountLabel,
      @NonNull TextView stateSecurityDepositAmountValue, @NonNull TextView stateTime,
      @NonNull TextView stateTitle, @NonNull TextView stateTotalAmountLabel,
      @NonNull TextView stateTotalAmountValue) {
    this.rootView = rootView;
    this.labelBarrier = labelBarrier;
    this.stateDepositAmountLabel = stateDepositAmountLabel;
    this.stateDepositAmountValue = stateDepositAmountValue;
    this.stateIcon = stateIcon;
    this.stateProductAmountLabel = stateProductAmountLabel;
    this.stateProductAmountValue = stateProductAmountValue;
    this.stateRemark = stateRemark;
    this.stateSecurityDepositAmountLabel = stateSecurityDepositAmountLabel;
    this.stateSecurityDepositAmountValue = stateSecurityDepositAmountValue;
    this.stateTime = stateTime;
    this.stateTitle = stateTitle;
    this.stateTotalAmountLabel = stateTotalAmountLabel;
    this.stateTotalAmountValue = stateTotalAmountValue;
  }

  /**
   * Returns the same root object that was passed to bind, not a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root element gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ContentReverseStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the parent only supplies layout
   * params; the root is then added by hand when asked, and passing true with a null parent fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static ContentReverseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_reverse_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and returns a filled binding only
   * when all thirteen are found; rootView must also be a ConstraintLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static ContentReverseStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides which id is reported: if both state_icon and state_title are missing,
    // the break at state_icon runs first and the message names state_icon.
    missingId: {
      id = R.id.label_barrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.state_deposit_amount_label;
      TextView stateDepositAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateDepositAmountLabel == null) {
        break missingId;
      }

      id = R.id.state_deposit_amount_value;
      TextView stateDepositAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (stateDepositAmountValue == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_product_amount_label;
      TextView stateProductAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateProductAmountLabel == null) {
        break missingId;
      }

      id = R.id.state_product_amount_value;
      TextView stateProductAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (stateProductAmountValue == null) {
        break missingId;
      }

      id = R.id.state_remark;
      TextView stateRemark = ViewBindings.findChildViewById(rootView, id);
      if (stateRemark == null) {
        break missingId;
      }

      id = R.id.state_security_deposit_amount_label;
      TextView stateSecurityDepositAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateSecurityDepositAmountLabel == null) {
        break missingId;
      }

      id = R.id.state_security_deposit_amount_value;
      TextView stateSecurityDepositAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (stateSecurityDepositAmountValue == null) {
        break missingId;
      }

      id = R.id.state_time;
      TextView stateTime = ViewBindings.findChildViewById(rootView, id);
      if (stateTime == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.state_total_amount_label;
      TextView stateTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.state_total_amount_value;
      TextView stateTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (stateTotalAmountValue == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast comes after the lookups, so a root of
      // the wrong type with all children present still fails here rather than earlier.
      return new ContentReverseStateBinding((ConstraintLayout) rootView, labelBarrier,
          stateDepositAmountLabel, stateDepositAmountValue, stateIcon, stateProductAmountLabel,
          stateProductAmountValue, stateRemark, stateSecurityDepositAmountLabel,
          stateSecurityDepositAmountValue, stateTime, stateTitle, stateTotalAmountLabel,
          stateTotalAmountValue);
    }
    // Only reached through a break, so id holds the first id that was not found; getResourceName
    // turns it into a readable package:type/entry name, for example one ending in id/state_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that readable name, so the failure points at the view the layout lacks
    // rather than at a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
