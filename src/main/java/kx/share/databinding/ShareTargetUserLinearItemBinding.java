/*
 * Wraps the share_target_user_linear_item layout, exposing its AvatarView and name TextView as
 * final fields. Views reach bind either from inflate, which inflates the layout first, or from a
 * caller that already has the root. bind returns a complete binding only when both children exist;
 * otherwise it throws NullPointerException with the missing id's resource name.
 */
package kx.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.share.R;
import kx.ui.AvatarView;

public final class ShareTargetUserLinearItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView name;

  private ShareTargetUserLinearItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareTargetUserLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked. In either case the
   * result comes from bind.
   */
  @NonNull
  public static ShareTargetUserLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_target_user_linear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareTargetUserLinearItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast.
      return new ShareTargetUserLinearItemBinding((ConstraintLayout) rootView, avatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
