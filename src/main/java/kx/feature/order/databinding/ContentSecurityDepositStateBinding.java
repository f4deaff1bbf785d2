/*
 * Binds the content_security_deposit_state layout, a ConstraintLayout with an icon, title, time,
 * remark and one security deposit label/value pair, to typed fields. Both inflate overloads lead
 * to bind, which resolves the six children by id and passes them to the private constructor, or
 * throws naming the first absent id. Once an instance exists, every public field is non-null and
 * sits under the root returned by getRoot.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;

public final class ContentSecurityDepositStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stateIcon;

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

  /**
   * Called only from bind once all six views were found; fields are stored exactly as passed.
   */
  private ContentSecurityDepositStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stateIcon, @NonNull TextView stateRemark,
      @NonNull TextView stateSecurityDepositAmountLabel,
      @NonNull TextView stateSecurityDepositAmountValue, @NonNull TextView stateTime,
      @NonNull TextView stateTitle) {
    this.rootView = rootView;
    this.stateIcon = stateIcon;
    this.stateRemark = stateRemark;
    this.stateSecurityDepositAmountLabel = stateSecurityDepositAmountLabel;
    this.stateSecurityDepositAmountValue = stateSecurityDepositAmountValue;
    this.stateTime = stateTime;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root element gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ContentSecurityDepositStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params, then attaches by
   * hand when requested; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static ContentSecurityDepositStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_security_deposit_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding state_icon, state_remark, the two security deposit
   * views, state_time and state_title; ids also used by other state layouts, such as state_icon,
   * are searched only under this root.
   */
  @NonNull
  public static ContentSecurityDepositStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in field order; with state_remark and state_time both absent the message names
    // state_remark, because its break runs first.
    missingId: {
      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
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

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ContentSecurityDepositStateBinding((ConstraintLayout) rootView, stateIcon,
          stateRemark, stateSecurityDepositAmountLabel, stateSecurityDepositAmountValue, stateTime,
          stateTitle);
    }
    // id is the one that failed, since the return inside the block is the only other way out of
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
