/*
 * Wraps the buy-order card layout in a typed binding. inflate builds the tree from
 * R.layout.content_buy_order, and bind collects the title, the all-orders button and the menu
 * RecyclerView into final fields. bind checks the three children in a fixed order and throws on
 * the first one missing, so a binding is never built with a null field. The root view is exposed
 * twice, through getRoot() and through contentBuyOrder.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.feature.mine.R;

public final class ContentBuyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buyOrderAll;

  @NonNull
  public final RecyclerView buyOrderMenus;

  @NonNull
  public final TextView buyOrderTitle;

  /**
   * Same object as rootView; it is the cast root, not a separate child lookup.
   */
  @NonNull
  public final ConstraintLayout contentBuyOrder;

  private ContentBuyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buyOrderAll, @NonNull RecyclerView buyOrderMenus,
      @NonNull TextView buyOrderTitle, @NonNull ConstraintLayout contentBuyOrder) {
    this.rootView = rootView;
    this.buyOrderAll = buyOrderAll;
    this.buyOrderMenus = buyOrderMenus;
    this.buyOrderTitle = buyOrderTitle;
    this.contentBuyOrder = contentBuyOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.content_buy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBuyOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run as buy_order_all, then buy_order_menus, then buy_order_title. If buy_order_all
    // and buy_order_title are both absent, only buy_order_all is named, because the first break
    // skips the rest.
    missingId: {
      id = R.id.buy_order_all;
      MaterialButton buyOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderAll == null) {
        break missingId;
      }

      id = R.id.buy_order_menus;
      RecyclerView buyOrderMenus = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderMenus == null) {
        break missingId;
      }

      id = R.id.buy_order_title;
      TextView buyOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderTitle == null) {
        break missingId;
      }

      // The root can't be "missing", only of the wrong type; a non-ConstraintLayout root throws
      // ClassCastException instead of the NullPointerException below. ContentMineBinding passes
      // its view with id buy_order here, so that view must be a ConstraintLayout.
      ConstraintLayout contentBuyOrder = (ConstraintLayout) rootView;

      return new ContentBuyOrderBinding((ConstraintLayout) rootView, buyOrderAll, buyOrderMenus,
          buyOrderTitle, contentBuyOrder);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
