/*
 * Binds the content_return_information layout: four FormTextFieldView rows inside a
 * LinearLayoutCompat root. The inflate methods build the tree and call bind. bind looks up the
 * rows in a fixed order and either returns a binding holding all four or throws, naming the first
 * absent row.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;
import kx.ui.FormTextFieldView;

public final class ContentReturnInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FormTextFieldView contactAddress;

  @NonNull
  public final FormTextFieldView contactName;

  @NonNull
  public final FormTextFieldView contactPhone;

  @NonNull
  public final FormTextFieldView returnRemark;

  /**
   * Private. Instances come only from bind, once all four rows are found.
   */
  private ContentReturnInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FormTextFieldView contactAddress, @NonNull FormTextFieldView contactName,
      @NonNull FormTextFieldView contactPhone, @NonNull FormTextFieldView returnRemark) {
    this.rootView = rootView;
    this.contactAddress = contactAddress;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.returnRemark = returnRemark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReturnInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReturnInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The addView below does so only when requested, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.content_return_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReturnInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is address, name, phone, remark. If the name and remark are both absent, only
    // contact_name is reported.
    missingId: {
      id = R.id.contact_address;
      FormTextFieldView contactAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contact_name;
      FormTextFieldView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      FormTextFieldView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.return_remark;
      // The lookup casts to FormTextFieldView on assignment. A view of another class under this id
      // throws ClassCastException.
      FormTextFieldView returnRemark = ViewBindings.findChildViewById(rootView, id);
      if (returnRemark == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new ContentReturnInformationBinding((LinearLayoutCompat) rootView, contactAddress,
          contactName, contactPhone, returnRemark);
    }
    // The failed id's resource name forms the message, for example one ending in id/return_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
