/*
 * Binds the product filter layout to typed fields. inflate builds the view tree from
 * R.layout.layout_products_filter and hands its root to bind. bind looks up each required child by
 * id in a fixed order and passes them all to the private constructor, which stores them in final
 * fields. Lookups stop at the first id with no view, and bind then throws, so a built instance
 * never holds a null view. The root must be a ConstraintLayout, and both getRoot and the
 * filterContent field return it.
 */
package kx.feature.product.databinding;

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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import kx.feature.product.R;

/**
 * Instances come only from bind because the constructor is private, and both inflate overloads end
 * in bind.
 */
public final class LayoutProductsFilterBinding implements ViewBinding {
  /**
   * This is the same object as filterContent, since both are set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final ChipGroup deliveryTypeGroup;

  @NonNull
  public final TextView deliveryTypeTitle;

  @NonNull
  public final Chip distance1Month;

  @NonNull
  public final Chip distance3Day;

  @NonNull
  public final Chip distance3Month;

  @NonNull
  public final Chip distance7Day;

  @NonNull
  public final Chip distanceHalfYear;

  /**
   * Not looked up by id: bind casts the root view itself to ConstraintLayout, so this field and
   * getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout filterContent;

  @NonNull
  public final Chip hasDeposit;

  @NonNull
  public final Chip hasSecurityDeposit;

  @NonNull
  public final Chip isDamage;

  @NonNull
  public final Chip isTemporary;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView minPrice;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View priceRangeLine;

  @NonNull
  public final TextView priceRangeTitle;

  @NonNull
  public final ChipGroup productTypeGroup;

  @NonNull
  public final TextView productTypeTitle;

  @NonNull
  public final ChipGroup releaseTimeDistanceDayGroup;

  @NonNull
  public final TextView releaseTimeDistanceDayTitle;

  @NonNull
  public final TextView reset;

  @NonNull
  public final Chip selfLifting;

  @NonNull
  public final TextView shippingArea;

  @NonNull
  public final TextView shippingAreaTitle;

  @NonNull
  public final Chip toShore;

  /**
   * The argument order must match the call in bind. Many parameters share a type (Chip, TextView,
   * ChipGroup), so swapping two of them would still compile but wire the wrong view to a field.
   */
  private LayoutProductsFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accept,
      @NonNull ChipGroup deliveryTypeGroup, @NonNull TextView deliveryTypeTitle,
      @NonNull Chip distance1Month, @NonNull Chip distance3Day, @NonNull Chip distance3Month,
      @NonNull Chip distance7Day, @NonNull Chip distanceHalfYear,
      @NonNull ConstraintLayout filterContent, @NonNull Chip hasDeposit,
      @NonNull Chip hasSecurityDeposit, @NonNull Chip isDamage, @NonNull Chip isTemporary,
      @NonNull TextView location, @NonNull ImageView locationIcon, @NonNull TextView maxPrice,
      @NonNull TextView minPrice, @NonNull View priceRangeLine, @NonNull TextView priceRangeTitle,
      @NonNull ChipGroup productTypeGroup, @NonNull TextView productTypeTitle,
      @NonNull ChipGroup releaseTimeDistanceDayGroup,
      @NonNull TextView releaseTimeDistanceDayTitle, @NonNull TextView reset,
      @NonNull Chip selfLifting, @NonNull TextView shippingArea,
      @NonNull TextView shippingAreaTitle, @NonNull Chip toShore) {
    this.rootView = rootView;
    this.accept = accept;
    this.deliveryTypeGroup = deliveryTypeGroup;
    this.deliveryTypeTitle = deliveryTypeTitle;
    this.distance1Month = distance1Month;
    this.distance3Day = distance3Day;
    this.distance3Month = distance3Month;
    this.distance7Day = distance7Day;
    this.distanceHalfYear = distanceHalfYear;
    this.filterContent = filterContent;
    this.hasDeposit = hasDeposit;
    this.hasSecurityDeposit = hasSecurityDeposit;
    this.isDamage = isDamage;
    this.isTemporary = isTemporary;
    this.location = location;
    this.locationIcon = locationIcon;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.priceRangeLine = priceRangeLine;
    this.priceRangeTitle = priceRangeTitle;
    this.productTypeGroup = productTypeGroup;
    this.productTypeTitle = productTypeTitle;
    this.releaseTimeDistanceDayGroup = releaseTimeDistanceDayGroup;
    this.releaseTimeDistanceDayTitle = releaseTimeDistanceDayTitle;
    this.reset = reset;
    this.selfLifting = selfLifting;
    this.shippingArea = shippingArea;
    this.shippingAreaTitle = shippingAreaTitle;
    this.toShore = toShore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, narrowed from View through the covariant return
    // type.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static LayoutProductsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout params can be built, then attaches by hand only when
   * attachToParent is true. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static LayoutProductsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.layout_products_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated instance of this layout. rootView must be a ConstraintLayout, or the
   * cast below throws ClassCastException.
   */
  @NonNull
  public static LayoutProductsFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Each step stores the id before its lookup, so after a break, id still names the view that
    // was not found. For example, if every view before location_icon exists but location_icon does
    // not, id holds R.id.location_icon when control leaves the block.
    missingId: {
      id = R.id.accept;
      // findChildViewById returns null when no matching view is found rather than throwing, and
      // each null check relies on that.
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.delivery_type_group;
      ChipGroup deliveryTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeGroup == null) {
        break missingId;
      }

      id = R.id.delivery_type_title;
      TextView deliveryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeTitle == null) {
        break missingId;
      }

      id = R.id.distance_1_month;
      Chip distance1Month = ViewBindings.findChildViewById(rootView, id);
      if (distance1Month == null) {
        break missingId;
      }

      id = R.id.distance_3_day;
      Chip distance3Day = ViewBindings.findChildViewById(rootView, id);
      if (distance3Day == null) {
        break missingId;
      }

      id = R.id.distance_3_month;
      Chip distance3Month = ViewBindings.findChildViewById(rootView, id);
      if (distance3Month == null) {
        break missingId;
      }

      id = R.id.distance_7_day;
      Chip distance7Day = ViewBindings.findChildViewById(rootView, id);
      if (distance7Day == null) {
        break missingId;
      }

      id = R.id.distance_half_year;
      Chip distanceHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (distanceHalfYear == null) {
        break missingId;
      }

      // The root is cast here rather than found by id. This cast runs before the lookups that
      // follow, so a root of the wrong type throws ClassCastException even if a later view is also
      // missing.
      ConstraintLayout filterContent = (ConstraintLayout) rootView;

      id = R.id.has_deposit;
      Chip hasDeposit = ViewBindings.findChildViewById(rootView, id);
      if (hasDeposit == null) {
        break missingId;
      }

      id = R.id.has_security_deposit;
      Chip hasSecurityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (hasSecurityDeposit == null) {
        break missingId;
      }

      id = R.id.is_damage;
      Chip isDamage = ViewBindings.findChildViewById(rootView, id);
      if (isDamage == null) {
        break missingId;
      }

      id = R.id.is_temporary;
      Chip isTemporary = ViewBindings.findChildViewById(rootView, id);
      if (isTemporary == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.max_price;
      TextView maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.min_price;
      TextView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.price_range_line;
      View priceRangeLine = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeLine == null) {
        break missingId;
      }

      id = R.id.price_range_title;
      TextView priceRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeTitle == null) {
        break missingId;
      }

      id = R.id.product_type_group;
      ChipGroup productTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (productTypeGroup == null) {
        break missingId;
      }

      id = R.id.product_type_title;
      TextView productTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTypeTitle == null) {
        break missingId;
      }

      id = R.id.release_time_distance_day_group;
      ChipGroup releaseTimeDistanceDayGroup = ViewBindings.findChildViewById(rootView, id);
      if (releaseTimeDistanceDayGroup == null) {
        break missingId;
      }

      id = R.id.release_time_distance_day_title;
      TextView releaseTimeDistanceDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (releaseTimeDistanceDayTitle == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.self_lifting;
      Chip selfLifting = ViewBindings.findChildViewById(rootView, id);
      if (selfLifting == null) {
        break missingId;
      }

      id = R.id.shipping_area;
      TextView shippingArea = ViewBindings.findChildViewById(rootView, id);
      if (shippingArea == null) {
        break missingId;
      }

      id = R.id.shipping_area_title;
      TextView shippingAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingAreaTitle == null) {
        break missingId;
      }

      id = R.id.to_shore;
      Chip toShore = ViewBindings.findChildViewById(rootView, id);
      if (toShore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null. rootView is cast again
      // for the root field, which gives the same object as filterContent.
      return new LayoutProductsFilterBinding((ConstraintLayout) rootView, accept, deliveryTypeGroup,
          deliveryTypeTitle, distance1Month, distance3Day, distance3Month, distance7Day,
          distanceHalfYear, filterContent, hasDeposit, hasSecurityDeposit, isDamage, isTemporary,
          location, locationIcon, maxPrice, minPrice, priceRangeLine, priceRangeTitle,
          productTypeGroup, productTypeTitle, releaseTimeDistanceDayGroup,
          releaseTimeDistanceDayTitle, reset, selfLifting, shippingArea, shippingAreaTitle,
          toShore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id therefore fails here at bind time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
