/*
 * Binds the views of the fragment_mine_qr_code layout: an avatar, a content container, the QR
 * image, save and scan buttons, several text views and a guideline. Either inflate path ends in
 * bind, which resolves eleven children by id in field order and throws NullPointerException naming
 * the first one absent. A built instance therefore has every field set. The root view is cast to
 * NestedCoordinatorLayout and returned by getRoot.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.mine.R;
import kx.ui.AvatarView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentMineQrCodeBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * Found under the id content; here it is a plain ConstraintLayout, not a nested binding as in
   * fragment_mine.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView download;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final MaterialButton scan;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView username;

  @NonNull
  public final Guideline vC;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final TextView wechatTimeline;

  /**
   * Called only from bind once all eleven views have been found, so each argument is non-null.
   */
  private FragmentMineQrCodeBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AvatarView avatar, @NonNull ConstraintLayout content, @NonNull TextView download,
      @NonNull ImageView qrCode, @NonNull MaterialButton save, @NonNull MaterialButton scan,
      @NonNull MaterialToolbar toolbar, @NonNull TextView username, @NonNull Guideline vC,
      @NonNull TextView wechat, @NonNull TextView wechatTimeline) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.download = download;
    this.qrCode = qrCode;
    this.save = save;
    this.scan = scan;
    this.toolbar = toolbar;
    this.username = username;
    this.vC = vC;
    this.wechat = wechat;
    this.wechatTimeline = wechatTimeline;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null: with avatar and content found but download absent, id holds
    // R.id.download and the remaining eight views are never searched.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scan;
      MaterialButton scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.v_c;
      Guideline vC = ViewBindings.findChildViewById(rootView, id);
      if (vC == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_timeline;
      TextView wechatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (wechatTimeline == null) {
        break missingId;
      }

      // A root that is not a NestedCoordinatorLayout gets through every lookup and throws
      // ClassCastException only here.
      return new FragmentMineQrCodeBinding((NestedCoordinatorLayout) rootView, avatar, content,
          download, qrCode, save, scan, toolbar, username, vC, wechat, wechatTimeline);
    }
    // Only a break reaches this; the resource name of the last id assigned goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
