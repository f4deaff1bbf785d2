/*
 * Gives typed access to the create-picker dialog layout. The layout has a close
 * FloatingActionButton and four MaterialCardView choices (invest, moment, product, seek), each
 * with an icon and a title; only invest and seek also have a subtitle. inflate loads the layout,
 * optionally attaches it to the parent, and calls bind. bind resolves all fifteen views by ID and
 * returns a binding only if every one exists; the first missing one ends the search and is named
 * in a NullPointerException.
 */
package com.solveria.kxb.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solveria.kxb.R;

public final class DialogCreatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton close;

  /**
   * Each card and its icon, title and subtitle are separate lookups under the root. Nothing here
   * checks that an icon or title actually sits inside its matching card.
   */
  @NonNull
  public final MaterialCardView invest;

  @NonNull
  public final ImageView investIcon;

  @NonNull
  public final TextView investSubtitle;

  @NonNull
  public final TextView investTitle;

  /**
   * moment and product have no subtitle field, so code handling the cards generically cannot treat
   * all four alike.
   */
  @NonNull
  public final MaterialCardView moment;

  @NonNull
  public final ImageView momentIcon;

  @NonNull
  public final TextView momentTitle;

  @NonNull
  public final MaterialCardView product;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final MaterialCardView seek;

  @NonNull
  public final ImageView seekIcon;

  @NonNull
  public final TextView seekSubtitle;

  @NonNull
  public final TextView seekTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view for
   * every parameter.
   */
  private DialogCreatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton close, @NonNull MaterialCardView invest,
      @NonNull ImageView investIcon, @NonNull TextView investSubtitle, @NonNull TextView investTitle,
      @NonNull MaterialCardView moment, @NonNull ImageView momentIcon,
      @NonNull TextView momentTitle, @NonNull MaterialCardView product,
      @NonNull ImageView productIcon, @NonNull TextView productTitle, @NonNull MaterialCardView seek,
      @NonNull ImageView seekIcon, @NonNull TextView seekSubtitle, @NonNull TextView seekTitle) {
    this.rootView = rootView;
    this.close = close;
    this.invest = invest;
    this.investIcon = investIcon;
    this.investSubtitle = investSubtitle;
    this.investTitle = investTitle;
    this.moment = moment;
    this.momentIcon = momentIcon;
    this.momentTitle = momentTitle;
    this.product = product;
    this.productIcon = productIcon;
    this.productTitle = productTitle;
    this.seek = seek;
    this.seekIcon = seekIcon;
    this.seekSubtitle = seekSubtitle;
    this.seekTitle = seekTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it lets the parent supply layout params. The
    // root is only added when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_create_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePickerBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in field order, starting with close. The error names only the first
    // ID whose view is absent, even if later ones are missing too.
    missingId: {
      id = R.id.close;
      FloatingActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.invest;
      MaterialCardView invest = ViewBindings.findChildViewById(rootView, id);
      if (invest == null) {
        break missingId;
      }

      id = R.id.invest_icon;
      ImageView investIcon = ViewBindings.findChildViewById(rootView, id);
      if (investIcon == null) {
        break missingId;
      }

      id = R.id.invest_subtitle;
      TextView investSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (investSubtitle == null) {
        break missingId;
      }

      id = R.id.invest_title;
      TextView investTitle = ViewBindings.findChildViewById(rootView, id);
      if (investTitle == null) {
        break missingId;
      }

      id = R.id.moment;
      MaterialCardView moment = ViewBindings.findChildViewById(rootView, id);
      if (moment == null) {
        break missingId;
      }

      id = R.id.moment_icon;
      ImageView momentIcon = ViewBindings.findChildViewById(rootView, id);
      if (momentIcon == null) {
        break missingId;
      }

      id = R.id.moment_title;
      TextView momentTitle = ViewBindings.findChildViewById(rootView, id);
      if (momentTitle == null) {
        break missingId;
      }

      id = R.id.product;
      MaterialCardView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.product_icon;
      ImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.seek;
      MaterialCardView seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.seek_icon;
      ImageView seekIcon = ViewBindings.findChildViewById(rootView, id);
      if (seekIcon == null) {
        break missingId;
      }

      id = R.id.seek_subtitle;
      TextView seekSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (seekSubtitle == null) {
        break missingId;
      }

      id = R.id.seek_title;
      TextView seekTitle = ViewBindings.findChildViewById(rootView, id);
      if (seekTitle == null) {
        break missingId;
      }

      // Parameter order must match the constructor exactly. Many neighbours share a type
      // (investSubtitle and investTitle are both TextView), so a swap would compile and silently
      // bind the wrong views.
      return new DialogCreatePickerBinding((ConstraintLayout) rootView, close, invest, investIcon,
          investSubtitle, investTitle, moment, momentIcon, momentTitle, product, productIcon,
          productTitle, seek, seekIcon, seekSubtitle, seekTitle);
    }
    // Reached only by a break out of missingId; the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
