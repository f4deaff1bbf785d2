/*
 * Maps the eighteen child views of the product status tips layout onto final fields. These are a
 * title, five plain View dividers, and label and value text view pairs for six entries: damage,
 * deposit, deposit amount, security deposit, security deposit amount and temporary. Callers get an
 * instance through either inflate overload or by calling bind on an existing root, and both paths
 * end in bind. Bind checks the children one after another and constructs the binding only when all
 * eighteen exist. A missing child raises a NullPointerException naming its resource, and a root
 * other than a ConstraintLayout fails at the final cast.
 */
package kx.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.tips.R;

public final class TipsProductStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each label field pairs with the value field of the same prefix, and bind checks the label
   * before the value.
   */
  @NonNull
  public final TextView damageLabel;

  @NonNull
  public final TextView damageValue;

  @NonNull
  public final TextView depositAmountLabel;

  @NonNull
  public final TextView depositAmountValue;

  @NonNull
  public final TextView depositLabel;

  @NonNull
  public final TextView depositValue;

  /**
   * Dividers are typed as plain View, so findChildViewById accepts any view type that carries
   * these IDs.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView securityDepositAmountLabel;

  @NonNull
  public final TextView securityDepositAmountValue;

  @NonNull
  public final TextView securityDepositLabel;

  @NonNull
  public final TextView securityDepositValue;

  @NonNull
  public final TextView temporaryLabel;

  @NonNull
  public final TextView temporaryValue;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private TipsProductStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView damageLabel,
      @NonNull TextView damageValue, @NonNull TextView depositAmountLabel,
      @NonNull TextView depositAmountValue, @NonNull TextView depositLabel,
      @NonNull TextView depositValue, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull TextView securityDepositAmountLabel, @NonNull TextView securityDepositAmountValue,
      @NonNull TextView securityDepositLabel, @NonNull TextView securityDepositValue,
      @NonNull TextView temporaryLabel, @NonNull TextView temporaryValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.damageLabel = damageLabel;
    this.damageValue = damageValue;
    this.depositAmountLabel = depositAmountLabel;
    this.depositAmountValue = depositAmountValue;
    this.depositLabel = depositLabel;
    this.depositValue = depositValue;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.securityDepositAmountLabel = securityDepositAmountLabel;
    this.securityDepositAmountValue = securityDepositAmountValue;
    this.securityDepositLabel = securityDepositLabel;
    this.securityDepositValue = securityDepositValue;
    this.temporaryLabel = temporaryLabel;
    this.temporaryValue = temporaryValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not one of its children.
    return rootView;
  }

  @NonNull
  public static TipsProductStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to generate layout parameters from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsProductStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView so that bind receives the inflated root rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tips_product_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsProductStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, so when several views are missing the one
      // reported is whichever comes first in this sequence; for example, damage_label is reported
      // before title.
      id = R.id.damage_label;
      TextView damageLabel = ViewBindings.findChildViewById(rootView, id);
      if (damageLabel == null) {
        break missingId;
      }

      id = R.id.damage_value;
      TextView damageValue = ViewBindings.findChildViewById(rootView, id);
      if (damageValue == null) {
        break missingId;
      }

      id = R.id.deposit_amount_label;
      TextView depositAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountLabel == null) {
        break missingId;
      }

      id = R.id.deposit_amount_value;
      TextView depositAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountValue == null) {
        break missingId;
      }

      id = R.id.deposit_label;
      TextView depositLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositLabel == null) {
        break missingId;
      }

      id = R.id.deposit_value;
      TextView depositValue = ViewBindings.findChildViewById(rootView, id);
      if (depositValue == null) {
        break missingId;
      }

      // The five divider lookups use the same check, so a layout lacking divider3 fails here even
      // when every text view is present.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.security_deposit_amount_label;
      TextView securityDepositAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositAmountLabel == null) {
        break missingId;
      }

      id = R.id.security_deposit_amount_value;
      TextView securityDepositAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositAmountValue == null) {
        break missingId;
      }

      id = R.id.security_deposit_label;
      TextView securityDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositLabel == null) {
        break missingId;
      }

      id = R.id.security_deposit_value;
      TextView securityDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositValue == null) {
        break missingId;
      }

      id = R.id.temporary_label;
      TextView temporaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (temporaryLabel == null) {
        break missingId;
      }

      id = R.id.temporary_value;
      TextView temporaryValue = ViewBindings.findChildViewById(rootView, id);
      if (temporaryValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root cast comes last, so a
      // wrong root type is detected only after every child is found.
      return new TipsProductStatusBinding((ConstraintLayout) rootView, damageLabel, damageValue,
          depositAmountLabel, depositAmountValue, depositLabel, depositValue, divider1, divider2,
          divider3, divider4, divider5, securityDepositAmountLabel, securityDepositAmountValue,
          securityDepositLabel, securityDepositValue, temporaryLabel, temporaryValue, title);
    }
    // The id variable still holds the value set just before the failed lookup, so getResourceName
    // turns that integer into the missing view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
