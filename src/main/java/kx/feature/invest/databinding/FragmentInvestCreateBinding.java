/*
 * Holds typed references to the views of the fragment_invest_create form layout. Inflation always
 * produces a detached root, which is added to the parent only on request and then handed to bind.
 * bind checks all 23 required views by id, one at a time in field order, and builds the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * absent id. The root is exposed through getRoot as the app's NestedCoordinatorLayout, and each
 * child view is exposed as a public final field.
 */
package kx.feature.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.invest.R;
import kx.ui.FormFieldLayout;
import kx.ui.FormInputFieldView;
import kx.ui.FormMultipleInputFieldView;
import kx.ui.FormPickFieldView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentInvestCreateBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the view it is given to
   * NestedCoordinatorLayout before storing it here.
   */
  private final NestedCoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final FormPickFieldView area;

  public final ConstraintLayout areaLayout;

  public final ConstraintLayout bottomBar;

  public final FormPickFieldView category;

  public final FormMultipleInputFieldView content;

  public final FormFieldLayout imageField;

  public final RecyclerView images;

  public final ImageFilterView more;

  public final FormInputFieldView name;

  public final RadioButton priceCustom;

  public final FormFieldLayout priceCustomField;

  public final TextView priceCustomLabel;

  public final TextView priceCustomValue;

  public final FormFieldLayout priceField;

  public final TextView priceLabel;

  public final RadioButton priceNegotiable;

  public final RadioGroup priceType;

  public final MaterialButton save;

  public final RecyclerView selectedArea;

  public final MaterialButton submit;

  public final CheckBox syncMoment;

  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after confirming all 23 views exist, so no field is null once a binding
   * is returned.
   */
  private FragmentInvestCreateBinding(NestedCoordinatorLayout rootView,
      AppBarLayout appbar, FormPickFieldView area,
      ConstraintLayout areaLayout, ConstraintLayout bottomBar,
      FormPickFieldView category, FormMultipleInputFieldView content,
      FormFieldLayout imageField, RecyclerView images,
      ImageFilterView more, FormInputFieldView name,
      RadioButton priceCustom, FormFieldLayout priceCustomField,
      TextView priceCustomLabel, TextView priceCustomValue,
      FormFieldLayout priceField, TextView priceLabel,
      RadioButton priceNegotiable, RadioGroup priceType,
      MaterialButton save, RecyclerView selectedArea,
      MaterialButton submit, CheckBox syncMoment,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.area = area;
    this.areaLayout = areaLayout;
    this.bottomBar = bottomBar;
    this.category = category;
    this.content = content;
    this.imageField = imageField;
    this.images = images;
    this.more = more;
    this.name = name;
    this.priceCustom = priceCustom;
    this.priceCustomField = priceCustomField;
    this.priceCustomLabel = priceCustomLabel;
    this.priceCustomValue = priceCustomValue;
    this.priceField = priceField;
    this.priceLabel = priceLabel;
    this.priceNegotiable = priceNegotiable;
    this.priceType = priceType;
    this.save = save;
    this.selectedArea = selectedArea;
    this.submit = submit;
    this.syncMoment = syncMoment;
    this.toolbar = toolbar;
  }

  @Override
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentInvestCreateBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is built detached and gets no layout params derived from a parent,
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentInvestCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root even when a parent is given,
    // which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.fragment_invest_create, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation places the view as attachToRoot true would. When
      // attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInvestCreateBinding bind(View rootView) {
    // Reassigned before every lookup so that, after a break, it identifies the missing view.
    // Lookups run in field order, so if both area and toolbar are absent, the error names area,
    // because it is checked first.
    int id;
    // Any null lookup leaves this labelled block early; falling out of it is the only path to the
    // throw at the end.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.area;
      FormPickFieldView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_layout;
      ConstraintLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.category;
      FormPickFieldView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.content;
      FormMultipleInputFieldView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_field;
      FormFieldLayout imageField = ViewBindings.findChildViewById(rootView, id);
      if (imageField == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      // R.id.more is also looked up by the area picker binding. Because the search is limited to
      // the tree under rootView, each binding gets the view from its own layout.
      id = R.id.more;
      ImageFilterView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      FormInputFieldView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price_custom;
      RadioButton priceCustom = ViewBindings.findChildViewById(rootView, id);
      if (priceCustom == null) {
        break missingId;
      }

      id = R.id.price_custom_field;
      FormFieldLayout priceCustomField = ViewBindings.findChildViewById(rootView, id);
      if (priceCustomField == null) {
        break missingId;
      }

      id = R.id.price_custom_label;
      TextView priceCustomLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceCustomLabel == null) {
        break missingId;
      }

      id = R.id.price_custom_value;
      TextView priceCustomValue = ViewBindings.findChildViewById(rootView, id);
      if (priceCustomValue == null) {
        break missingId;
      }

      id = R.id.price_field;
      FormFieldLayout priceField = ViewBindings.findChildViewById(rootView, id);
      if (priceField == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_negotiable;
      RadioButton priceNegotiable = ViewBindings.findChildViewById(rootView, id);
      if (priceNegotiable == null) {
        break missingId;
      }

      id = R.id.price_type;
      RadioGroup priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selected_area;
      RecyclerView selectedArea = ViewBindings.findChildViewById(rootView, id);
      if (selectedArea == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.sync_moment;
      CheckBox syncMoment = ViewBindings.findChildViewById(rootView, id);
      if (syncMoment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All 23 lookups passed. The cast needs the layout root to be a NestedCoordinatorLayout; a
      // different root type throws ClassCastException instead of the missing-view error.
      return new FragmentInvestCreateBinding((NestedCoordinatorLayout) rootView, appbar, area,
          areaLayout, bottomBar, category, content, imageField, images, more, name, priceCustom,
          priceCustomField, priceCustomLabel, priceCustomValue, priceField, priceLabel,
          priceNegotiable, priceType, save, selectedArea, submit, syncMoment, toolbar);
    }
    // getResourceName gives the id's package:type/entry name for the message. The local shares its
    // name with the label above, which Java permits because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a binding with every view present or an exception naming the
    // first absent view, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
