/*
 * Wraps the item_user_linear layout, rooted in a ConstraintLayout, so callers reach its six child
 * views through typed fields. inflate builds the view tree and passes its root to bind. bind looks
 * up address, avatar, business, channel, follow and username in that order. Only when all six are
 * found does it call the private constructor. Otherwise it throws with the first missing id's
 * resource name.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.items.R;
import kx.ui.AvatarView;

public final class ItemUserLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Typed as kx.ui.AvatarView; the layout must declare that class under this id.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView business;

  @NonNull
  public final TextView channel;

  @NonNull
  public final MaterialButton follow;

  @NonNull
  public final TextView username;

  /**
   * Only bind calls this, with the six references it has just found.
   */
  private ItemUserLinearBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull AvatarView avatar, @NonNull TextView business, @NonNull TextView channel,
      @NonNull MaterialButton follow, @NonNull TextView username) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.business = business;
    this.channel = channel;
    this.follow = follow;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ItemUserLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout params; the addView below
    // performs the attach and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLinearBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step sets id before searching, so a break leaves the failing id for the error path
    // after the block.
    missingId: {
      id = R.id.address;
      // Searches below rootView; address is checked first, so if address and username are both
      // absent, address is the one named.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.business;
      TextView business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.follow;
      MaterialButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemUserLinearBinding((ConstraintLayout) rootView, address, avatar, business,
          channel, follow, username);
    }
    // getResourceName gives package:id/entry, for example a name ending in id/channel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
