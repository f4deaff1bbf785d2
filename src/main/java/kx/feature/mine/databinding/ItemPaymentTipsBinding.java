/*
 * Gives typed access to the item_payment_tips layout: a ConstraintLayout root holding a
 * MaterialCardView content card, an ImageView, subtitle and title TextViews and a MaterialButton
 * action. Both inflate overloads send the inflated root through bind. bind finds the five children
 * by id in field order and builds the instance only if all are present; otherwise it throws a
 * NullPointerException with the resource name of the first absent id.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kx.feature.mine.R;

public final class ItemPaymentTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the view at payment_action must be that class or a subclass, else
   * ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton paymentAction;

  /**
   * Likewise must be a MaterialCardView at payment_content.
   */
  @NonNull
  public final MaterialCardView paymentContent;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentSubtitle;

  @NonNull
  public final TextView paymentTitle;

  private ItemPaymentTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton paymentAction, @NonNull MaterialCardView paymentContent,
      @NonNull ImageView paymentImage, @NonNull TextView paymentSubtitle,
      @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.paymentAction = paymentAction;
    this.paymentContent = paymentContent;
    this.paymentImage = paymentImage;
    this.paymentSubtitle = paymentSubtitle;
    this.paymentTitle = paymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; adding is done below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_payment_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTipsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // payment_action is checked first and payment_title last; if content and title are both
      // missing, the message names payment_content.
      id = R.id.payment_action;
      MaterialButton paymentAction = ViewBindings.findChildViewById(rootView, id);
      if (paymentAction == null) {
        break missingId;
      }

      id = R.id.payment_content;
      MaterialCardView paymentContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentContent == null) {
        break missingId;
      }

      id = R.id.payment_image;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.payment_subtitle;
      TextView paymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubtitle == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPaymentTipsBinding((ConstraintLayout) rootView, paymentAction, paymentContent,
          paymentImage, paymentSubtitle, paymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
