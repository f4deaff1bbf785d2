/*
 * Wraps the funds-management card layout in a typed binding. inflate builds the tree from
 * R.layout.content_funds_manage and bind resolves seven child views (six TextViews and one
 * MaterialButton) by id into final fields. Callers then update amounts and attach listeners
 * through these fields with no further lookups. bind fails on the first missing id in its fixed
 * order, so every field of a returned binding is non-null. ContentMineBinding builds one of these
 * from its funds_manage view.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.feature.mine.R;

public final class ContentFundsManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Amount and label are separate TextViews, so setting an amount leaves its label's text as the
   * layout defined it.
   */
  @NonNull
  public final TextView canWithdrawAmount;

  @NonNull
  public final TextView canWithdrawAmountLabel;

  /**
   * Same object as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout contentFundsManage;

  @NonNull
  public final MaterialButton fundsDetail;

  @NonNull
  public final TextView fundsTitle;

  @NonNull
  public final TextView pendingReceiveAmount;

  @NonNull
  public final TextView pendingReceiveAmountLabel;

  /**
   * Unlike the two amounts above, settleAmount has no paired label field.
   */
  @NonNull
  public final TextView settleAmount;

  private ContentFundsManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView canWithdrawAmount, @NonNull TextView canWithdrawAmountLabel,
      @NonNull ConstraintLayout contentFundsManage, @NonNull MaterialButton fundsDetail,
      @NonNull TextView fundsTitle, @NonNull TextView pendingReceiveAmount,
      @NonNull TextView pendingReceiveAmountLabel, @NonNull TextView settleAmount) {
    this.rootView = rootView;
    this.canWithdrawAmount = canWithdrawAmount;
    this.canWithdrawAmountLabel = canWithdrawAmountLabel;
    this.contentFundsManage = contentFundsManage;
    this.fundsDetail = fundsDetail;
    this.fundsTitle = fundsTitle;
    this.pendingReceiveAmount = pendingReceiveAmount;
    this.pendingReceiveAmountLabel = pendingReceiveAmountLabel;
    this.settleAmount = settleAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFundsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFundsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only on request, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.content_funds_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFundsManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Order of checks: can_withdraw_amount, can_withdraw_amount_label, funds_detail, funds_title,
    // pending_receive_amount, pending_receive_amount_label, settle_amount. For example, if only
    // settle_amount is absent, all six earlier lookups succeed and id still holds
    // R.id.settle_amount when the break lands.
    missingId: {
      id = R.id.can_withdraw_amount;
      TextView canWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.can_withdraw_amount_label;
      TextView canWithdrawAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawAmountLabel == null) {
        break missingId;
      }

      // The cast happens mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException before funds_detail is even looked up.
      ConstraintLayout contentFundsManage = (ConstraintLayout) rootView;

      id = R.id.funds_detail;
      MaterialButton fundsDetail = ViewBindings.findChildViewById(rootView, id);
      if (fundsDetail == null) {
        break missingId;
      }

      id = R.id.funds_title;
      TextView fundsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundsTitle == null) {
        break missingId;
      }

      id = R.id.pending_receive_amount;
      TextView pendingReceiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (pendingReceiveAmount == null) {
        break missingId;
      }

      id = R.id.pending_receive_amount_label;
      TextView pendingReceiveAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingReceiveAmountLabel == null) {
        break missingId;
      }

      id = R.id.settle_amount;
      TextView settleAmount = ViewBindings.findChildViewById(rootView, id);
      if (settleAmount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView and contentFundsManage are the
      // same view.
      return new ContentFundsManageBinding((ConstraintLayout) rootView, canWithdrawAmount,
          canWithdrawAmountLabel, contentFundsManage, fundsDetail, fundsTitle, pendingReceiveAmount,
          pendingReceiveAmountLabel, settleAmount);
    }
    // Reads resources from the root's context, so the message names whichever id was assigned last
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
