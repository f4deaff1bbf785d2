/*
 * Binds the item_bank_licence layout: bind looks up eight children of a ConstraintLayout root by
 * id, a CardView, two input fields, a pick field, an image with its FormFieldLayout and title, and
 * a Group, and passes them to the private constructor. The inflate overloads only inflate and
 * optionally attach before delegating to bind, so instances exist only when all eight are present;
 * otherwise a NullPointerException names the first missing id.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.merchant.R;
import kx.ui.FormFieldLayout;
import kx.ui.FormInputFieldView;
import kx.ui.FormPickFieldView;

public final class ItemBankLicenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id checked by bind, so it is the one reported whenever it is missing, regardless of
   * other failures.
   */
  @NonNull
  public final CardView businessLicenseImageLayout;

  @NonNull
  public final FormInputFieldView depositAccountNumber;

  @NonNull
  public final FormPickFieldView licenceBank;

  @NonNull
  public final ImageView licenceImage;

  @NonNull
  public final FormFieldLayout licenceImageLayout;

  @NonNull
  public final TextView licenceImageTitle;

  /**
   * Group from ConstraintLayout: changing its visibility applies to each view it references, not
   * to a laid-out child of its own.
   */
  @NonNull
  public final Group licenceInputs;

  @NonNull
  public final FormInputFieldView publicAccountNumber;

  /**
   * Reachable only from bind, which has already rejected any null lookup.
   */
  private ItemBankLicenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView businessLicenseImageLayout,
      @NonNull FormInputFieldView depositAccountNumber, @NonNull FormPickFieldView licenceBank,
      @NonNull ImageView licenceImage, @NonNull FormFieldLayout licenceImageLayout,
      @NonNull TextView licenceImageTitle, @NonNull Group licenceInputs,
      @NonNull FormInputFieldView publicAccountNumber) {
    this.rootView = rootView;
    this.businessLicenseImageLayout = businessLicenseImageLayout;
    this.depositAccountNumber = depositAccountNumber;
    this.licenceBank = licenceBank;
    this.licenceImage = licenceImage;
    this.licenceImageLayout = licenceImageLayout;
    this.licenceImageTitle = licenceImageTitle;
    this.licenceInputs = licenceInputs;
    this.publicAccountNumber = publicAccountNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the inflated root instead of the parent; the parent,
    // if any, only supplies LayoutParams, and addView attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_bank_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankLicenceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below with id set just before each, so a break leaves id at the
    // first failure; with public_account_number the only missing view, all seven earlier lookups
    // succeed and the message names public_account_number.
    missingId: {
      id = R.id.business_license_image_layout;
      CardView businessLicenseImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseImageLayout == null) {
        break missingId;
      }

      id = R.id.deposit_account_number;
      FormInputFieldView depositAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (depositAccountNumber == null) {
        break missingId;
      }

      id = R.id.licence_bank;
      FormPickFieldView licenceBank = ViewBindings.findChildViewById(rootView, id);
      if (licenceBank == null) {
        break missingId;
      }

      id = R.id.licence_image;
      ImageView licenceImage = ViewBindings.findChildViewById(rootView, id);
      if (licenceImage == null) {
        break missingId;
      }

      id = R.id.licence_image_layout;
      FormFieldLayout licenceImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenceImageLayout == null) {
        break missingId;
      }

      id = R.id.licence_image_title;
      TextView licenceImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (licenceImageTitle == null) {
        break missingId;
      }

      id = R.id.licence_inputs;
      Group licenceInputs = ViewBindings.findChildViewById(rootView, id);
      if (licenceInputs == null) {
        break missingId;
      }

      id = R.id.public_account_number;
      FormInputFieldView publicAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (publicAccountNumber == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other view
      // type.
      return new ItemBankLicenceBinding((ConstraintLayout) rootView, businessLicenseImageLayout,
          depositAccountNumber, licenceBank, licenceImage, licenceImageLayout, licenceImageTitle,
          licenceInputs, publicAccountNumber);
    }
    // Only reached through a break; the int id is resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
