/*
 * Wraps the item_business_qualification layout, a ConstraintLayout root with three TextViews for
 * action, tips and title, so callers fill them without finding views themselves. Inflation and
 * binding share one path: inflate builds the view tree and calls bind. bind checks for all three
 * children in turn and either returns a fully filled instance or throws a NullPointerException
 * naming the first missing id.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.mine.R;

public final class ItemBusinessQualificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView businessQualificationAction;

  @NonNull
  public final TextView businessQualificationTips;

  @NonNull
  public final TextView businessQualificationTitle;

  private ItemBusinessQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessQualificationAction, @NonNull TextView businessQualificationTips,
      @NonNull TextView businessQualificationTitle) {
    this.rootView = rootView;
    this.businessQualificationAction = businessQualificationAction;
    this.businessQualificationTips = businessQualificationTips;
    this.businessQualificationTitle = businessQualificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent size the layout params without
    // the inflater adding the view; the add happens just below, once, and only when asked.
    View root = inflater.inflate(R.layout.item_business_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessQualificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Action is checked first, then tips, then title; with action and title both absent the
      // message names business_qualification_action.
      id = R.id.business_qualification_action;
      TextView businessQualificationAction = ViewBindings.findChildViewById(rootView, id);
      if (businessQualificationAction == null) {
        break missingId;
      }

      id = R.id.business_qualification_tips;
      TextView businessQualificationTips = ViewBindings.findChildViewById(rootView, id);
      if (businessQualificationTips == null) {
        break missingId;
      }

      id = R.id.business_qualification_title;
      TextView businessQualificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessQualificationTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemBusinessQualificationBinding((ConstraintLayout) rootView,
          businessQualificationAction, businessQualificationTips, businessQualificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
