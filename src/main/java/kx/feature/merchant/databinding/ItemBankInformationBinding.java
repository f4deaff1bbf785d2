/*
 * Binds the item_bank_information layout, whose root is a ConstraintLayout: bind finds seven
 * children by id, two input fields, a pick field, an image with its FormFieldLayout and title, and
 * a ConstraintLayout Group, then passes them to the private constructor. Both inflate overloads
 * funnel into bind, so any instance holds seven non-null references plus the root. A missing id
 * aborts binding with a NullPointerException naming the first one not found.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.merchant.R;
import kx.ui.FormFieldLayout;
import kx.ui.FormInputFieldView;
import kx.ui.FormPickFieldView;

public final class ItemBankInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormInputFieldView infoDepositAccountNumber;

  @NonNull
  public final FormInputFieldView infoPublicAccountNumber;

  @NonNull
  public final FormPickFieldView informationBank;

  @NonNull
  public final ImageView informationImage;

  @NonNull
  public final FormFieldLayout informationImageLayout;

  @NonNull
  public final TextView informationImageTitle;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility here changes those views rather than the Group alone.
   */
  @NonNull
  public final Group informationInputs;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ItemBankInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormInputFieldView infoDepositAccountNumber,
      @NonNull FormInputFieldView infoPublicAccountNumber,
      @NonNull FormPickFieldView informationBank, @NonNull ImageView informationImage,
      @NonNull FormFieldLayout informationImageLayout, @NonNull TextView informationImageTitle,
      @NonNull Group informationInputs) {
    this.rootView = rootView;
    this.infoDepositAccountNumber = infoDepositAccountNumber;
    this.infoPublicAccountNumber = infoPublicAccountNumber;
    this.informationBank = informationBank;
    this.informationImage = informationImage;
    this.informationImageLayout = informationImageLayout;
    this.informationImageTitle = informationImageTitle;
    this.informationInputs = informationInputs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout attributes have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflated ConstraintLayout, not the parent, is returned for
    // bind; addView below attaches it only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_bank_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the failed lookup; e.g. if
    // information_bank is absent, the two account fields are found first and the message names
    // information_bank.
    missingId: {
      id = R.id.info_deposit_account_number;
      FormInputFieldView infoDepositAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (infoDepositAccountNumber == null) {
        break missingId;
      }

      id = R.id.info_public_account_number;
      FormInputFieldView infoPublicAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (infoPublicAccountNumber == null) {
        break missingId;
      }

      id = R.id.information_bank;
      FormPickFieldView informationBank = ViewBindings.findChildViewById(rootView, id);
      if (informationBank == null) {
        break missingId;
      }

      id = R.id.information_image;
      ImageView informationImage = ViewBindings.findChildViewById(rootView, id);
      if (informationImage == null) {
        break missingId;
      }

      id = R.id.information_image_layout;
      FormFieldLayout informationImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationImageLayout == null) {
        break missingId;
      }

      id = R.id.information_image_title;
      TextView informationImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationImageTitle == null) {
        break missingId;
      }

      id = R.id.information_inputs;
      Group informationInputs = ViewBindings.findChildViewById(rootView, id);
      if (informationInputs == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ItemBankInformationBinding((ConstraintLayout) rootView, infoDepositAccountNumber,
          infoPublicAccountNumber, informationBank, informationImage, informationImageLayout,
          informationImageTitle, informationInputs);
    }
    // Only reached by break; getResourceName maps the int id back to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
