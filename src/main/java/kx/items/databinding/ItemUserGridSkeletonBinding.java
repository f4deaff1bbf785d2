/*
 * Wraps the item_user_grid_skeleton layout, rooted in a MaterialCardView, so callers reach its
 * four child views through typed fields. inflate builds the view tree and hands the root to bind.
 * bind checks avatar, business, follow and username in that order and constructs the binding only
 * when all four exist. On the first missing id it throws with that id's resource name.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kx.items.R;

public final class ItemUserGridSkeletonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageFilterView avatar;

  /**
   * Declared as plain View, so only View methods are available without a cast, and bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View business;

  @NonNull
  public final MaterialButton follow;

  /**
   * Also typed as plain View, which places no class requirement on the view under this id.
   */
  @NonNull
  public final View username;

  /**
   * Reached only through bind, after every lookup has returned a view.
   */
  private ItemUserGridSkeletonBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageFilterView avatar, @NonNull View business, @NonNull MaterialButton follow,
      @NonNull View username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.business = business;
    this.follow = follow;
    this.username = username;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGridSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGridSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_grid_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGridSkeletonBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Breaking out leaves id set to the failed lookup, and the lines after the block run only
    // then.
    missingId: {
      id = R.id.avatar;
      // Searches below rootView in the order avatar, business, follow, username, so with two
      // children missing the earlier one in this order is reported.
      ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.business;
      View business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      id = R.id.follow;
      MaterialButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.username;
      View username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Needs a MaterialCardView root; a root of another class throws ClassCastException here.
      return new ItemUserGridSkeletonBinding((MaterialCardView) rootView, avatar, business, follow,
          username);
    }
    // Produces a package:id/entry name, for example one ending in id/business.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
