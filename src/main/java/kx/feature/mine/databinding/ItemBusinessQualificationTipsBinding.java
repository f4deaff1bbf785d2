/*
 * Gives typed access to the item_business_qualification_tips layout: a ConstraintLayout root
 * holding a MaterialCardView content card, an ImageView, subtitle and title TextViews and a
 * MaterialButton action. The inflate overloads build the view tree and route it through bind,
 * which resolves the five children by id in a fixed order. The object is built only after every
 * lookup succeeds. A missing child ends the lookups with a NullPointerException carrying its
 * resource name. The constructor is private and all fields are final, so bind is the only way to
 * obtain an instance.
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

public final class ItemBusinessQualificationTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton businessQualificationAction;

  /**
   * The view found at business_qualification_content must be a MaterialCardView or subclass; a
   * view of another class there fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final MaterialCardView businessQualificationContent;

  @NonNull
  public final ImageView businessQualificationImage;

  @NonNull
  public final TextView businessQualificationSubtitle;

  @NonNull
  public final TextView businessQualificationTitle;

  private ItemBusinessQualificationTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton businessQualificationAction,
      @NonNull MaterialCardView businessQualificationContent,
      @NonNull ImageView businessQualificationImage,
      @NonNull TextView businessQualificationSubtitle, @NonNull TextView businessQualificationTitle) {
    this.rootView = rootView;
    this.businessQualificationAction = businessQualificationAction;
    this.businessQualificationContent = businessQualificationContent;
    this.businessQualificationImage = businessQualificationImage;
    this.businessQualificationSubtitle = businessQualificationSubtitle;
    this.businessQualificationTitle = businessQualificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessQualificationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessQualificationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.item_business_qualification_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessQualificationTipsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The order fixes which id is reported: with both image and title missing, the message names
      // business_qualification_image.
      id = R.id.business_qualification_action;
      MaterialButton businessQualificationAction = ViewBindings.findChildViewById(rootView, id);
      if (businessQualificationAction == null) {
        break missingId;
      }

      id = R.id.business_qualification_content;
      MaterialCardView businessQualificationContent = ViewBindings.findChildViewById(rootView, id);
      if (businessQualificationContent == null) {
        break missingId;
      }

      id = R.id.business_qualification_image;
      ImageView businessQualificationImage = ViewBindings.findChildViewById(rootView, id);
      if (businessQualificationImage == null) {
        break missingId;
      }

      id = R.id.business_qualification_subtitle;
      TextView businessQualificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (businessQualificationSubtitle == null) {
        break missingId;
      }

      id = R.id.business_qualification_title;
      TextView businessQualificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessQualificationTitle == null) {
        break missingId;
      }

      // All five children are non-null here; the root cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemBusinessQualificationTipsBinding((ConstraintLayout) rootView,
          businessQualificationAction, businessQualificationContent, businessQualificationImage,
          businessQualificationSubtitle, businessQualificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
