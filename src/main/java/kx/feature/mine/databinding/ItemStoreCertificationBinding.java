/*
 * Binds the item_store_certification layout, a ConstraintLayout root with action, tips and title
 * TextViews. inflate creates the view tree and calls bind, which resolves the three children by id
 * in that order. bind throws a NullPointerException naming the first missing one, so a returned
 * binding has every field set.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.mine.R;

public final class ItemStoreCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storeCartAction;

  @NonNull
  public final TextView storeCartTips;

  @NonNull
  public final TextView storeCartTitle;

  private ItemStoreCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeCartAction, @NonNull TextView storeCartTips,
      @NonNull TextView storeCartTitle) {
    this.rootView = rootView;
    this.storeCartAction = storeCartAction;
    this.storeCartTips = storeCartTips;
    this.storeCartTitle = storeCartTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // false the parent only sizes layout params.
    View root = inflater.inflate(R.layout.item_store_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCertificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // store_cart_action is checked first; with action and title both absent the message names
      // store_cart_action.
      id = R.id.store_cart_action;
      TextView storeCartAction = ViewBindings.findChildViewById(rootView, id);
      if (storeCartAction == null) {
        break missingId;
      }

      id = R.id.store_cart_tips;
      TextView storeCartTips = ViewBindings.findChildViewById(rootView, id);
      if (storeCartTips == null) {
        break missingId;
      }

      id = R.id.store_cart_title;
      TextView storeCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeCartTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else ClassCastException after all three lookups
      // succeed.
      return new ItemStoreCertificationBinding((ConstraintLayout) rootView, storeCartAction,
          storeCartTips, storeCartTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
