/*
 * Holds typed references to the item_display_moment layout: a ConstraintLayout root and sixteen
 * required child views. Callers get an instance from inflate, which builds the layout, optionally
 * adds it to a parent and hands the root to bind, or by calling bind on a root they inflated
 * themselves. bind looks up each child ID in a fixed order and stops at the first one it cannot
 * find, throwing with that ID's resource name. An instance therefore either has every field set or
 * is never built, and the fields are never reassigned after the constructor.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.feature.moment.R;
import kx.ui.AvatarView;
import kx.ui.ExpandableTextView;

public final class ItemDisplayMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final MaterialButton chat;

  @NonNull
  public final TextView commentCount;

  /**
   * A FrameLayout slot; bind checks only that it exists, not what it contains.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final ExpandableTextView description;

  @NonNull
  public final MaterialButton follow;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView productType;

  /**
   * A RecyclerView shows no rows until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView productsLayout;

  @NonNull
  public final TextView systemAgent;

  @NonNull
  public final TextView time;

  /**
   * A ConstraintLayout helper placed from the views it references; it draws nothing, yet bind
   * still requires it like any visible view.
   */
  @NonNull
  public final Barrier titleEndBarrier;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView viewCount;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found to be
   * non-null.
   */
  private ItemDisplayMomentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull AvatarView avatar, @NonNull MaterialButton chat, @NonNull TextView commentCount,
      @NonNull FrameLayout contentLayout, @NonNull MaterialButton delete,
      @NonNull ExpandableTextView description, @NonNull MaterialButton follow,
      @NonNull TextView likeCount, @NonNull TextView productType,
      @NonNull RecyclerView productsLayout, @NonNull TextView systemAgent, @NonNull TextView time,
      @NonNull Barrier titleEndBarrier, @NonNull TextView username, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.chat = chat;
    this.commentCount = commentCount;
    this.contentLayout = contentLayout;
    this.delete = delete;
    this.description = description;
    this.follow = follow;
    this.likeCount = likeCount;
    this.productType = productType;
    this.productsLayout = productsLayout;
    this.systemAgent = systemAgent;
    this.time = time;
    this.titleEndBarrier = titleEndBarrier;
    this.username = username;
    this.viewCount = viewCount;
  }

  /**
   * Returns the inflated root itself; when attachToParent was true this is the child added to
   * parent, not parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout params and returns the layout's own
    // root; with true it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(kx.feature.moment.R.layout.item_display_moment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws when the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemDisplayMomentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // id is assigned before each lookup so that after a break it names exactly the view that
    // failed; e.g. if comment_count is absent, address, avatar and chat are found, id holds
    // R.id.comment_count and the message names that resource.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat;
      MaterialButton chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description;
      ExpandableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.follow;
      MaterialButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.products_layout;
      RecyclerView productsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.system_agent;
      TextView systemAgent = ViewBindings.findChildViewById(rootView, id);
      if (systemAgent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_end_barrier;
      Barrier titleEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleEndBarrier == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all sixteen
      // children were found.
      return new ItemDisplayMomentBinding((ConstraintLayout) rootView, address, avatar, chat,
          commentCount, contentLayout, delete, description, follow, likeCount, productType,
          productsLayout, systemAgent, time, titleEndBarrier, username, viewCount);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // like_count yields a name ending in id/like_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
