/*
 * Wraps the item_user_grid layout, rooted in a MaterialCardView, so callers reach its five child
 * views through typed fields. inflate builds the view tree and passes the root to bind. bind looks
 * up avatar, business, channel, follow and username in that order and builds the binding when all
 * five are present. Otherwise it throws with the first missing id.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kx.items.R;
import kx.ui.AvatarView;

public final class ItemUserGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as kx.ui.AvatarView, so the layout must declare that class under this id.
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
   * Called only from bind once each of the five lookups has succeeded.
   */
  private ItemUserGridBinding(@NonNull MaterialCardView rootView, @NonNull AvatarView avatar,
      @NonNull TextView business, @NonNull TextView channel, @NonNull MaterialButton follow,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.business = business;
    this.channel = channel;
    this.follow = follow;
    this.username = username;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is attached by the addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGridBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A break leaves id at the lookup that failed, and only that path reaches the code after this
    // block.
    missingId: {
      id = R.id.avatar;
      // Searches below rootView; avatar is checked first, so it is reported ahead of any other
      // missing child.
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

      // The root must be a MaterialCardView; any other class makes the cast throw
      // ClassCastException.
      return new ItemUserGridBinding((MaterialCardView) rootView, avatar, business, channel, follow,
          username);
    }
    // getResourceName turns the id into package:id/entry, for example a name ending in id/follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
