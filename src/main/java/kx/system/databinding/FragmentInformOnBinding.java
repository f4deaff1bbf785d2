/*
 * Binds the fragment_inform_on layout to eight typed fields under a NestedCoordinatorLayout root:
 * an action button, content and phone inputs, image counter and label texts, an images
 * RecyclerView, its FormFieldLayout, and a toolbar. Both inflate overloads inflate the layout and
 * then defer to bind. bind walks the ids in a fixed order, stops at the first one with no matching
 * child, and reports it by resource name.
 */
package kx.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.system.R;
import kx.ui.FormFieldLayout;
import kx.ui.FormMultipleInputFieldView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentInformOnBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final FormMultipleInputFieldView content;

  @NonNull
  public final TextView imageCounter;

  @NonNull
  public final TextView imageLabel;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final FormFieldLayout imagesField;

  @NonNull
  public final FormMultipleInputFieldView phone;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so construction goes through bind, which supplies all eight views already found.
   */
  private FragmentInformOnBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull FormMultipleInputFieldView content,
      @NonNull TextView imageCounter, @NonNull TextView imageLabel, @NonNull RecyclerView images,
      @NonNull FormFieldLayout imagesField, @NonNull FormMultipleInputFieldView phone,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.content = content;
    this.imageCounter = imageCounter;
    this.imageLabel = imageLabel;
    this.images = images;
    this.imagesField = imagesField;
    this.phone = phone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root's layout_ attributes are therefore not
   * turned into layout parameters.
   */
  @NonNull
  public static FragmentInformOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent is handled on the next lines and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_inform_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformOnBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each step first stores the id and then looks it up. The break therefore leaves id pointing
    // at the view that was not found; for example, if images is absent, the message names images
    // even when later views are missing too.
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.content;
      FormMultipleInputFieldView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_counter;
      TextView imageCounter = ViewBindings.findChildViewById(rootView, id);
      if (imageCounter == null) {
        break missingId;
      }

      id = R.id.image_label;
      TextView imageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images_field;
      FormFieldLayout imagesField = ViewBindings.findChildViewById(rootView, id);
      if (imagesField == null) {
        break missingId;
      }

      id = R.id.phone;
      FormMultipleInputFieldView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to NestedCoordinatorLayout; a root of another type throws
      // ClassCastException.
      return new FragmentInformOnBinding((NestedCoordinatorLayout) rootView, action, content,
          imageCounter, imageLabel, images, imagesField, phone, toolbar);
    }
    // Reached only through a break. It resolves the stored id to its resource name and throws
    // NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
