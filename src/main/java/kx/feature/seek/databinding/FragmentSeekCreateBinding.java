/*
 * Gives the seek creation screen typed access to the seventeen views of the fragment_seek_create
 * layout, which is rooted at a CoordinatorLayout and includes custom form pick and input fields
 * alongside lists, buttons, a checkbox and a toolbar. A binding is obtained either by inflating
 * the layout or by binding a tree that is already inflated. Both paths end in bind, which checks
 * each id in turn and either returns a complete binding or throws for the first missing view.
 */
package kx.feature.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.seek.R;
import kx.ui.FormFieldLayout;
import kx.ui.FormInputFieldView;
import kx.ui.FormPickFieldView;

public final class FragmentSeekCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot; only bind assigns it, after the root has been cast to CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final FormPickFieldView area;

  public final ConstraintLayout areaLayout;

  public final ConstraintLayout bottomBar;

  public final FormPickFieldView category;

  public final FormFieldLayout imageField;

  public final RecyclerView images;

  public final ImageFilterView more;

  public final FormInputFieldView name;

  public final FormInputFieldView price;

  public final FormPickFieldView productSpecification;

  public final FormInputFieldView quantity;

  public final MaterialButton save;

  public final RecyclerView selectedArea;

  public final MaterialButton submit;

  public final CheckBox syncMoment;

  public final MaterialToolbar toolbar;

  private FragmentSeekCreateBinding(CoordinatorLayout rootView,
      AppBarLayout appbar, FormPickFieldView area,
      ConstraintLayout areaLayout, ConstraintLayout bottomBar,
      FormPickFieldView category, FormFieldLayout imageField,
      RecyclerView images, ImageFilterView more, FormInputFieldView name,
      FormInputFieldView price, FormPickFieldView productSpecification,
      FormInputFieldView quantity, MaterialButton save,
      RecyclerView selectedArea, MaterialButton submit,
      CheckBox syncMoment, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.area = area;
    this.areaLayout = areaLayout;
    this.bottomBar = bottomBar;
    this.category = category;
    this.imageField = imageField;
    this.images = images;
    this.more = more;
    this.name = name;
    this.price = price;
    this.productSpecification = productSpecification;
    this.quantity = quantity;
    this.save = save;
    this.selectedArea = selectedArea;
    this.submit = submit;
    this.syncMoment = syncMoment;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentSeekCreateBinding inflate(LayoutInflater inflater) {
    // Convenience overload for callers with no container: nothing is attached and no parent layout
    // params are used.
    return inflate(inflater, null, false);
  }

  public static FragmentSeekCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the inflated root rather
    // than the parent is what bind receives; the manual addView then attaches it.
    View root = inflater.inflate(R.layout.fragment_seek_create, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSeekCreateBinding bind(View rootView) {
    // Updated before each lookup so that, when the block is left early, it holds the id of the
    // view that was not found.
    int id;
    // Every null lookup breaks to the code after this block; control reaches the constructor call
    // only if all seventeen views resolve.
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

      id = R.id.price;
      FormInputFieldView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_specification;
      FormPickFieldView productSpecification = ViewBindings.findChildViewById(rootView, id);
      if (productSpecification == null) {
        break missingId;
      }

      id = R.id.quantity;
      FormInputFieldView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The selected_area id is also used by the area picker layout; each binding resolves it only
      // beneath its own root.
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
      // Toolbar is checked last, so a layout missing both toolbar and appbar reports appbar, the
      // first id tried.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, which throws ClassCastException for any other root
      // type even when all children are present.
      return new FragmentSeekCreateBinding((CoordinatorLayout) rootView, appbar, area, areaLayout,
          bottomBar, category, imageField, images, more, name, price, productSpecification,
          quantity, save, selectedArea, submit, syncMoment, toolbar);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/sync_moment;
    // an id unknown to these resources makes it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets this exception whenever a required view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
