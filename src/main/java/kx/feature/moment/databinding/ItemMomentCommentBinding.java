/*
 * Gives typed access to the item_moment_comment layout: an author flag, avatar, comment text, like
 * count, time and username inside a ConstraintLayout root. Instances come only from bind, called
 * directly or through inflate after the layout is created and optionally attached. bind resolves
 * the six IDs in a fixed order and stops at the first absent one, throwing with its resource name,
 * so a built instance never holds a null view.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.moment.R;
import kx.ui.AvatarView;

public final class ItemMomentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required by bind like the others; hiding it has to go through visibility, since removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final TextView authorFlag;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView username;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ItemMomentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorFlag, @NonNull AvatarView avatar, @NonNull TextView commentContent,
      @NonNull TextView likeCount, @NonNull TextView time, @NonNull TextView username) {
    this.rootView = rootView;
    this.authorFlag = authorFlag;
    this.avatar = avatar;
    this.commentContent = commentContent;
    this.likeCount = likeCount;
    this.time = time;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_comment, parent, false);
    // Needs a non-null parent; the view is added before bind runs, so a bind failure leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // Lookups go author_flag, avatar, comment_content, like_count, time, username; a layout
    // missing both avatar and time reports only avatar, the earlier one.
    missingId: {
      id = R.id.author_flag;
      TextView authorFlag = ViewBindings.findChildViewById(rootView, id);
      if (authorFlag == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root has not been checked until here; a root that is not a ConstraintLayout raises
      // ClassCastException.
      return new ItemMomentCommentBinding((ConstraintLayout) rootView, authorFlag, avatar,
          commentContent, likeCount, time, username);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
