/*
 * Wraps the dialog_evaluate_anonymously_tips layout, whose root is a FlexboxLayout, exposing two
 * avatar/name pairs: one under the user ids and one under the anonymously ids. Both inflate
 * overloads delegate to bind, which finds the four children by id and either builds the binding or
 * throws with the name of the first id missing.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import kx.feature.order.R;

public final class DialogEvaluateAnonymouslyTipsBinding implements ViewBinding {
  /**
   * Root is a FlexboxLayout, so getRoot returns that type and bind casts the passed view to it.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ShapeableImageView anonymouslyAvatar;

  @NonNull
  public final TextView anonymouslyName;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView username;

  private DialogEvaluateAnonymouslyTipsBinding(@NonNull FlexboxLayout rootView,
      @NonNull ShapeableImageView anonymouslyAvatar, @NonNull TextView anonymouslyName,
      @NonNull ShapeableImageView userAvatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.anonymouslyAvatar = anonymouslyAvatar;
    this.anonymouslyName = anonymouslyName;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateAnonymouslyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only lends layout params; the root is added
   * by hand when the flag is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogEvaluateAnonymouslyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_evaluate_anonymously_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks anonymously_avatar, anonymously_name, user_avatar and username in that order; a view
   * found under one of these ids but of another class makes the assignment throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static DialogEvaluateAnonymouslyTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.anonymously_avatar;
      ShapeableImageView anonymouslyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (anonymouslyAvatar == null) {
        break missingId;
      }

      id = R.id.anonymously_name;
      TextView anonymouslyName = ViewBindings.findChildViewById(rootView, id);
      if (anonymouslyName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new DialogEvaluateAnonymouslyTipsBinding((FlexboxLayout) rootView, anonymouslyAvatar,
          anonymouslyName, userAvatar, username);
    }
    // Only reached through a break, so id is the first id not found; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
