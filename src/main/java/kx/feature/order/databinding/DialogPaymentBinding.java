/*
 * Holds the views of the dialog_payment layout: a title, tips, account text with its label, a
 * close button, four NavigationItemView rows and a loading view. The inflate overloads lead to
 * bind, which resolves all ten children in order and passes them to the private constructor. Any
 * absent child stops bind with an exception naming its id. The loading view is typed as a plain
 * View, so whatever widget the layout puts under that id is accepted.
 */
package kx.feature.order.databinding;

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

import kx.feature.order.R;
import kx.ui.NavigationItemView;

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared first but passed last to the constructor and looked up last in bind; being a plain
   * View, it accepts any view class under R.id.loading.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final MaterialButton close;

  /**
   * These four rows are kx.ui NavigationItemView instances; the binding only stores the references
   * and sets no listeners or state on them.
   */
  @NonNull
  public final NavigationItemView paymentAliPay;

  @NonNull
  public final NavigationItemView paymentBankCard;

  @NonNull
  public final NavigationItemView paymentLargeAmounts;

  @NonNull
  public final NavigationItemView paymentWechat;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field order, with loading at the end; a call must follow this
   * signature, not the order of the field declarations.
   */
  private DialogPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull TextView accountLabel, @NonNull MaterialButton close,
      @NonNull NavigationItemView paymentAliPay, @NonNull NavigationItemView paymentBankCard,
      @NonNull NavigationItemView paymentLargeAmounts, @NonNull NavigationItemView paymentWechat,
      @NonNull TextView tips, @NonNull TextView title, @NonNull View loading) {
    this.loading = loading;
    this.rootView = rootView;
    this.account = account;
    this.accountLabel = accountLabel;
    this.close = close;
    this.paymentAliPay = paymentAliPay;
    this.paymentBankCard = paymentBankCard;
    this.paymentLargeAmounts = paymentLargeAmounts;
    this.paymentWechat = paymentWechat;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params; attaching
   * happens by hand afterwards, and a true flag needs a non-null parent.
   */
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root containing all ten ids; the views are found in the order
   * account, account_label, close, the four payment rows, tips, title, loading.
   */
  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If only loading is missing, all nine earlier lookups succeed and the message names loading,
    // the last id checked.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.payment_ali_pay;
      NavigationItemView paymentAliPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentAliPay == null) {
        break missingId;
      }

      id = R.id.payment_bank_card;
      NavigationItemView paymentBankCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentBankCard == null) {
        break missingId;
      }

      id = R.id.payment_large_amounts;
      NavigationItemView paymentLargeAmounts = ViewBindings.findChildViewById(rootView, id);
      if (paymentLargeAmounts == null) {
        break missingId;
      }

      id = R.id.payment_wechat;
      NavigationItemView paymentWechat = ViewBindings.findChildViewById(rootView, id);
      if (paymentWechat == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so loading goes last here too.
      return new DialogPaymentBinding((ConstraintLayout) rootView, account, accountLabel, close,
          paymentAliPay, paymentBankCard, paymentLargeAmounts, paymentWechat, tips, title, loading);
    }
    // id holds the failed id, because the return above is the only way out of the block without a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
