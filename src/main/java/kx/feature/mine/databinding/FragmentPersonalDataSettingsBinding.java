/*
 * Binds the fragment_personal_data_settings layout: six NavigationItemView rows for avatar, home
 * page background, introduction, main business, main channel and nickname, plus a toolbar. inflate
 * produces the tree and hands its root to bind, which finds all seven children by id in field
 * order. bind throws NullPointerException naming the first missing child, and casts the root to
 * NestedCoordinatorLayout for getRoot.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.mine.R;
import kx.ui.NavigationItemView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentPersonalDataSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * All six rows share one type, so only the id decides which row lands in which field; ids
   * swapped in the layout would still bind without error.
   */
  @NonNull
  public final NavigationItemView avatar;

  @NonNull
  public final NavigationItemView homePageBackground;

  @NonNull
  public final NavigationItemView introduction;

  @NonNull
  public final NavigationItemView mainBusiness;

  @NonNull
  public final NavigationItemView mainChannel;

  @NonNull
  public final NavigationItemView nickname;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind once all seven views are found.
   */
  private FragmentPersonalDataSettingsBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NavigationItemView avatar, @NonNull NavigationItemView homePageBackground,
      @NonNull NavigationItemView introduction, @NonNull NavigationItemView mainBusiness,
      @NonNull NavigationItemView mainChannel, @NonNull NavigationItemView nickname,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.homePageBackground = homePageBackground;
    this.introduction = introduction;
    this.mainBusiness = mainBusiness;
    this.mainChannel = mainChannel;
    this.nickname = nickname;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when attachToParent is true, so that case requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_data_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If avatar through main_channel exist but nickname does not, id holds R.id.nickname at the
    // break and the toolbar is never searched.
    missingId: {
      id = R.id.avatar;
      NavigationItemView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.home_page_background;
      NavigationItemView homePageBackground = ViewBindings.findChildViewById(rootView, id);
      if (homePageBackground == null) {
        break missingId;
      }

      id = R.id.introduction;
      NavigationItemView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.main_business;
      NavigationItemView mainBusiness = ViewBindings.findChildViewById(rootView, id);
      if (mainBusiness == null) {
        break missingId;
      }

      id = R.id.main_channel;
      NavigationItemView mainChannel = ViewBindings.findChildViewById(rootView, id);
      if (mainChannel == null) {
        break missingId;
      }

      id = R.id.nickname;
      NavigationItemView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a NestedCoordinatorLayout passes all seven lookups and throws
      // ClassCastException only here.
      return new FragmentPersonalDataSettingsBinding((NestedCoordinatorLayout) rootView, avatar,
          homePageBackground, introduction, mainBusiness, mainChannel, nickname, toolbar);
    }
    // The message carries the full resource name of the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
