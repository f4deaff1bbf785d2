/*
 * Holds typed references to the five views of the content_we_com_tips layout, under a
 * ConstraintLayout root. inflate builds the view tree from that layout and passes its root to
 * bind. bind looks up each child by id and either builds the binding or throws an error naming the
 * first id it could not find. The fields are set once in the private constructor and never change
 * afterwards.
 */
package kx.feature.home.databinding;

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

import kx.feature.home.R;

public final class ContentWeComTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView weComAction;

  @NonNull
  public final MaterialButton weComClose;

  @NonNull
  public final ImageView weComImage;

  @NonNull
  public final TextView weComSubTitle;

  @NonNull
  public final TextView weComTitle;

  private ContentWeComTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView weComAction, @NonNull MaterialButton weComClose,
      @NonNull ImageView weComImage, @NonNull TextView weComSubTitle,
      @NonNull TextView weComTitle) {
    this.rootView = rootView;
    this.weComAction = weComAction;
    this.weComClose = weComClose;
    this.weComImage = weComImage;
    this.weComSubTitle = weComSubTitle;
    this.weComTitle = weComTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWeComTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWeComTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.content_we_com_tips, parent, false);
    if (attachToParent) {
      // attachToParent must be false when parent is null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWeComTipsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out with id still holding
    // its value, so the constructor call is skipped.
    missingId: {
      id = R.id.we_com_action;
      TextView weComAction = ViewBindings.findChildViewById(rootView, id);
      if (weComAction == null) {
        break missingId;
      }

      id = R.id.we_com_close;
      MaterialButton weComClose = ViewBindings.findChildViewById(rootView, id);
      if (weComClose == null) {
        break missingId;
      }

      id = R.id.we_com_image;
      ImageView weComImage = ViewBindings.findChildViewById(rootView, id);
      if (weComImage == null) {
        break missingId;
      }

      id = R.id.we_com_sub_title;
      TextView weComSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (weComSubTitle == null) {
        break missingId;
      }

      id = R.id.we_com_title;
      TextView weComTitle = ViewBindings.findChildViewById(rootView, id);
      if (weComTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root class fails with
      // ClassCastException instead of the missing-view error.
      return new ContentWeComTipsBinding((ConstraintLayout) rootView, weComAction, weComClose,
          weComImage, weComSubTitle, weComTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
