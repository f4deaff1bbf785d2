/*
 * Wraps the item_user_linear_skeleton layout, rooted in a ConstraintLayout, so callers reach its
 * six child views through typed fields. inflate creates the view tree and forwards its root to
 * bind. bind looks up address, avatar, business, channel, follow and username in that order and
 * constructs the binding only when all six are present. On the first missing id it throws with
 * that id's resource name.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.items.R;

public final class ItemUserLinearSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Typed as ImageFilterView, so the view under this id must be of that class to fit the field.
   */
  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final TextView business;

  @NonNull
  public final TextView channel;

  @NonNull
  public final MaterialButton follow;

  @NonNull
  public final TextView username;

  /**
   * Called solely by bind, after all six lookups have returned views.
   */
  private ItemUserLinearSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageFilterView avatar, @NonNull TextView business,
      @NonNull TextView channel, @NonNull MaterialButton follow, @NonNull TextView username) {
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
    // Returns the root as the ConstraintLayout that bind cast it to.
    return rootView;
  }

  @NonNull
  public static ItemUserLinearSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLinearSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater, so a non-null parent only supplies layout
    // params and the addView below attaches the root once; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_linear_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLinearSkeletonBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A break from any step leaves id at that step's value, and only the failure path reaches the
    // code after this block.
    missingId: {
      id = R.id.address;
      // Searches below rootView; lookups go from address to username, so the earliest missing
      // child in that order is the one reported.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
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

      // Requires a ConstraintLayout root; any other root class makes this cast throw
      // ClassCastException.
      return new ItemUserLinearSkeletonBinding((ConstraintLayout) rootView, address, avatar,
          business, channel, follow, username);
    }
    // Maps the numeric id to package:id/entry, for example a name ending in id/address.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; a missing child always ends in this unchecked
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
