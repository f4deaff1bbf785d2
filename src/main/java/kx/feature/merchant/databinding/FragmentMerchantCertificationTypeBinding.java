/*
 * Binds the fragment_merchant_certification_type layout: bind looks up ten child views by id,
 * among them two ConstraintLayout views and several TextViews, and hands them with the
 * NestedCoordinatorLayout root to the private constructor. Callers either inflate through one of
 * the two overloads, which both delegate to bind, or call bind directly on a view already inflated
 * from this layout. Every reference is final and non-null once construction succeeds; a missing id
 * ends binding with a NullPointerException that names it.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.merchant.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentMerchantCertificationTypeBinding implements ViewBinding {
  /**
   * Private root of the inflated tree; getRoot returns it with its NestedCoordinatorLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final TextView businessTips;

  @NonNull
  public final TextView businessTitle;

  @NonNull
  public final ConstraintLayout businessType;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView individualTips;

  @NonNull
  public final TextView individualTitle;

  @NonNull
  public final ConstraintLayout individualType;

  @NonNull
  public final MaterialButton nextStep;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView typeTitle;

  /**
   * Each argument becomes a public final field, so after construction no reference can be swapped,
   * though the views themselves stay mutable.
   */
  private FragmentMerchantCertificationTypeBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull TextView businessTips, @NonNull TextView businessTitle,
      @NonNull ConstraintLayout businessType, @NonNull TextView error,
      @NonNull TextView individualTips, @NonNull TextView individualTitle,
      @NonNull ConstraintLayout individualType, @NonNull MaterialButton nextStep,
      @NonNull MaterialToolbar toolbar, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.businessTips = businessTips;
    this.businessTitle = businessTitle;
    this.businessType = businessType;
    this.error = error;
    this.individualTips = individualTips;
    this.individualTitle = individualTitle;
    this.individualType = individualType;
    this.nextStep = nextStep;
    this.toolbar = toolbar;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantCertificationTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantCertificationTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; attaching is left to
    // addView below so the value returned is the inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_merchant_certification_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantCertificationTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id pointing at the failed lookup. The order
    // below decides which id is reported when more than one is missing: with both individual_tips
    // and toolbar absent, the message names individual_tips.
    missingId: {
      id = R.id.business_tips;
      TextView businessTips = ViewBindings.findChildViewById(rootView, id);
      if (businessTips == null) {
        break missingId;
      }

      id = R.id.business_title;
      TextView businessTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessTitle == null) {
        break missingId;
      }

      id = R.id.business_type;
      ConstraintLayout businessType = ViewBindings.findChildViewById(rootView, id);
      if (businessType == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.individual_tips;
      TextView individualTips = ViewBindings.findChildViewById(rootView, id);
      if (individualTips == null) {
        break missingId;
      }

      id = R.id.individual_title;
      TextView individualTitle = ViewBindings.findChildViewById(rootView, id);
      if (individualTitle == null) {
        break missingId;
      }

      id = R.id.individual_type;
      ConstraintLayout individualType = ViewBindings.findChildViewById(rootView, id);
      if (individualType == null) {
        break missingId;
      }

      id = R.id.next_step;
      MaterialButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The cast assumes the passed view is a NestedCoordinatorLayout; a different root type
      // throws ClassCastException here.
      return new FragmentMerchantCertificationTypeBinding((NestedCoordinatorLayout) rootView,
          businessTips, businessTitle, businessType, error, individualTips, individualTitle,
          individualType, nextStep, toolbar, typeTitle);
    }
    // Reached only via break; getResourceName turns the stored int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
