/*
 * Holds typed references to the views of the fragment_edit_freight layout so callers need no
 * repeated id lookups. Either inflate overload inflates that layout and hands its root to bind.
 * bind finds each required child by id in a fixed order, wraps the return_information subtree in
 * its own ContentReturnInformationBinding, and passes everything to the private constructor. The
 * first id that is not found stops the search, and bind throws a NullPointerException naming it,
 * so an instance exists only when every listed view was present. All fields are final and set
 * once, and the object keeps no other state.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.order.R;
import kx.ui.FormFieldLayout;
import kx.ui.FormInputFieldView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentEditFreightBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills both this field and fragmentEditFreight from the same cast
   * root view.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final FormInputFieldView carNumber;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final RecyclerView driverLicensePhoto;

  @NonNull
  public final TextView driverLicensePhotoImageCounter;

  @NonNull
  public final TextView driverLicensePhotoLabel;

  @NonNull
  public final FormFieldLayout driverLicensePhotoLayout;

  @NonNull
  public final FormInputFieldView driverPhone;

  @NonNull
  public final TextView drivingLicenseImageCounter;

  @NonNull
  public final TextView drivingLicenseLabel;

  @NonNull
  public final FormFieldLayout drivingLicenseLayout;

  @NonNull
  public final RecyclerView drivingLicensePhoto;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same object as rootView
   * and as getRoot().
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentEditFreight;

  /**
   * Nested binding for the return_information subtree; the views inside it are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final ContentReturnInformationBinding returnInformation;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView transferCounter;

  @NonNull
  public final TextView transferLabel;

  @NonNull
  public final FormFieldLayout transferLayout;

  @NonNull
  public final RecyclerView transferPhoto;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentEditFreightBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull FormInputFieldView carNumber, @NonNull MaterialButton confirm,
      @NonNull RecyclerView driverLicensePhoto,
      @NonNull TextView driverLicensePhotoImageCounter, @NonNull TextView driverLicensePhotoLabel,
      @NonNull FormFieldLayout driverLicensePhotoLayout, @NonNull FormInputFieldView driverPhone,
      @NonNull TextView drivingLicenseImageCounter, @NonNull TextView drivingLicenseLabel,
      @NonNull FormFieldLayout drivingLicenseLayout,
      @NonNull RecyclerView drivingLicensePhoto,
      @NonNull NestedCoordinatorLayout fragmentEditFreight,
      @NonNull ContentReturnInformationBinding returnInformation,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView transferCounter, @NonNull TextView transferLabel,
      @NonNull FormFieldLayout transferLayout, @NonNull RecyclerView transferPhoto) {
    this.rootView = rootView;
    this.carNumber = carNumber;
    this.confirm = confirm;
    this.driverLicensePhoto = driverLicensePhoto;
    this.driverLicensePhotoImageCounter = driverLicensePhotoImageCounter;
    this.driverLicensePhotoLabel = driverLicensePhotoLabel;
    this.driverLicensePhotoLayout = driverLicensePhotoLayout;
    this.driverPhone = driverPhone;
    this.drivingLicenseImageCounter = drivingLicenseImageCounter;
    this.drivingLicenseLabel = drivingLicenseLabel;
    this.drivingLicenseLayout = drivingLicenseLayout;
    this.drivingLicensePhoto = drivingLicensePhoto;
    this.fragmentEditFreight = fragmentEditFreight;
    this.returnInformation = returnInformation;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.transferCounter = transferCounter;
    this.transferLabel = transferLabel;
    this.transferLayout = transferLayout;
    this.transferPhoto = transferPhoto;
  }

  /**
   * For a binding built by inflate, this is the freshly inflated layout root, and it has a parent
   * only if attachToParent was true.
   */
  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters derived from a container and
   * stays unattached until the caller adds it.
   */
  @NonNull
  public static FragmentEditFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand. Inflating with attach set
   * would make LayoutInflater return the parent, and bind needs the layout root. Passing parent
   * still lets the inflater build layout parameters for the root. When attachToParent is true,
   * parent must be non-null or parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentEditFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the listed order and fails on the first missing one. For example, if
   * car_number is present but confirm is absent, id still holds R.id.confirm when the block is
   * left, and the message names confirm even if later views are missing too. A root that is not a
   * NestedCoordinatorLayout passes the first eleven lookups and then fails with ClassCastException
   * at the cast.
   */
  @NonNull
  public static FragmentEditFreightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.car_number;
      FormInputFieldView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.driver_license_photo;
      RecyclerView driverLicensePhoto = ViewBindings.findChildViewById(rootView, id);
      if (driverLicensePhoto == null) {
        break missingId;
      }

      id = R.id.driver_license_photo_image_counter;
      TextView driverLicensePhotoImageCounter = ViewBindings.findChildViewById(rootView, id);
      if (driverLicensePhotoImageCounter == null) {
        break missingId;
      }

      id = R.id.driver_license_photo_label;
      TextView driverLicensePhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLicensePhotoLabel == null) {
        break missingId;
      }

      id = R.id.driver_license_photo_layout;
      FormFieldLayout driverLicensePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicensePhotoLayout == null) {
        break missingId;
      }

      id = R.id.driver_phone;
      FormInputFieldView driverPhone = ViewBindings.findChildViewById(rootView, id);
      if (driverPhone == null) {
        break missingId;
      }

      id = R.id.driving_license_image_counter;
      TextView drivingLicenseImageCounter = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseImageCounter == null) {
        break missingId;
      }

      id = R.id.driving_license_label;
      TextView drivingLicenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseLabel == null) {
        break missingId;
      }

      id = R.id.driving_license_layout;
      FormFieldLayout drivingLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseLayout == null) {
        break missingId;
      }

      id = R.id.driving_license_photo;
      RecyclerView drivingLicensePhoto = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicensePhoto == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the view it is given, so the root
      // itself is taken by a cast. A wrong root type throws ClassCastException here and does not
      // reach the missing-id path.
      NestedCoordinatorLayout fragmentEditFreight = (NestedCoordinatorLayout) rootView;

      id = R.id.return_information;
      View returnInformation = ViewBindings.findChildViewById(rootView, id);
      if (returnInformation == null) {
        break missingId;
      }
      // Any exception raised inside the nested bind propagates out of this method unchanged, ahead
      // of the remaining lookups.
      ContentReturnInformationBinding binding_returnInformation = ContentReturnInformationBinding.bind(returnInformation);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfer_counter;
      TextView transferCounter = ViewBindings.findChildViewById(rootView, id);
      if (transferCounter == null) {
        break missingId;
      }

      id = R.id.transfer_label;
      TextView transferLabel = ViewBindings.findChildViewById(rootView, id);
      if (transferLabel == null) {
        break missingId;
      }

      id = R.id.transfer_layout;
      FormFieldLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
        break missingId;
      }

      id = R.id.transfer_photo;
      RecyclerView transferPhoto = ViewBindings.findChildViewById(rootView, id);
      if (transferPhoto == null) {
        break missingId;
      }

      return new FragmentEditFreightBinding((NestedCoordinatorLayout) rootView, carNumber, confirm,
          driverLicensePhoto, driverLicensePhotoImageCounter, driverLicensePhotoLabel,
          driverLicensePhotoLayout, driverPhone, drivingLicenseImageCounter, drivingLicenseLabel,
          drivingLicenseLayout, drivingLicensePhoto, fragmentEditFreight,
          binding_returnInformation, scrollView, toolbar, transferCounter, transferLabel,
          transferLayout, transferPhoto);
    }
    // Converts the numeric id held when the block was left into its package:type/name resource
    // name, so the message shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
