/*
 * Wraps the withdraw detail layout, exposing text view pairs such as state and stateValue or time
 * and timeValue, standalone amount and title text views, and a toolbar. bind finds thirteen child
 * views in a fixed order, casts the root once the first five lookups succeed, and builds the
 * binding only when nothing is missing. inflate creates the tree from
 * R.layout.fragment_withdraw_detail before calling bind. The root is exposed both through getRoot
 * and through the public fragmentBillsDetail field, and the two refer to the same object.
 */
package kx.feature.funds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.funds.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amount2;

  @NonNull
  public final TextView amount2Value;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final TextView bankCardValue;

  /**
   * Holds the same NestedCoordinatorLayout as rootView, obtained by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentBillsDetail;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberValue;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stateValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentWithdrawDetailBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull TextView amount, @NonNull TextView amount2, @NonNull TextView amount2Value,
      @NonNull TextView bankCard, @NonNull TextView bankCardValue,
      @NonNull NestedCoordinatorLayout fragmentBillsDetail, @NonNull TextView orderNumber,
      @NonNull TextView orderNumberValue, @NonNull TextView state, @NonNull TextView stateValue,
      @NonNull TextView time, @NonNull TextView timeValue, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.amount2 = amount2;
    this.amount2Value = amount2Value;
    this.bankCard = bankCard;
    this.bankCardValue = bankCardValue;
    this.fragmentBillsDetail = fragmentBillsDetail;
    this.orderNumber = orderNumber;
    this.orderNumberValue = orderNumberValue;
    this.state = state;
    this.stateValue = stateValue;
    this.time = time;
    this.timeValue = timeValue;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent;
    // only the branch below adds it, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that misses breaks out with id naming the view it sought, so the exception
    // reports the first absent view in this order even when later ones are missing too.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount2;
      TextView amount2 = ViewBindings.findChildViewById(rootView, id);
      if (amount2 == null) {
        break missingId;
      }

      id = R.id.amount2_value;
      TextView amount2Value = ViewBindings.findChildViewById(rootView, id);
      if (amount2Value == null) {
        break missingId;
      }

      id = R.id.bank_card;
      TextView bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.bank_card_value;
      TextView bankCardValue = ViewBindings.findChildViewById(rootView, id);
      if (bankCardValue == null) {
        break missingId;
      }

      // A root that is not a NestedCoordinatorLayout throws ClassCastException here, but only
      // after amount through bank_card_value have been found.
      NestedCoordinatorLayout fragmentBillsDetail = (NestedCoordinatorLayout) rootView;

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_number_value;
      TextView orderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberValue == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_value;
      TextView stateValue = ViewBindings.findChildViewById(rootView, id);
      if (stateValue == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // If an id occurs more than once, findChildViewById returns the first match found while
      // walking the root's children in order, so a duplicate binds whichever appears first.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; all twelve TextView parameters line up only by
      // position, so a swap would compile and bind the wrong text.
      return new FragmentWithdrawDetailBinding((NestedCoordinatorLayout) rootView, amount, amount2,
          amount2Value, bankCard, bankCardValue, fragmentBillsDetail, orderNumber, orderNumberValue,
          state, stateValue, time, timeValue, title, toolbar);
    }
    // For a layout missing state_value, the first eight lookups and the cast succeed, id ends as
    // R.id.state_value, and the message appends its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
