/*
 * Wraps the item_information_comment row layout: a ConstraintLayout root with an AvatarView and
 * four TextViews for user name, comment text, time and like count. Inflation always ends in bind,
 * which resolves all five children by id in a fixed order. It constructs the binding only when
 * every one is present, so the public fields are never null.
 */
package kx.feature.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.information.R;
import kx.ui.AvatarView;

public final class ItemInformationCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView likeCount;

  private ItemInformationCommentBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar, @NonNull TextView username, @NonNull TextView commentContent, @NonNull TextView time, @NonNull TextView likeCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.username = username;
    this.commentContent = commentContent;
    this.time = time;
    this.likeCount = likeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a real parent gives the root correct layout params
    // and returns the row itself, not the parent, so bind receives the layout root. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_information_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view breaks out with id still set to it.
      // For example, if avatar and username are found but comment_content is absent, the message
      // names comment_content, and time and like_count are never searched.
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-id error.
      return new ItemInformationCommentBinding((ConstraintLayout) rootView, avatar, username, commentContent, time, likeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
