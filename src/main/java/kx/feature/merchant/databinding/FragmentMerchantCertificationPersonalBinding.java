/*
 * Inflates the fragment_merchant_certification_personal layout and keeps typed references to ten
 * of its child views next to the NestedCoordinatorLayout root. Both inflate overloads end in bind,
 * which finds every child by resource id before calling the private constructor, so an instance
 * only exists once all ten references are non-null. The first lookup that fails stops bind and
 * throws a NullPointerException naming that id, so dropping or renaming an id in the layout shows
 * up at the first bind instead of as a null field later.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;

import kx.feature.merchant.R;
import kx.ui.FormFieldLayout;
import kx.ui.FormInputFieldView;
import kx.ui.FormPickFieldView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentMerchantCertificationPersonalBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final FormPickFieldView bank;

  @NonNull
  public final ImageView bankCardImage;

  @NonNull
  public final FormFieldLayout bankCardImageLayout;

  @NonNull
  public final TextView bankCardImageTitle;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final FormInputFieldView email;

  @NonNull
  public final TextView error;

  @NonNull
  public final MaterialButton nextStep;

  @NonNull
  public final FormInputFieldView number;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance; it only stores references and relies on
   * bind having rejected nulls.
   */
  private FragmentMerchantCertificationPersonalBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull FormPickFieldView bank, @NonNull ImageView bankCardImage,
      @NonNull FormFieldLayout bankCardImageLayout, @NonNull TextView bankCardImageTitle,
      @NonNull BottomAppBar bottomBar, @NonNull FormInputFieldView email, @NonNull TextView error,
      @NonNull MaterialButton nextStep, @NonNull FormInputFieldView number,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bank = bank;
    this.bankCardImage = bankCardImage;
    this.bankCardImageLayout = bankCardImageLayout;
    this.bankCardImageTitle = bankCardImageTitle;
    this.bottomBar = bottomBar;
    this.email = email;
    this.error = error;
    this.nextStep = nextStep;
    this.number = number;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantCertificationPersonalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantCertificationPersonalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the inflated root rather than the parent,
    // which is what bind needs; the parent still supplies LayoutParams for the root, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_merchant_certification_personal, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantCertificationPersonalBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it still holds the
    // id that failed; lookups run in the order below and only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.bank;
      FormPickFieldView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_card_image;
      ImageView bankCardImage = ViewBindings.findChildViewById(rootView, id);
      if (bankCardImage == null) {
        break missingId;
      }

      id = R.id.bank_card_image_layout;
      FormFieldLayout bankCardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankCardImageLayout == null) {
        break missingId;
      }

      id = R.id.bank_card_image_title;
      TextView bankCardImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankCardImageTitle == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.email;
      FormInputFieldView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.next_step;
      MaterialButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.number;
      FormInputFieldView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must itself be a NestedCoordinatorLayout; otherwise this cast throws
      // ClassCastException even when every child was found.
      return new FragmentMerchantCertificationPersonalBinding((NestedCoordinatorLayout) rootView,
          bank, bankCardImage, bankCardImageLayout, bankCardImageTitle, bottomBar, email, error,
          nextStep, number, toolbar);
    }
    // Reached only through a break. Example: if bank is found but bank_card_image is not, id
    // equals R.id.bank_card_image and getResourceName puts that entry's full name into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
