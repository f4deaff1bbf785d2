/*
 * Binds the edit-address form layout to typed fields: three input fields (address, name, phone),
 * an area picker field, a default-address check box, a submit button and a toolbar. inflate turns
 * fragment_edit_user_address into views and passes the root to bind. bind resolves every field by
 * id before building the instance, so a returned binding never holds a null field. getRoot gives
 * the NestedCoordinatorLayout that holds them all.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.mine.R;
import kx.ui.FormInputFieldView;
import kx.ui.FormPickFieldView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentEditUserAddressBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final FormInputFieldView address;

  @NonNull
  public final FormPickFieldView area;

  @NonNull
  public final CheckBox defaultAddress;

  @NonNull
  public final FormInputFieldView name;

  @NonNull
  public final FormInputFieldView phone;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentEditUserAddressBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull FormInputFieldView address, @NonNull FormPickFieldView area,
      @NonNull CheckBox defaultAddress, @NonNull FormInputFieldView name,
      @NonNull FormInputFieldView phone, @NonNull MaterialButton submit,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.area = area;
    this.defaultAddress = defaultAddress;
    this.name = name;
    this.phone = phone;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the root take layout parameters from parent
    // without being attached yet. addView then attaches it only when requested, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order address, area, default_address, name, phone, submit, toolbar, and
    // each sets id before searching. A break therefore leaves id at the first absent view; for
    // example, a layout lacking both phone and submit reports phone.
    missingId: {
      id = R.id.address;
      FormInputFieldView address = (FormInputFieldView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area;
      FormPickFieldView area = (FormPickFieldView) ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.default_address;
      CheckBox defaultAddress = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (defaultAddress == null) {
        break missingId;
      }

      id = R.id.name;
      FormInputFieldView name = (FormInputFieldView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      FormInputFieldView phone = (FormInputFieldView) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a NestedCoordinatorLayout; any other root
      // type raises ClassCastException here.
      return new FragmentEditUserAddressBinding((NestedCoordinatorLayout) rootView, address, area,
          defaultAddress, name, phone, submit, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
