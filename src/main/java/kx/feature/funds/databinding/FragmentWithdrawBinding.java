/*
 * Wraps the withdraw layout and gives typed references to its fourteen child views, among them the
 * amountInput EditText, the action and allAction buttons, the bank card view with its image and
 * three text views, a BottomAppBar, a plain View named div, and the maxAmount, rmb and
 * withdrawTitle text views. inflate builds the tree from R.layout.fragment_withdraw and passes it
 * to bind, which resolves every child in a fixed order and calls the private constructor only
 * after all are found. The root coordinator is held twice, as the private rootView returned by
 * getRoot and as the public fragmentWithdraw field.
 */
package kx.feature.funds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kx.feature.funds.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Same object as fragmentWithdraw; it is kept private, so callers reach it through getRoot,
   * whose return type is narrowed to NestedCoordinatorLayout.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final MaterialButton allAction;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ImageView bankCardImage;

  @NonNull
  public final MaterialCardView bankCardLayout;

  @NonNull
  public final TextView bankCardName;

  @NonNull
  public final TextView bankCardNumber;

  @NonNull
  public final TextView bankCardTitle;

  @NonNull
  public final BottomAppBar bottomBar;

  /**
   * Typed as plain View, so callers get no subclass methods, and any widget with the id div
   * satisfies the lookup.
   */
  @NonNull
  public final View div;

  @NonNull
  public final NestedCoordinatorLayout fragmentWithdraw;

  @NonNull
  public final TextView maxAmount;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView withdrawTitle;

  private FragmentWithdrawBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull MaterialButton allAction,
      @NonNull EditText amountInput, @NonNull ImageView bankCardImage,
      @NonNull MaterialCardView bankCardLayout, @NonNull TextView bankCardName,
      @NonNull TextView bankCardNumber, @NonNull TextView bankCardTitle,
      @NonNull BottomAppBar bottomBar, @NonNull View div,
      @NonNull NestedCoordinatorLayout fragmentWithdraw, @NonNull TextView maxAmount,
      @NonNull TextView rmb, @NonNull MaterialToolbar toolbar, @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.action = action;
    this.allAction = allAction;
    this.amountInput = amountInput;
    this.bankCardImage = bankCardImage;
    this.bankCardLayout = bankCardLayout;
    this.bankCardName = bankCardName;
    this.bankCardNumber = bankCardNumber;
    this.bankCardTitle = bankCardTitle;
    this.bottomBar = bottomBar;
    this.div = div;
    this.fragmentWithdraw = fragmentWithdraw;
    this.maxAmount = maxAmount;
    this.rmb = rmb;
    this.toolbar = toolbar;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root while attach stays false, so the view
    // joins parent only through the branch below.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block with id naming the failed view;
    // reaching the return requires all fourteen lookups to succeed.
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.all_action;
      MaterialButton allAction = ViewBindings.findChildViewById(rootView, id);
      if (allAction == null) {
        break missingId;
      }

      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.bank_card_image;
      ImageView bankCardImage = ViewBindings.findChildViewById(rootView, id);
      if (bankCardImage == null) {
        break missingId;
      }

      id = R.id.bank_card_layout;
      MaterialCardView bankCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankCardLayout == null) {
        break missingId;
      }

      id = R.id.bank_card_name;
      TextView bankCardName = ViewBindings.findChildViewById(rootView, id);
      if (bankCardName == null) {
        break missingId;
      }

      id = R.id.bank_card_number;
      TextView bankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNumber == null) {
        break missingId;
      }

      id = R.id.bank_card_title;
      TextView bankCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankCardTitle == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // Reached only after the first ten lookups succeed, so a root of the wrong type shows up as
      // ClassCastException here only when those views exist; the return below casts the root
      // again.
      NestedCoordinatorLayout fragmentWithdraw = (NestedCoordinatorLayout) rootView;

      id = R.id.max_amount;
      TextView maxAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxAmount == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdraw_title;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; because six are TextViews and two are
      // MaterialButtons, swapping a pair would still compile yet wire the wrong views.
      return new FragmentWithdrawBinding((NestedCoordinatorLayout) rootView, action, allAction,
          amountInput, bankCardImage, bankCardLayout, bankCardName, bankCardNumber, bankCardTitle,
          bottomBar, div, fragmentWithdraw, maxAmount, rmb, toolbar, withdrawTitle);
    }
    // Example: a layout lacking max_amount passes the first ten checks and the cast, then breaks
    // with id equal to R.id.max_amount, so the exception message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
