/*
 * Holds typed references to every required child view of the fragment_create_moment layout, so
 * screen code can reach them without repeated lookups. A caller either inflates the layout through
 * inflate, which hands the new root to bind, or passes an existing root straight to bind. bind
 * looks up each child by id in a fixed order and throws with the resource name of the first one
 * not found. Otherwise it builds the binding around the root, which must be a
 * NestedCoordinatorLayout. A nullable UI-state value is carried alongside the views but is not
 * applied to them here.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

import kx.feature.moment.R;
import kx.ui.NestedCoordinatorLayout;
import kx.ui.NumberEditor;

public final class FragmentCreateMomentBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckBox autoSend;

  @NonNull
  public final NumberEditor autoSendDay;

  @NonNull
  public final ImageView autoSendHelp;

  @NonNull
  public final TextView autoSendLabel;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final TextInputEditText content;

  @NonNull
  public final TextView contentCounter;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView imagesLabel;

  @NonNull
  public final CheckBox location;

  @NonNull
  public final ImageView locationHelp;

  @NonNull
  public final TextView openPermission;

  @NonNull
  public final Chip productInvestment;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final Chip productsBuying;

  @NonNull
  public final Chip productsForSale;

  @NonNull
  public final TextView productsLabel;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final Chip temporaryTreatment;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView typeLabel;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private FragmentCreateMomentBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CheckBox autoSend, @NonNull NumberEditor autoSendDay,
      @NonNull ImageView autoSendHelp, @NonNull TextView autoSendLabel,
      @NonNull BottomAppBar bottomBar, @NonNull TextInputEditText content,
      @NonNull TextView contentCounter, @NonNull TextView contentLabel,
      @NonNull RecyclerView images, @NonNull TextView imagesLabel, @NonNull CheckBox location,
      @NonNull ImageView locationHelp, @NonNull TextView openPermission,
      @NonNull Chip productInvestment, @NonNull RecyclerView products,
      @NonNull Chip productsBuying, @NonNull Chip productsForSale, @NonNull TextView productsLabel,
      @NonNull MaterialButton submit, @NonNull Chip temporaryTreatment,
      @NonNull MaterialToolbar toolbar, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.autoSend = autoSend;
    this.autoSendDay = autoSendDay;
    this.autoSendHelp = autoSendHelp;
    this.autoSendLabel = autoSendLabel;
    this.bottomBar = bottomBar;
    this.content = content;
    this.contentCounter = contentCounter;
    this.contentLabel = contentLabel;
    this.images = images;
    this.imagesLabel = imagesLabel;
    this.location = location;
    this.locationHelp = locationHelp;
    this.openPermission = openPermission;
    this.productInvestment = productInvestment;
    this.products = products;
    this.productsBuying = productsBuying;
    this.productsForSale = productsForSale;
    this.productsLabel = productsLabel;
    this.submit = submit;
    this.temporaryTreatment = temporaryTreatment;
    this.toolbar = toolbar;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    // Returns the same root passed to bind, typed as NestedCoordinatorLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static FragmentCreateMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params the root would take from a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand afterwards. With true, inflate would return
    // the parent instead of the layout's root, and bind would then search the wrong view. The
    // parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_create_moment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMomentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below, so when several views are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants but not the root itself. A view of
      // another class under this id throws ClassCastException on assignment instead of reaching
      // the null check.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.auto_send;
      CheckBox autoSend = ViewBindings.findChildViewById(rootView, id);
      if (autoSend == null) {
        break missingId;
      }

      id = R.id.auto_send_day;
      // NumberEditor is a project view class, so the layout's auto_send_day element must be that
      // type or a subclass for this assignment to succeed.
      NumberEditor autoSendDay = ViewBindings.findChildViewById(rootView, id);
      if (autoSendDay == null) {
        break missingId;
      }

      id = R.id.auto_send_help;
      ImageView autoSendHelp = ViewBindings.findChildViewById(rootView, id);
      if (autoSendHelp == null) {
        break missingId;
      }

      id = R.id.auto_send_label;
      TextView autoSendLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoSendLabel == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.content;
      TextInputEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_counter;
      TextView contentCounter = ViewBindings.findChildViewById(rootView, id);
      if (contentCounter == null) {
        break missingId;
      }

      id = R.id.content_label;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images_label;
      TextView imagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagesLabel == null) {
        break missingId;
      }

      id = R.id.location;
      CheckBox location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_help;
      ImageView locationHelp = ViewBindings.findChildViewById(rootView, id);
      if (locationHelp == null) {
        break missingId;
      }

      id = R.id.open_permission;
      TextView openPermission = ViewBindings.findChildViewById(rootView, id);
      if (openPermission == null) {
        break missingId;
      }

      id = R.id.product_investment;
      Chip productInvestment = ViewBindings.findChildViewById(rootView, id);
      if (productInvestment == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.products_buying;
      Chip productsBuying = ViewBindings.findChildViewById(rootView, id);
      if (productsBuying == null) {
        break missingId;
      }

      id = R.id.products_for_sale;
      Chip productsForSale = ViewBindings.findChildViewById(rootView, id);
      if (productsForSale == null) {
        break missingId;
      }

      id = R.id.products_label;
      TextView productsLabel = ViewBindings.findChildViewById(rootView, id);
      if (productsLabel == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.temporary_treatment;
      Chip temporaryTreatment = ViewBindings.findChildViewById(rootView, id);
      if (temporaryTreatment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type fails here with
      // ClassCastException after all lookups succeed.
      return new FragmentCreateMomentBinding((NestedCoordinatorLayout) rootView, appbar, autoSend,
          autoSendDay, autoSendHelp, autoSendLabel, bottomBar, content, contentCounter,
          contentLabel, images, imagesLabel, location, locationHelp, openPermission,
          productInvestment, products, productsBuying, productsForSale, productsLabel, submit,
          temporaryTreatment, toolbar, typeLabel);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning an object with null view fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The layout's "uiState" variable, set by the fragment when the product list changes. */
  @Nullable
  private kx.feature.moment.create.CreateMomentUIState mUiState;

  /**
   * Only stores the value. Nothing in this class reads it except getUiState, and no view changes
   * as a result.
   */
  public void setUiState(@Nullable kx.feature.moment.create.CreateMomentUIState uiState) {
    mUiState = uiState;
  }

  @Nullable
  public kx.feature.moment.create.CreateMomentUIState getUiState() {
    return mUiState;
  }

  /** Re-runs the layout's binding expressions; fragment_create_moment binds none to uiState. */
  public void invalidateAll() {
  }
}
