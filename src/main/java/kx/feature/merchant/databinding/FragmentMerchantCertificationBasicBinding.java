/*
 * Binds the fragment_merchant_certification_basic layout. Plain widgets such as the agreement
 * checkbox, texts, bottom bar, next-step button and toolbar become fields directly. Two included
 * sub-layouts are wrapped in their own bindings, ItemBusinessLicenseBinding and ItemIdCardBinding.
 * bind looks up all ten children in a fixed order and fails fast on the first missing one, and
 * each nested binding validates its own children at the moment it is bound.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;

import kx.feature.merchant.R;
import kx.ui.NestedCoordinatorLayout;

/**
 * A view binding class for the layout file R.layout.fragment_merchant_certification_basic.
 */
public final class FragmentMerchantCertificationBasicBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final CheckBox agreement;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final BottomAppBar bottomBar;

  /**
   * This field holds a nested binding object, not a view. Its root and children are reached
   * through that binding.
   */
  @NonNull
  public final ItemBusinessLicenseBinding businessLicense;

  @NonNull
  public final TextView error;

  /**
   * Also a nested binding, created from the id_card child during bind.
   */
  @NonNull
  public final ItemIdCardBinding idCard;

  @NonNull
  public final MaterialButton nextStep;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMerchantCertificationBasicBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull CheckBox agreement, @NonNull TextView agreementText,
      @NonNull BottomAppBar bottomBar, @NonNull ItemBusinessLicenseBinding businessLicense,
      @NonNull TextView error, @NonNull ItemIdCardBinding idCard,
      @NonNull MaterialButton nextStep, @NonNull TextView tips, @NonNull TextView tipsTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementText = agreementText;
    this.bottomBar = bottomBar;
    this.businessLicense = businessLicense;
    this.error = error;
    this.idCard = idCard;
    this.nextStep = nextStep;
    this.tips = tips;
    this.tipsTitle = tipsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantCertificationBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantCertificationBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is a separate step controlled by the
    // flag.
    View root = inflater.inflate(R.layout.fragment_merchant_certification_basic, parent, false);
    // A true attachToParent with a null parent fails at addView, so attaching callers must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantCertificationBasicBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking up the view, so a break reports the precise
    // view that failed. For example, with agreement present and agreement_text absent, the message
    // names agreement_text.
    missingId: {
      id = R.id.agreement;
      CheckBox agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.business_license;
      // The included layout's root is fetched as a plain View because its concrete type belongs to
      // the nested binding, which validates it next.
      View businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }
      // The nested bind runs right away. If the included layout lacks one of its own children, the
      // exception comes from there and names that inner ID, not business_license.
      ItemBusinessLicenseBinding binding_businessLicense = ItemBusinessLicenseBinding.bind(businessLicense);

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.id_card;
      // Same pattern as business_license: the outer ID must exist first, and only then is the
      // included layout handed to its own binding.
      View idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }
      // May throw from inside ItemIdCardBinding for a missing inner view. Lookups after this
      // point, such as next_step and toolbar, are then never reached.
      ItemIdCardBinding binding_idCard = ItemIdCardBinding.bind(idCard);

      id = R.id.next_step;
      MaterialButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both nested bindings are passed in place of raw views. The root cast requires a
      // NestedCoordinatorLayout, or a ClassCastException is thrown.
      return new FragmentMerchantCertificationBasicBinding((NestedCoordinatorLayout) rootView,
          agreement, agreementText, bottomBar, binding_businessLicense, error, binding_idCard,
          nextStep, tips, tipsTitle, toolbar);
    }
    // Reached only by a break from a top-level lookup. Failures inside nested bindings throw their
    // own exceptions before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
