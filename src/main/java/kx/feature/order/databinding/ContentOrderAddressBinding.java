/*
 * Gives typed access to the three text views of the content_order_address layout so callers avoid
 * repeated lookups. Both inflate methods end in bind, and a view that is already inflated can go
 * straight to bind. bind resolves every child once and throws if any is absent, so every instance
 * it returns holds three non-null views.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;

public final class ContentOrderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consigneeAddressDetail;

  @NonNull
  public final TextView consigneeName;

  @NonNull
  public final TextView consigneePhone;

  private ContentOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consigneeAddressDetail, @NonNull TextView consigneeName,
      @NonNull TextView consigneePhone) {
    this.rootView = rootView;
    this.consigneeAddressDetail = consigneeAddressDetail;
    this.consigneeName = consigneeName;
    this.consigneePhone = consigneePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params. Attaching is done by the
    // explicit addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.consignee_address_detail;
      TextView consigneeAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (consigneeAddressDetail == null) {
        break missingId;
      }

      id = R.id.consignee_name;
      TextView consigneeName = ViewBindings.findChildViewById(rootView, id);
      if (consigneeName == null) {
        break missingId;
      }

      id = R.id.consignee_phone;
      TextView consigneePhone = ViewBindings.findChildViewById(rootView, id);
      if (consigneePhone == null) {
        break missingId;
      }

      return new ContentOrderAddressBinding((ConstraintLayout) rootView, consigneeAddressDetail,
          consigneeName, consigneePhone);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, an
    // absent consignee_name gives a message ending in id/consignee_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
