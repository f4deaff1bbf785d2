/*
 * Holds typed references to the views of the fragment_mine layout that callers work with, so they
 * use fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id in a fixed order, wraps the two
 * included sections in their own bindings, and only then calls the private constructor. The root
 * must be a NestedCoordinatorLayout; it backs both getRoot and the mineFragment field. A missing
 * child stops binding with an exception naming its id, so a bound instance has every field set.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, returned by getRoot; bind stores the same object in
   * mineFragment.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView appBarImage;

  @NonNull
  public final View appBarImageMask;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ShapeableImageView avatarLayout;

  /**
   * Binding for the included content section, built from the view found under R.id.content rather
   * than holding that raw view.
   */
  @NonNull
  public final ContentMineBinding content;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final TextView ip;

  @NonNull
  public final CollapsingToolbarLayout mineCollapsing;

  /**
   * Never looked up by id: bind casts the root view itself into this field, so it always equals
   * rootView.
   */
  @NonNull
  public final NestedCoordinatorLayout mineFragment;

  @NonNull
  public final MotionLayout motion;

  @NonNull
  public final FrameLayout statusLayout;

  /**
   * Binding for the included status statistics section, wrapped the same way as content.
   */
  @NonNull
  public final ContentMineStatusBinding statusStatistics;

  @NonNull
  public final MaterialToolbar toolbarBlack;

  @NonNull
  public final MaterialToolbar toolbarWhite;

  @NonNull
  public final TextView useTime;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView vip;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument can be null.
   */
  private FragmentMineBinding(@NonNull NestedCoordinatorLayout rootView, @NonNull TextView account,
      @NonNull ImageView appBarImage, @NonNull View appBarImageMask, @NonNull AppBarLayout appbar,
      @NonNull ShapeableImageView avatarLayout, @NonNull ContentMineBinding content,
      @NonNull NestedScrollView contentLayout, @NonNull TextView ip,
      @NonNull CollapsingToolbarLayout mineCollapsing,
      @NonNull NestedCoordinatorLayout mineFragment, @NonNull MotionLayout motion,
      @NonNull FrameLayout statusLayout, @NonNull ContentMineStatusBinding statusStatistics,
      @NonNull MaterialToolbar toolbarBlack, @NonNull MaterialToolbar toolbarWhite,
      @NonNull TextView useTime, @NonNull TextView username, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.account = account;
    this.appBarImage = appBarImage;
    this.appBarImageMask = appBarImageMask;
    this.appbar = appbar;
    this.avatarLayout = avatarLayout;
    this.content = content;
    this.contentLayout = contentLayout;
    this.ip = ip;
    this.mineCollapsing = mineCollapsing;
    this.mineFragment = mineFragment;
    this.motion = motion;
    this.statusLayout = statusLayout;
    this.statusStatistics = statusStatistics;
    this.toolbarBlack = toolbarBlack;
    this.toolbarWhite = toolbarWhite;
    this.useTime = useTime;
    this.username = username;
    this.vip = vip;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params.
   * Attaching is done by addView when attachToParent is true, which needs a non-null parent or
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before searching, so a break leaves id holding exactly the missing view's
   * id. Lookups stop at the first miss: if account is found but app_bar_image is not, no later
   * view is searched and the message names app_bar_image.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.app_bar_image;
      ImageView appBarImage = ViewBindings.findChildViewById(rootView, id);
      if (appBarImage == null) {
        break missingId;
      }

      id = R.id.app_bar_image_mask;
      View appBarImageMask = ViewBindings.findChildViewById(rootView, id);
      if (appBarImageMask == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      ShapeableImageView avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The include's own bind runs here, before any later view is searched.
      ContentMineBinding binding_content = ContentMineBinding.bind(content);

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.mine_collapsing;
      CollapsingToolbarLayout mineCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mineCollapsing == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, after the first nine lookups
      // have already succeeded.
      NestedCoordinatorLayout mineFragment = (NestedCoordinatorLayout) rootView;

      id = R.id.motion;
      MotionLayout motion = ViewBindings.findChildViewById(rootView, id);
      if (motion == null) {
        break missingId;
      }

      id = R.id.status_layout;
      FrameLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_statistics;
      View statusStatistics = ViewBindings.findChildViewById(rootView, id);
      if (statusStatistics == null) {
        break missingId;
      }
      ContentMineStatusBinding binding_statusStatistics = ContentMineStatusBinding.bind(statusStatistics);

      id = R.id.toolbar_black;
      MaterialToolbar toolbarBlack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlack == null) {
        break missingId;
      }

      id = R.id.toolbar_white;
      MaterialToolbar toolbarWhite = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWhite == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as mineFragment, so both fields hold the same
      // view.
      return new FragmentMineBinding((NestedCoordinatorLayout) rootView, account, appBarImage,
          appBarImageMask, appbar, avatarLayout, binding_content, contentLayout, ip,
          mineCollapsing, mineFragment, motion, statusLayout, binding_statusStatistics,
          toolbarBlack, toolbarWhite, useTime, username, vip);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
