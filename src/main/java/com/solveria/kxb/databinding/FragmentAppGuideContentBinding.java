/*
 * Gives typed access to a single guide page layout: an image, a title, a subtitle and a start
 * button. inflate loads the layout, optionally attaches it to the given parent, and hands the root
 * to bind. bind checks image, start, sub_title and title in that order. It builds the binding only
 * when all four are found, and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.solveria.kxb.databinding;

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
import com.solveria.kxb.R;

public final class FragmentAppGuideContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton start;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private FragmentAppGuideContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull MaterialButton start, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.start = start;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppGuideContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned this way has no parent layout params until it is added to a container, for
    // example a page in the guide's pager.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppGuideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_guide_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppGuideContentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout lacks sub_title, id holds R.id.sub_title at the break, and the
    // message ends with that ID's resource name; title is not checked.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.start;
      MaterialButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // subTitle and title are both TextView, so their order here must follow the constructor's
      // parameters or the texts would land in each other's view.
      return new FragmentAppGuideContentBinding((ConstraintLayout) rootView, image, start,
          subTitle, title);
    }
    // Runs only after a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
