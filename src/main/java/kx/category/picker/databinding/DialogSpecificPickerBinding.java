/*
 * Binds the specification picker dialog, which exposes fifteen child views: three add buttons;
 * three RecyclerViews and three TextViews for packing specifications, quantities and units; a
 * current label and value; an editable button; a title; a confirm button; and a bottom bar. bind
 * looks each one up by id in alphabetical order of field name and stops at the first missing one,
 * throwing NullPointerException with its resource name. Only when all fifteen are found does the
 * private constructor store them. Both inflate overloads route through bind, and the stored
 * references never change afterwards.
 */
package kx.category.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.category.picker.R;

public final class DialogSpecificPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addPackingSpecification;

  @NonNull
  public final ImageButton addQuantity;

  @NonNull
  public final ImageButton addUnit;

  /**
   * A ConstraintLayout nested under the root and found by id. It is a distinct view from the one
   * getRoot returns, even though both have the same class.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView currentValue;

  /**
   * Typed as plain Button, unlike confirm. A MaterialButton in the layout still binds here because
   * it extends Button.
   */
  @NonNull
  public final Button editable;

  /**
   * Differs from packingSpecifications only by the trailing s: the singular id must resolve to a
   * TextView and the plural to a RecyclerView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView packingSpecification;

  @NonNull
  public final RecyclerView packingSpecifications;

  /**
   * Same singular/plural pairing as above: quantities is the list and quantity the text, and
   * likewise units and unit.
   */
  @NonNull
  public final RecyclerView quantities;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  @NonNull
  public final RecyclerView units;

  private DialogSpecificPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addPackingSpecification, @NonNull ImageButton addQuantity,
      @NonNull ImageButton addUnit, @NonNull ConstraintLayout bottomBar,
      @NonNull MaterialButton confirm, @NonNull TextView currentLabel,
      @NonNull TextView currentValue, @NonNull Button editable,
      @NonNull TextView packingSpecification, @NonNull RecyclerView packingSpecifications,
      @NonNull RecyclerView quantities, @NonNull TextView quantity, @NonNull TextView title,
      @NonNull TextView unit, @NonNull RecyclerView units) {
    this.rootView = rootView;
    this.addPackingSpecification = addPackingSpecification;
    this.addQuantity = addQuantity;
    this.addUnit = addUnit;
    this.bottomBar = bottomBar;
    this.confirm = confirm;
    this.currentLabel = currentLabel;
    this.currentValue = currentValue;
    this.editable = editable;
    this.packingSpecification = packingSpecification;
    this.packingSpecifications = packingSpecifications;
    this.quantities = quantities;
    this.quantity = quantity;
    this.title = title;
    this.unit = unit;
    this.units = units;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecificPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecificPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the dialog's own root, even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.dialog_specific_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecificPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The first of fifteen lookups, each a search under rootView. A missing view stops the walk
      // at once, so a layout lacking both add_unit and units reports only add_unit.
      id = R.id.add_packing_specification;
      ImageButton addPackingSpecification = ViewBindings.findChildViewById(rootView, id);
      if (addPackingSpecification == null) {
        break missingId;
      }

      id = R.id.add_quantity;
      ImageButton addQuantity = ViewBindings.findChildViewById(rootView, id);
      if (addQuantity == null) {
        break missingId;
      }

      id = R.id.add_unit;
      ImageButton addUnit = ViewBindings.findChildViewById(rootView, id);
      if (addUnit == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.current_label;
      TextView currentLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLabel == null) {
        break missingId;
      }

      id = R.id.current_value;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.editable;
      Button editable = ViewBindings.findChildViewById(rootView, id);
      if (editable == null) {
        break missingId;
      }

      id = R.id.packing_specification;
      TextView packingSpecification = ViewBindings.findChildViewById(rootView, id);
      if (packingSpecification == null) {
        break missingId;
      }

      // The id packing_specifications is looked up right after packing_specification; a typo that
      // drops the s would match the TextView and fail the RecyclerView cast.
      id = R.id.packing_specifications;
      RecyclerView packingSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (packingSpecifications == null) {
        break missingId;
      }

      id = R.id.quantities;
      RecyclerView quantities = ViewBindings.findChildViewById(rootView, id);
      if (quantities == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.units;
      RecyclerView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      // Several parameters share the TextView or RecyclerView type, so arguments swapped between
      // them would still compile. This call must keep the constructor's exact parameter order.
      return new DialogSpecificPickerBinding((ConstraintLayout) rootView, addPackingSpecification,
          addQuantity, addUnit, bottomBar, confirm, currentLabel, currentValue, editable,
          packingSpecification, packingSpecifications, quantities, quantity, title, unit, units);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
