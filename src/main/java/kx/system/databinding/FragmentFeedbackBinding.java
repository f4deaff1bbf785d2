/*
 * Gives typed access to the eight views of the fragment_feedback layout: a button, two
 * FormMultipleInputFieldView inputs, two counter and label TextViews, a RecyclerView with its
 * FormFieldLayout, and a toolbar, all under a NestedCoordinatorLayout root. inflate builds the
 * tree and passes it to bind. bind looks the views up one by one and either constructs the binding
 * or throws NullPointerException naming the first missing id. The fields are final and set only in
 * the private constructor, so they cannot change after binding.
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

public final class FragmentFeedbackBinding implements ViewBinding {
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
   * Only bind calls this, after every lookup has returned a non-null view, so each field is
   * guaranteed non-null.
   */
  private FragmentFeedbackBinding(@NonNull NestedCoordinatorLayout rootView,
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

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, with parent used only for layout parameters, and then added by
   * hand when attachToParent is true. A null parent combined with true fails at addView.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order from action to toolbar. If several views are missing, only
    // the first one in that order appears in the exception.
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

      // The cast ties this binding to a NestedCoordinatorLayout root; any other root type throws
      // ClassCastException instead of returning.
      return new FragmentFeedbackBinding((NestedCoordinatorLayout) rootView, action, content,
          imageCounter, imageLabel, images, imagesField, phone, toolbar);
    }
    // getResourceName converts the numeric id left over from the failed lookup into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
