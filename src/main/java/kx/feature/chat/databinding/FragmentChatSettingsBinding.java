/*
 * Binds the fragment_chat_settings layout, made of a NestedCoordinatorLayout root, two
 * NavigationItemView rows (inform_on and remark), two MenuSwitchItemView rows (notify and
 * stick_top) and a MaterialToolbar. inflate creates the view tree and passes it to bind, which
 * checks the five children one after another inside a labelled block. A missing child breaks out
 * to a shared exception that names it, and otherwise the holder is built. getRoot and
 * fragmentChatSettings return the same view.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.chat.R;
import kx.ui.MenuSwitchItemView;
import kx.ui.NavigationItemView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentChatSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final NestedCoordinatorLayout fragmentChatSettings;

  @NonNull
  public final NavigationItemView informOn;

  @NonNull
  public final MenuSwitchItemView notify;

  @NonNull
  public final NavigationItemView remark;

  @NonNull
  public final MenuSwitchItemView stickTop;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentChatSettingsBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentChatSettings,
      @NonNull NavigationItemView informOn, @NonNull MenuSwitchItemView notify,
      @NonNull NavigationItemView remark, @NonNull MenuSwitchItemView stickTop,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentChatSettings = fragmentChatSettings;
    this.informOn = informOn;
    this.notify = notify;
    this.remark = remark;
    this.stickTop = stickTop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params suited to
    // that parent. addView below attaches it only on request and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.fragment_chat_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    missingId: {
      // The root is taken as the fragmentChatSettings field by a cast, since findChildViewById
      // does not return the root itself. A root of another type throws ClassCastException.
      NestedCoordinatorLayout fragmentChatSettings = (NestedCoordinatorLayout) rootView;

      id = R.id.inform_on;
      // Each lookup first stores its id in the shared variable, so the error path below knows
      // which view was missing.
      NavigationItemView informOn = ViewBindings.findChildViewById(rootView, id);
      if (informOn == null) {
        break missingId;
      }

      id = R.id.notify;
      MenuSwitchItemView notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.remark;
      NavigationItemView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.stick_top;
      // The two switch rows and the two navigation rows are distinct views with their own ids,
      // even though they share types.
      MenuSwitchItemView stickTop = ViewBindings.findChildViewById(rootView, id);
      if (stickTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChatSettingsBinding((NestedCoordinatorLayout) rootView,
          fragmentChatSettings, informOn, notify, remark, stickTop, toolbar);
    }
    // id is the id of the lookup that returned null. For example, with inform_on, notify and
    // remark present but stick_top absent, the checks stop at the fourth and the message names
    // R.id.stick_top; the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
