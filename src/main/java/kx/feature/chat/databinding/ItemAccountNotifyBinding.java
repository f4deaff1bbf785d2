/*
 * Maps the item_account_notify layout, a MaterialCardView with five TextViews for title, amount,
 * description, time and source, onto final fields. The layout is named as a list item, so a holder
 * would usually call inflate(inflater, parent, false) once per view and keep the binding for later
 * rebinds. Whether it is built by inflate or by bind, construction succeeds only when all five
 * children exist, and the missing one is reported by resource name.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import kx.feature.chat.R;

public final class ItemAccountNotifyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView source;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemAccountNotifyBinding(@NonNull MaterialCardView rootView, @NonNull TextView title, @NonNull TextView amount, @NonNull TextView description, @NonNull TextView time, @NonNull TextView source) {
    this.rootView = rootView;
    this.title = title;
    this.amount = amount;
    this.description = description;
    this.time = time;
    this.source = source;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The card is returned with its concrete MaterialCardView type.
    return rootView;
  }

  @NonNull
  public static ItemAccountNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach. Adding is left to the
    // branch below, which is skipped for the usual list-item call with false.
    View root = inflater.inflate(R.layout.item_account_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountNotifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in the order title, amount, description, time, source, and each one
    // overwrites id first. If title and amount are found but description is not, the break leaves
    // id at R.id.description, and only that name appears in the message. Later views are never
    // checked, so further missing views surface one at a time on later runs.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // Casting to MaterialCardView fails with ClassCastException if the layout's root is some
      // other view type.
      return new ItemAccountNotifyBinding((MaterialCardView) rootView, title, amount, description, time, source);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
