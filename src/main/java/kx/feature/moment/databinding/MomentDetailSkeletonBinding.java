/*
 * Binds the moment_detail_skeleton layout, whose root is a ConstraintLayout, and exposes seven of
 * its child views as public fields. inflate inflates without attaching, adds the root to the
 * parent only on request, then hands off to bind. bind looks up each child by id and builds the
 * binding only when every lookup succeeds. Otherwise it throws, naming the resource of the missing
 * id.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.moment.R;

public final class MomentDetailSkeletonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View avatar;

  public final View content1;

  public final View content2;

  public final View image;

  public final View tag1;

  public final View tag3;

  public final View username;

  private MomentDetailSkeletonBinding(ConstraintLayout rootView, View avatar,
      View content1, View content2, View image, View tag1,
      View tag3, View username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content1 = content1;
    this.content2 = content2;
    this.image = image;
    this.tag1 = tag1;
    this.tag3 = tag3;
    this.username = username;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MomentDetailSkeletonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MomentDetailSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below through addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.moment_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MomentDetailSkeletonBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in order from avatar through username, so when several children are missing
      // the message names the first one. For example, with only image and tag3 absent, the
      // exception reports image.
      id = R.id.avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content1;
      View content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      View content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tag1;
      View tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag3;
      View tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.username;
      View username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other type fails here with
      // ClassCastException.
      return new MomentDetailSkeletonBinding((ConstraintLayout) rootView, avatar, content1,
          content2, image, tag1, tag3, username);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
