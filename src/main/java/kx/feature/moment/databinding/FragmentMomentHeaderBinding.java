/*
 * Collects the views of the moment header layout into one object. inflate builds the tree from
 * R.layout.fragment_moment_header, adds it to a parent if asked, and passes it to bind. bind looks
 * up fourteen required children by id and stores them in final public fields. It can also be
 * called on its own for a tree inflated elsewhere. It throws a NullPointerException naming the
 * first missing id, or a ClassCastException if the root is not a ConstraintLayout.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.feature.moment.R;
import kx.ui.AvatarView;

public final class FragmentMomentHeaderBinding implements ViewBinding {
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

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton follow;

  @NonNull
  public final ConstraintLayout fragmentMomentHeader;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView productType;

  @NonNull
  public final RecyclerView productsLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView viewCount;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   * fragmentMomentHeader receives the same object as rootView.
   */
  private FragmentMomentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull AvatarView avatar, @NonNull MaterialButton chat,
      @NonNull TextView commentCount, @NonNull FrameLayout contentLayout,
      @NonNull MaterialButton delete, @NonNull TextView description,
      @NonNull MaterialButton follow, @NonNull ConstraintLayout fragmentMomentHeader,
      @NonNull TextView likeCount, @NonNull TextView productType,
      @NonNull RecyclerView productsLayout, @NonNull TextView time, @NonNull TextView username,
      @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.chat = chat;
    this.commentCount = commentCount;
    this.contentLayout = contentLayout;
    this.delete = delete;
    this.description = description;
    this.follow = follow;
    this.fragmentMomentHeader = fragmentMomentHeader;
    this.likeCount = likeCount;
    this.productType = productType;
    this.productsLayout = productsLayout;
    this.time = time;
    this.username = username;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_moment_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentHeaderBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Each step sets id before its lookup, so after a break id holds the id that failed. For
    // example, if address and avatar are found but chat is missing, id ends as R.id.chat and the
    // later views are never searched. When several views are missing, only the earliest in this
    // order is reported.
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
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.follow;
      MaterialButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      // The root itself plays this part, so there is no lookup and id is left unchanged. A root of
      // another type throws ClassCastException here rather than the missing-view error.
      ConstraintLayout fragmentMomentHeader = (ConstraintLayout) rootView;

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

      id = R.id.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their view.
      return new FragmentMomentHeaderBinding((ConstraintLayout) rootView, address, avatar, chat,
          commentCount, contentLayout, delete, description, follow, fragmentMomentHeader, likeCount,
          productType, productsLayout, time, username, viewCount);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
