/*
 * Gives typed access to the item_invest_detail_information layout, whose root is a
 * ConstraintLayout holding ten required children: a button, a plain View, two ImageViews and six
 * TextViews. inflate inflates the layout and passes it to bind, which finds the children in a
 * fixed order and throws on the first one missing. Since the constructor is private and only bind
 * calls it, every field of an instance is non-null. The fields are final and are not reassigned.
 */
package kx.feature.invest.databinding;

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

import com.google.android.material.button.MaterialButton;

import kx.feature.invest.R;

public final class ItemInvestDetailInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton areaDetailButton;

  /**
   * Typed as a plain View, so bind accepts any kind of view with this id.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView investAreaIcon;

  @NonNull
  public final TextView investAreaLabel;

  @NonNull
  public final TextView investAreaValue;

  @NonNull
  public final ImageView investIntroductionIcon;

  @NonNull
  public final TextView investIntroductionLabel;

  @NonNull
  public final TextView investIntroductionValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Private: bind is the only caller, and it passes only views it has already found.
   */
  private ItemInvestDetailInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton areaDetailButton, @NonNull View divider1,
      @NonNull ImageView investAreaIcon, @NonNull TextView investAreaLabel,
      @NonNull TextView investAreaValue, @NonNull ImageView investIntroductionIcon,
      @NonNull TextView investIntroductionLabel, @NonNull TextView investIntroductionValue,
      @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.areaDetailButton = areaDetailButton;
    this.divider1 = divider1;
    this.investAreaIcon = investAreaIcon;
    this.investAreaLabel = investAreaLabel;
    this.investAreaValue = investAreaValue;
    this.investIntroductionIcon = investIntroductionIcon;
    this.investIntroductionLabel = investIntroductionLabel;
    this.investIntroductionValue = investIntroductionValue;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_invest_detail_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestDetailInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id holds the id of the lookup in progress, so a break leaves it on the first missing view;
    // e.g. with the button, divider and area icon found but the area label absent, id is
    // R.id.invest_area_label.
    missingId: {
      id = R.id.area_detail_button;
      MaterialButton areaDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Any view type matches here, because the result is only stored as a View.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.invest_area_icon;
      ImageView investAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (investAreaIcon == null) {
        break missingId;
      }

      id = R.id.invest_area_label;
      TextView investAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (investAreaLabel == null) {
        break missingId;
      }

      id = R.id.invest_area_value;
      TextView investAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (investAreaValue == null) {
        break missingId;
      }

      id = R.id.invest_introduction_icon;
      ImageView investIntroductionIcon = ViewBindings.findChildViewById(rootView, id);
      if (investIntroductionIcon == null) {
        break missingId;
      }

      id = R.id.invest_introduction_label;
      TextView investIntroductionLabel = ViewBindings.findChildViewById(rootView, id);
      if (investIntroductionLabel == null) {
        break missingId;
      }

      id = R.id.invest_introduction_value;
      TextView investIntroductionValue = ViewBindings.findChildViewById(rootView, id);
      if (investIntroductionValue == null) {
        break missingId;
      }

      // name and price are looked up last, so if several views are missing, those two are reported
      // only when every earlier lookup succeeded.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemInvestDetailInformationBinding((ConstraintLayout) rootView, areaDetailButton,
          divider1, investAreaIcon, investAreaLabel, investAreaValue, investIntroductionIcon,
          investIntroductionLabel, investIntroductionValue, name, price);
    }
    // The id is turned into its resource name so the NullPointerException identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
