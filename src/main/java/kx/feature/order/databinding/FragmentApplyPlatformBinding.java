/*
 * Gives a screen typed access to the views of a platform application form, which has phone,
 * reason, other-reason and remark fields, an image list with its label, counter and surrounding
 * layout, a toolbar and a confirm button. The inflate overloads funnel into bind, which resolves
 * every required child by id. bind builds the instance only when all are present, and otherwise
 * throws a NullPointerException naming the first missing id. The root is cast to
 * NestedCoordinatorLayout and exposed both through getRoot and as fragmentApplyPlatform.
 */
package kx.feature.order.databinding;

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

import kx.feature.order.R;
import kx.ui.FormFieldLayout;
import kx.ui.FormInputFieldView;
import kx.ui.FormMultipleInputFieldView;
import kx.ui.FormPickFieldView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentApplyPlatformBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as fragmentApplyPlatform.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  /**
   * This is the layout root itself, taken by casting in bind rather than by an id lookup.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentApplyPlatform;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView imagesCounter;

  @NonNull
  public final TextView imagesLabel;

  @NonNull
  public final FormFieldLayout imagesLayout;

  @NonNull
  public final FormInputFieldView otherReason;

  @NonNull
  public final FormInputFieldView phone;

  @NonNull
  public final FormPickFieldView reason;

  @NonNull
  public final FormMultipleInputFieldView remark;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; only bind calls it, once every view has been found.
   */
  private FragmentApplyPlatformBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton confirm, @NonNull NestedCoordinatorLayout fragmentApplyPlatform,
      @NonNull RecyclerView images, @NonNull TextView imagesCounter,
      @NonNull TextView imagesLabel, @NonNull FormFieldLayout imagesLayout,
      @NonNull FormInputFieldView otherReason, @NonNull FormInputFieldView phone,
      @NonNull FormPickFieldView reason, @NonNull FormMultipleInputFieldView remark,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.fragmentApplyPlatform = fragmentApplyPlatform;
    this.images = images;
    this.imagesCounter = imagesCounter;
    this.imagesLabel = imagesLabel;
    this.imagesLayout = imagesLayout;
    this.otherReason = otherReason;
    this.phone = phone;
    this.reason = reason;
    this.remark = remark;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs. When attaching,
    // the method adds the view to the parent itself.
    View root = inflater.inflate(R.layout.fragment_apply_platform, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyPlatformBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the message after the block can name it.
    int id;
    // A null result at any step breaks to the throw, so checks run in this order and stop at the
    // first gap.
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is another view type.
      NestedCoordinatorLayout fragmentApplyPlatform = (NestedCoordinatorLayout) rootView;

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images_counter;
      TextView imagesCounter = ViewBindings.findChildViewById(rootView, id);
      if (imagesCounter == null) {
        break missingId;
      }

      id = R.id.images_label;
      TextView imagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagesLabel == null) {
        break missingId;
      }

      id = R.id.images_layout;
      FormFieldLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.other_reason;
      FormInputFieldView otherReason = ViewBindings.findChildViewById(rootView, id);
      if (otherReason == null) {
        break missingId;
      }

      id = R.id.phone;
      FormInputFieldView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reason;
      FormPickFieldView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.remark;
      FormMultipleInputFieldView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All ten child lookups succeeded.
      return new FragmentApplyPlatformBinding((NestedCoordinatorLayout) rootView, confirm,
          fragmentApplyPlatform, images, imagesCounter, imagesLabel, imagesLayout, otherReason,
          phone, reason, remark, toolbar);
    }
    // getResourceName turns the stored id into package:id/name, for example package:id/remark when
    // the remark view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
