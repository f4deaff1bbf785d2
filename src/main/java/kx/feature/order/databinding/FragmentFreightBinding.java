/*
 * Binds the freight form layout's views into typed fields, so callers reach the toolbar, two form
 * text fields and six image views without repeated lookups. Callers either use an inflate method,
 * which inflates the layout and hands its root to bind, or call bind on a root inflated elsewhere.
 * bind looks up each required child by ID in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws, naming the first missing ID. The root must be a
 * NestedCoordinatorLayout, and getRoot returns that same view.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import kx.feature.order.R;
import kx.ui.FormTextFieldView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentFreightBinding implements ViewBinding {
  /**
   * Kept for getRoot; it is the same object as fragmentFreight, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final FormTextFieldView carNumber;

  @NonNull
  public final ShapeableImageView driverLicense;

  @NonNull
  public final FormTextFieldView driverPhone;

  @NonNull
  public final ShapeableImageView drivingLicense;

  @NonNull
  public final NestedCoordinatorLayout fragmentFreight;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ShapeableImageView transfer1;

  @NonNull
  public final ShapeableImageView transfer2;

  @NonNull
  public final ShapeableImageView transfer3;

  @NonNull
  public final ShapeableImageView transfer4;

  /**
   * Private so that instances come only from bind, after all nine lookups have returned non-null
   * views.
   */
  private FragmentFreightBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull FormTextFieldView carNumber, @NonNull ShapeableImageView driverLicense,
      @NonNull FormTextFieldView driverPhone, @NonNull ShapeableImageView drivingLicense,
      @NonNull NestedCoordinatorLayout fragmentFreight, @NonNull MaterialToolbar toolbar,
      @NonNull ShapeableImageView transfer1, @NonNull ShapeableImageView transfer2,
      @NonNull ShapeableImageView transfer3, @NonNull ShapeableImageView transfer4) {
    this.rootView = rootView;
    this.carNumber = carNumber;
    this.driverLicense = driverLicense;
    this.driverPhone = driverPhone;
    this.drivingLicense = drivingLicense;
    this.fragmentFreight = fragmentFreight;
    this.toolbar = toolbar;
    this.transfer1 = transfer1;
    this.transfer2 = transfer2;
    this.transfer3 = transfer3;
    this.transfer4 = transfer4;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent instead of the layout's root. The root is added by hand afterwards so that
    // bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // Each failed lookup jumps to the error code below while id still holds the ID being searched
    // for. For example, if car_number is found but driver_license is not, id is
    // R.id.driver_license when the block is left.
    missingId: {
      id = R.id.car_number;
      FormTextFieldView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.driver_license;
      ShapeableImageView driverLicense = ViewBindings.findChildViewById(rootView, id);
      if (driverLicense == null) {
        break missingId;
      }

      id = R.id.driver_phone;
      FormTextFieldView driverPhone = ViewBindings.findChildViewById(rootView, id);
      if (driverPhone == null) {
        break missingId;
      }

      id = R.id.driving_license;
      ShapeableImageView drivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicense == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is needed and id stays unchanged. The cast
      // throws ClassCastException if bind gets a root of another type.
      NestedCoordinatorLayout fragmentFreight = (NestedCoordinatorLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfer_1;
      ShapeableImageView transfer1 = ViewBindings.findChildViewById(rootView, id);
      if (transfer1 == null) {
        break missingId;
      }

      id = R.id.transfer_2;
      ShapeableImageView transfer2 = ViewBindings.findChildViewById(rootView, id);
      if (transfer2 == null) {
        break missingId;
      }

      id = R.id.transfer_3;
      ShapeableImageView transfer3 = ViewBindings.findChildViewById(rootView, id);
      if (transfer3 == null) {
        break missingId;
      }

      id = R.id.transfer_4;
      ShapeableImageView transfer4 = ViewBindings.findChildViewById(rootView, id);
      if (transfer4 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentFreightBinding((NestedCoordinatorLayout) rootView, carNumber,
          driverLicense, driverPhone, drivingLicense, fragmentFreight, toolbar, transfer1,
          transfer2, transfer3, transfer4);
    }
    // Only the first missing view in lookup order is named, even if several are absent;
    // getResourceName turns the numeric ID into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
