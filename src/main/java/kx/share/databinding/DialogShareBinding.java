/*
 * Turns the share dialog layout, R.layout.dialog_share, into a set of typed, final child
 * references read straight from the fields. Both inflate overloads end in bind, which is also the
 * entry point for a view tree that already exists. bind is the only caller of the private
 * constructor, so an instance exists only once every listed child has been found and the root has
 * been cast to ConstraintLayout.
 */
package kx.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.share.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView informOn;

  @NonNull
  public final RecyclerView internalUsers;

  /**
   * A ConstraintLayout Group, so one visibility change on it applies to every view it references
   * in the layout.
   */
  @NonNull
  public final Group loading;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final View masked;

  @NonNull
  public final TextView poster;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final TextView wechatTimeline;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copyLink,
      @NonNull TextView informOn, @NonNull RecyclerView internalUsers, @NonNull Group loading,
      @NonNull ProgressBar loadingProgress, @NonNull View masked, @NonNull TextView poster,
      @NonNull TextView shareTitle, @NonNull TextView wechat, @NonNull TextView wechatTimeline) {
    this.rootView = rootView;
    this.copyLink = copyLink;
    this.informOn = informOn;
    this.internalUsers = internalUsers;
    this.loading = loading;
    this.loadingProgress = loadingProgress;
    this.masked = masked;
    this.poster = poster;
    this.shareTitle = shareTitle;
    this.wechat = wechat;
    this.wechatTimeline = wechatTimeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes stay unresolved
    // until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it. Attaching is
    // always false here and done by hand below, so bind receives the layout's own root in both
    // cases. When attachToParent is true the parent must be non-null, because it is dereferenced.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A successful pass returns from inside this labeled block, so code after it runs only through
    // a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.copy_link;
      TextView copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.inform_on;
      TextView informOn = ViewBindings.findChildViewById(rootView, id);
      if (informOn == null) {
        break missingId;
      }

      id = R.id.internal_users;
      RecyclerView internalUsers = ViewBindings.findChildViewById(rootView, id);
      if (internalUsers == null) {
        break missingId;
      }

      id = R.id.loading;
      Group loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.masked;
      View masked = ViewBindings.findChildViewById(rootView, id);
      if (masked == null) {
        break missingId;
      }

      id = R.id.poster;
      TextView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_timeline;
      TextView wechatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (wechatTimeline == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind does not have a ConstraintLayout
      // root, for example a root taken from a different layout.
      return new DialogShareBinding((ConstraintLayout) rootView, copyLink, informOn, internalUsers,
          loading, loadingProgress, masked, poster, shareTitle, wechat, wechatTimeline);
    }
    // getResourceName gives the "package:id/entry" form. For example, if copy_link is found but
    // inform_on is not, id still holds inform_on's value and the message ends in "id/inform_on".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
