/*
 * Binds the item_payment_method_state layout: a ConstraintLayout root with activate-action, enable
 * and name TextViews and an icon ImageView. inflate reads the layout and passes its root to bind.
 * bind resolves the four children by id in field order, and either returns an instance with all of
 * them set or throws a NullPointerException naming the first id it could not find.
 */
package kx.feature.mine.databinding;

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

import kx.feature.mine.R;

public final class ItemPaymentMethodStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activateAction;

  @NonNull
  public final TextView enable;

  /**
   * The only non-text child; the view at R.id.icon must be an ImageView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemPaymentMethodStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activateAction, @NonNull TextView enable, @NonNull ImageView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.activateAction = activateAction;
    this.enable = enable;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps inflater attach false and adds manually below; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_payment_method_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodStateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // activate_action is looked up first; with it and icon both absent, the message names
      // activate_action.
      id = R.id.activate_action;
      TextView activateAction = ViewBindings.findChildViewById(rootView, id);
      if (activateAction == null) {
        break missingId;
      }

      id = R.id.enable;
      TextView enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemPaymentMethodStateBinding((ConstraintLayout) rootView, activateAction, enable,
          icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
