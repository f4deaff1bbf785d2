/*
 * View binding for the fragment_feedback layout, exposing the action button, the content and phone
 * input fields, the image counter and label, the images list and its field layout, and the
 * toolbar. inflate always inflates detached, adds the root to a parent only when asked, then calls
 * bind. bind resolves all eight children in a fixed order and throws an exception naming the first
 * one it cannot find.
 */
package kx.feature.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.system.R;
import kx.ui.FormFieldLayout;
import kx.ui.FormMultipleInputFieldView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Typed as the coordinator layout that bind casts to, kept private and exposed through getRoot.
   */
  private final NestedCoordinatorLayout rootView;

  public final MaterialButton action;

  public final FormMultipleInputFieldView content;

  public final TextView imageCounter;

  public final TextView imageLabel;

  public final RecyclerView images;

  /**
   * Looked up separately from images, so both ids must exist under the root. bind does not check
   * how they are nested.
   */
  public final FormFieldLayout imagesField;

  public final FormMultipleInputFieldView phone;

  public final MaterialToolbar toolbar;

  private FragmentFeedbackBinding(NestedCoordinatorLayout rootView,
      MaterialButton action, FormMultipleInputFieldView content,
      TextView imageCounter, TextView imageLabel,
      RecyclerView images, FormFieldLayout imagesField,
      FormMultipleInputFieldView phone, MaterialToolbar toolbar) {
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
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the return value is the layout root, whatever attachToParent says.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // The view is added here by hand, after inflation. A null parent with attachToParent true
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFeedbackBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each step records its id before the lookup. A null result breaks out of the block with id
      // still naming that view.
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

      // Reached only when all eight lookups succeeded. The cast requires the layout root to be a
      // NestedCoordinatorLayout.
      return new FragmentFeedbackBinding((NestedCoordinatorLayout) rootView, action, content,
          imageCounter, imageLabel, images, imagesField, phone, toolbar);
    }
    // Example: if image_label is absent, id holds R.id.image_label here and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
