/*
 * Binds the fragment_user_index layout to typed fields for its app bar, toolbars, avatar, follow
 * and contact buttons, tabs and pager, plus a nested business section. inflate creates the view
 * tree unattached, optionally adds it to the parent, and passes it to bind. bind looks up each
 * child by id in a fixed order, wraps the business child with ContentUserBusinessBinding.bind, and
 * throws NullPointerException naming the first id it cannot find. The root is also exposed as
 * userIndexLayout.
 */
package kx.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import kx.feature.user.R;
import kx.ui.AvatarView;
import kx.ui.FullScreenEmptyView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentUserIndexBinding implements ViewBinding {
  private final NestedCoordinatorLayout rootView;

  public final ImageView appBarImage;

  public final View appBarImageMask;

  /**
   * Nested binding for the business section; its own four views are resolved while this binding is
   * being built.
   */
  public final ContentUserBusinessBinding business;

  public final FrameLayout businessLayout;

  public final MaterialButton cancelFollow;

  public final MaterialButton contact;

  public final MaterialButton follow;

  public final FullScreenEmptyView notFound;

  public final MaterialToolbar toolbarDark;

  public final MaterialToolbar toolbarLight;

  public final TextView useTime;

  public final AppBarLayout userAppbar;

  public final AvatarView userAvatar;

  public final CollapsingToolbarLayout userCollapsing;

  /**
   * Same object as the root returned by getRoot().
   */
  public final NestedCoordinatorLayout userIndexLayout;

  public final ConstraintLayout userInformation;

  public final TextView userIntroduction;

  public final ViewPager2 userPagers;

  public final TabLayout userTabs;

  public final TextView username;

  /**
   * Private, so instances come only from bind, which null-checks every lookup; every field is
   * therefore non-null once a binding exists.
   */
  private FragmentUserIndexBinding(NestedCoordinatorLayout rootView,
      ImageView appBarImage, View appBarImageMask,
      ContentUserBusinessBinding business, FrameLayout businessLayout,
      MaterialButton cancelFollow, MaterialButton contact,
      MaterialButton follow, FullScreenEmptyView notFound,
      MaterialToolbar toolbarDark, MaterialToolbar toolbarLight,
      TextView useTime, AppBarLayout userAppbar, AvatarView userAvatar,
      CollapsingToolbarLayout userCollapsing,
      NestedCoordinatorLayout userIndexLayout,
      ConstraintLayout userInformation, TextView userIntroduction,
      ViewPager2 userPagers, TabLayout userTabs, TextView username) {
    this.rootView = rootView;
    this.appBarImage = appBarImage;
    this.appBarImageMask = appBarImageMask;
    this.business = business;
    this.businessLayout = businessLayout;
    this.cancelFollow = cancelFollow;
    this.contact = contact;
    this.follow = follow;
    this.notFound = notFound;
    this.toolbarDark = toolbarDark;
    this.toolbarLight = toolbarLight;
    this.useTime = useTime;
    this.userAppbar = userAppbar;
    this.userAvatar = userAvatar;
    this.userCollapsing = userCollapsing;
    this.userIndexLayout = userIndexLayout;
    this.userInformation = userInformation;
    this.userIntroduction = userIntroduction;
    this.userPagers = userPagers;
    this.userTabs = userTabs;
    this.username = username;
  }

  @Override
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentUserIndexBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentUserIndexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment goes through addView, so bind always receives
    // the layout root itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated root; it also works on a view inflated elsewhere, as long as that
   * view holds every required id.
   */
  public static FragmentUserIndexBinding bind(View rootView) {
    // The id of the last looked-up view is reported if one is missing.
    int id;
    // Lookups run in a fixed order and each failure breaks out with id holding the offending
    // view's id, so only the first missing view is reported even if several are absent.
    missingId: {
      // Each lookup searches inside rootView only; a view with the same id elsewhere in the window
      // is not found.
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

      // The business entry is first looked up as a plain View, so its absence is reported under
      // the business id here rather than inside the nested bind.
      id = R.id.business;
      View businessView = ViewBindings.findChildViewById(rootView, id);
      if (businessView == null) {
        break missingId;
      }
      // If the business view lacks one of its own four children, ContentUserBusinessBinding.bind
      // throws its own NullPointerException naming that inner id, before the remaining lookups
      // here run.
      ContentUserBusinessBinding business = ContentUserBusinessBinding.bind(businessView);

      id = R.id.business_layout;
      FrameLayout businessLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.cancel_follow;
      MaterialButton cancelFollow = ViewBindings.findChildViewById(rootView, id);
      if (cancelFollow == null) {
        break missingId;
      }

      id = R.id.contact;
      MaterialButton contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.follow;
      MaterialButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.not_found;
      FullScreenEmptyView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.toolbar_dark;
      MaterialToolbar toolbarDark = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDark == null) {
        break missingId;
      }

      id = R.id.toolbar_light;
      MaterialToolbar toolbarLight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLight == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.user_appbar;
      AppBarLayout userAppbar = ViewBindings.findChildViewById(rootView, id);
      if (userAppbar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_collapsing;
      CollapsingToolbarLayout userCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (userCollapsing == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for, so it needs no null check; a root of
      // another type throws ClassCastException.
      NestedCoordinatorLayout userIndexLayout = (NestedCoordinatorLayout) rootView;

      id = R.id.user_information;
      ConstraintLayout userInformation = ViewBindings.findChildViewById(rootView, id);
      if (userInformation == null) {
        break missingId;
      }

      id = R.id.user_introduction;
      TextView userIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (userIntroduction == null) {
        break missingId;
      }

      id = R.id.user_pagers;
      ViewPager2 userPagers = ViewBindings.findChildViewById(rootView, id);
      if (userPagers == null) {
        break missingId;
      }

      id = R.id.user_tabs;
      TabLayout userTabs = ViewBindings.findChildViewById(rootView, id);
      if (userTabs == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and userIndexLayout refer to the same
      // view.
      return new FragmentUserIndexBinding((NestedCoordinatorLayout) rootView, appBarImage,
          appBarImageMask, business, businessLayout, cancelFollow, contact, follow, notFound,
          toolbarDark, toolbarLight, useTime, userAppbar, userAvatar, userCollapsing,
          userIndexLayout, userInformation, userIntroduction, userPagers, userTabs, username);
    }
    // Reached only through a break; getResourceName converts the stored id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
