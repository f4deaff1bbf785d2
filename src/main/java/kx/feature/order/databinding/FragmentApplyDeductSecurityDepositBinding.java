/*
 * Gives a screen typed access to the views of the security-deposit deduction form, which has
 * amount, phone, reason, other-reason and description fields, an image list with its label and
 * counter, a toolbar and a submit button. Both inflate overloads lead into bind, which looks up
 * each required child by id and creates an instance only if every lookup succeeds. If any view is
 * missing, bind throws a NullPointerException that names the missing id. The layout root is cast
 * to NestedCoordinatorLayout and held twice: privately for getRoot and as a public field.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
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

public final class FragmentApplyDeductSecurityDepositBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as fragmentApplyDeductSecurityDeposit.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final FormInputFieldView amount;

  @NonNull
  public final FormMultipleInputFieldView description;

  /**
   * This is the root view itself, which bind casts instead of searching for it among the children.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentApplyDeductSecurityDeposit;

  @NonNull
  public final TextView imageCounter;

  @NonNull
  public final TextView imageLabel;

  @NonNull
  public final FormFieldLayout imageLayout;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final FormInputFieldView otherReason;

  @NonNull
  public final FormInputFieldView phone;

  @NonNull
  public final FormPickFieldView reason;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind after all lookups passed, which keeps every field
   * non-null.
   */
  private FragmentApplyDeductSecurityDepositBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull FormInputFieldView amount, @NonNull FormMultipleInputFieldView description,
      @NonNull NestedCoordinatorLayout fragmentApplyDeductSecurityDeposit,
      @NonNull TextView imageCounter, @NonNull TextView imageLabel,
      @NonNull FormFieldLayout imageLayout, @NonNull RecyclerView images,
      @NonNull FormInputFieldView otherReason, @NonNull FormInputFieldView phone,
      @NonNull FormPickFieldView reason, @NonNull NestedScrollView scrollView,
      @NonNull MaterialButton submit, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.description = description;
    this.fragmentApplyDeductSecurityDeposit = fragmentApplyDeductSecurityDeposit;
    this.imageCounter = imageCounter;
    this.imageLabel = imageLabel;
    this.imageLayout = imageLayout;
    this.images = images;
    this.otherReason = otherReason;
    this.phone = phone;
    this.reason = reason;
    this.scrollView = scrollView;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyDeductSecurityDepositBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout root are not turned into layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyDeductSecurityDepositBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root rather than the
    // parent. The parent is used only to build layout params, and bind gets the root it expects.
    View root = inflater.inflate(R.layout.fragment_apply_deduct_security_deposit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyDeductSecurityDepositBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break the error below names the view that failed.
    int id;
    // Any failed lookup breaks out of this block to the throw. Only a complete pass reaches the
    // return.
    missingId: {
      id = R.id.amount;
      // Searches the root's descendants and returns null when none has this id.
      FormInputFieldView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.description;
      FormMultipleInputFieldView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedCoordinatorLayout. Any other root type fails here
      // with ClassCastException, not with the missing-id error.
      NestedCoordinatorLayout fragmentApplyDeductSecurityDeposit = (NestedCoordinatorLayout) rootView;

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

      id = R.id.image_layout;
      FormFieldLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned views.
      return new FragmentApplyDeductSecurityDepositBinding((NestedCoordinatorLayout) rootView,
          amount, description, fragmentApplyDeductSecurityDeposit, imageCounter, imageLabel,
          imageLayout, images, otherReason, phone, reason, scrollView, submit, toolbar);
    }
    // For example, if R.id.phone is absent, id still holds it, and the message ends with the full
    // resource name in the form package:id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
