/*
 * Holds typed references to the views of the item_business_license layout so callers can reach
 * them without repeated lookups. Callers get an instance through inflate, which builds the view
 * tree and then hands it to bind, or they call bind directly on an already inflated root. bind
 * resolves every child by ID and fails fast if any is absent. All fields are final and set once in
 * the private constructor, so a binding always reflects the tree it was created from.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import kx.feature.merchant.R;

public final class ItemBusinessLicenseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed root to ConstraintLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView businessLicenseImage;

  @NonNull
  public final CardView businessLicenseImageLayout;

  /**
   * A ConstraintLayout Group, which lets the views it references be shown or hidden together by
   * changing this one view's visibility.
   */
  @NonNull
  public final Group businessLicenseInput;

  @NonNull
  public final TextView businessLicenseNameTitle;

  /**
   * This is the input wrapper, not the edit field itself; the typed text is reached through its
   * getEditText().
   */
  @NonNull
  public final TextInputLayout businessLicenseNameValue;

  @NonNull
  public final TextView businessLicenseNumberTitle;

  @NonNull
  public final TextInputLayout businessLicenseNumberValue;

  @NonNull
  public final TextView businessLicenseTitle;

  private ItemBusinessLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView businessLicenseImage, @NonNull CardView businessLicenseImageLayout,
      @NonNull Group businessLicenseInput, @NonNull TextView businessLicenseNameTitle,
      @NonNull TextInputLayout businessLicenseNameValue,
      @NonNull TextView businessLicenseNumberTitle,
      @NonNull TextInputLayout businessLicenseNumberValue, @NonNull TextView businessLicenseTitle) {
    this.rootView = rootView;
    this.businessLicenseImage = businessLicenseImage;
    this.businessLicenseImageLayout = businessLicenseImageLayout;
    this.businessLicenseInput = businessLicenseInput;
    this.businessLicenseNameTitle = businessLicenseNameTitle;
    this.businessLicenseNameValue = businessLicenseNameValue;
    this.businessLicenseNumberTitle = businessLicenseNumberTitle;
    this.businessLicenseNumberValue = businessLicenseNumberValue;
    this.businessLicenseTitle = businessLicenseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: the parent is passed
    // only so the root's layout params are generated from it, and attaching is done separately
    // below. parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_business_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessLicenseBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the view whose lookup failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view; for example, if both the
      // image and the title were absent, only business_license_image would be reported.
      id = R.id.business_license_image;
      ImageView businessLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseImage == null) {
        break missingId;
      }

      id = R.id.business_license_image_layout;
      CardView businessLicenseImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseImageLayout == null) {
        break missingId;
      }

      id = R.id.business_license_input;
      Group businessLicenseInput = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseInput == null) {
        break missingId;
      }

      id = R.id.business_license_name_title;
      TextView businessLicenseNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseNameTitle == null) {
        break missingId;
      }

      id = R.id.business_license_name_value;
      TextInputLayout businessLicenseNameValue = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseNameValue == null) {
        break missingId;
      }

      id = R.id.business_license_number_title;
      TextView businessLicenseNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseNumberTitle == null) {
        break missingId;
      }

      id = R.id.business_license_number_value;
      TextInputLayout businessLicenseNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseNumberValue == null) {
        break missingId;
      }

      id = R.id.business_license_title;
      TextView businessLicenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemBusinessLicenseBinding((ConstraintLayout) rootView, businessLicenseImage,
          businessLicenseImageLayout, businessLicenseInput, businessLicenseNameTitle,
          businessLicenseNameValue, businessLicenseNumberTitle, businessLicenseNumberValue,
          businessLicenseTitle);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
