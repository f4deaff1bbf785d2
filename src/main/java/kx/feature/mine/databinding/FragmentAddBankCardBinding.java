/*
 * Gives typed access to the views of the add-bank-card form layout. Callers get an instance either
 * from inflate, which inflates the layout and then delegates to bind, or from bind on a tree that
 * is already inflated. Both paths end in bind, which finds fourteen child views by ID and passes
 * them, with the root, to the private constructor. If any of the fourteen is absent, no binding is
 * returned and a NullPointerException naming the missing ID is thrown instead.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.mine.R;
import kx.ui.FormFieldLayout;
import kx.ui.FormInputFieldView;
import kx.ui.FormPickFieldView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentAddBankCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the inflated root to
   * NestedCoordinatorLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final FormPickFieldView bank;

  @NonNull
  public final ImageView bankCardImage;

  @NonNull
  public final FormFieldLayout bankCardImageLayout;

  @NonNull
  public final TextView bankCardImageTitle;

  @NonNull
  public final FormInputFieldView branchBank;

  @NonNull
  public final FormInputFieldView number;

  @NonNull
  public final FormPickFieldView province;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RadioButton typeDebitCard;

  @NonNull
  public final RadioButton typeEnterpriseAccount;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final FormInputFieldView username;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The constructor itself stores the references without checking them.
   */
  private FragmentAddBankCardBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull FormPickFieldView bank,
      @NonNull ImageView bankCardImage, @NonNull FormFieldLayout bankCardImageLayout,
      @NonNull TextView bankCardImageTitle, @NonNull FormInputFieldView branchBank,
      @NonNull FormInputFieldView number, @NonNull FormPickFieldView province,
      @NonNull MaterialToolbar toolbar, @NonNull RadioButton typeDebitCard,
      @NonNull RadioButton typeEnterpriseAccount, @NonNull RadioGroup typeGroup,
      @NonNull TextView typeLabel, @NonNull FormInputFieldView username) {
    this.rootView = rootView;
    this.action = action;
    this.bank = bank;
    this.bankCardImage = bankCardImage;
    this.bankCardImageLayout = bankCardImageLayout;
    this.bankCardImageTitle = bankCardImageTitle;
    this.branchBank = branchBank;
    this.number = number;
    this.province = province;
    this.toolbar = toolbar;
    this.typeDebitCard = typeDebitCard;
    this.typeEnterpriseAccount = typeEnterpriseAccount;
    this.typeGroup = typeGroup;
    this.typeLabel = typeLabel;
    this.username = username;
  }

  /**
   * Returns the view handed to bind, typed as NestedCoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not applied and the root is not
   * attached anywhere, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent, if given, only supplies layout params.
    // Attaching happens separately below, which keeps the returned View the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_add_bank_card, parent, false);
    // Attaching needs a parent: passing true with a null parent makes addView throw
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout and does not inflate anything itself.
   */
  @NonNull
  public static FragmentAddBankCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block replaces fourteen nested ifs. Each failed lookup breaks out past the
    // return with id still set to the ID just tried, so the error path below knows which view was
    // missing. Example: if both bank and toolbar are absent, bank is checked first and is the one
    // reported.
    missingId: {
      id = R.id.action;
      // findChildViewById is generic, so the declared local type is the expected view class. A
      // view with this ID but another class fails with ClassCastException here rather than being
      // reported as missing.
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bank;
      FormPickFieldView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_card_image;
      ImageView bankCardImage = ViewBindings.findChildViewById(rootView, id);
      if (bankCardImage == null) {
        break missingId;
      }

      id = R.id.bank_card_image_layout;
      FormFieldLayout bankCardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankCardImageLayout == null) {
        break missingId;
      }

      id = R.id.bank_card_image_title;
      TextView bankCardImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankCardImageTitle == null) {
        break missingId;
      }

      id = R.id.branch_bank;
      FormInputFieldView branchBank = ViewBindings.findChildViewById(rootView, id);
      if (branchBank == null) {
        break missingId;
      }

      id = R.id.number;
      FormInputFieldView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.province;
      FormPickFieldView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_debit_card;
      RadioButton typeDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (typeDebitCard == null) {
        break missingId;
      }

      id = R.id.type_enterprise_account;
      RadioButton typeEnterpriseAccount = ViewBindings.findChildViewById(rootView, id);
      if (typeEnterpriseAccount == null) {
        break missingId;
      }

      id = R.id.type_group;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.username;
      FormInputFieldView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a NestedCoordinatorLayout.
      return new FragmentAddBankCardBinding((NestedCoordinatorLayout) rootView, action, bank,
          bankCardImage, bankCardImageLayout, bankCardImageTitle, branchBank, number, province,
          toolbar, typeDebitCard, typeEnterpriseAccount, typeGroup, typeLabel, username);
    }
    // Turns the numeric ID into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
