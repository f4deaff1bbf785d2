/*
 * Binds the user poster layout, R.layout.layout_poster_user, to sixteen typed child references
 * under a ConstraintLayout root. Both inflate overloads produce a detached or explicitly attached
 * tree and pass it to bind. bind is the sole caller of the private constructor and returns only
 * when every listed id has been found. Otherwise it throws, naming the first absent id. The fields
 * are final, so one binding stays tied to the tree it was built from.
 */
package kx.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.share.R;
import kx.ui.AvatarView;

public final class LayoutPosterUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView business;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView help1;

  @NonNull
  public final TextView help2;

  @NonNull
  public final TextView help3;

  /**
   * A ConstraintLayout Barrier is a helper that takes its position from the edge of the views it
   * references, rather than a visible widget. It is still looked up and required like the other
   * children.
   */
  @NonNull
  public final Barrier informationBottom;

  @NonNull
  public final TextView investLabel;

  @NonNull
  public final TextView investValue;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView productLabel;

  @NonNull
  public final TextView productValue;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView seekLabel;

  @NonNull
  public final TextView seekValue;

  @NonNull
  public final TextView username;

  /**
   * All sixteen children arrive already non-null from bind. The arguments follow the same order as
   * the lookups, which is alphabetical by id.
   */
  private LayoutPosterUserBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView business, @NonNull TextView channel, @NonNull TextView help1,
      @NonNull TextView help2, @NonNull TextView help3, @NonNull Barrier informationBottom,
      @NonNull TextView investLabel, @NonNull TextView investValue, @NonNull ImageView logo,
      @NonNull TextView productLabel, @NonNull TextView productValue, @NonNull ImageView qrCode,
      @NonNull TextView seekLabel, @NonNull TextView seekValue, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.business = business;
    this.channel = channel;
    this.help1 = help1;
    this.help2 = help2;
    this.help3 = help3;
    this.informationBottom = informationBottom;
    this.investLabel = investLabel;
    this.investValue = investValue;
    this.logo = logo;
    this.productLabel = productLabel;
    this.productValue = productValue;
    this.qrCode = qrCode;
    this.seekLabel = seekLabel;
    this.seekValue = seekValue;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent LayoutParams and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs how LayoutParams are built, because attachToRoot is false. The root
    // is attached by the addView below only when the flag is true, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_poster_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each of the sixteen steps assigns id before searching, so a break leaves id set to the view
    // that was not found.
    missingId: {
      id = R.id.avatar;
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

      id = R.id.help_1;
      TextView help1 = ViewBindings.findChildViewById(rootView, id);
      if (help1 == null) {
        break missingId;
      }

      id = R.id.help_2;
      TextView help2 = ViewBindings.findChildViewById(rootView, id);
      if (help2 == null) {
        break missingId;
      }

      id = R.id.help_3;
      TextView help3 = ViewBindings.findChildViewById(rootView, id);
      if (help3 == null) {
        break missingId;
      }

      // The Barrier is fetched the same way as the widgets. If the layout omits
      // information_bottom, bind fails even though nothing is drawn there.
      id = R.id.information_bottom;
      Barrier informationBottom = ViewBindings.findChildViewById(rootView, id);
      if (informationBottom == null) {
        break missingId;
      }

      id = R.id.invest_label;
      TextView investLabel = ViewBindings.findChildViewById(rootView, id);
      if (investLabel == null) {
        break missingId;
      }

      id = R.id.invest_value;
      TextView investValue = ViewBindings.findChildViewById(rootView, id);
      if (investValue == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.product_label;
      TextView productLabel = ViewBindings.findChildViewById(rootView, id);
      if (productLabel == null) {
        break missingId;
      }

      id = R.id.product_value;
      TextView productValue = ViewBindings.findChildViewById(rootView, id);
      if (productValue == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.seek_label;
      TextView seekLabel = ViewBindings.findChildViewById(rootView, id);
      if (seekLabel == null) {
        break missingId;
      }

      id = R.id.seek_value;
      TextView seekValue = ViewBindings.findChildViewById(rootView, id);
      if (seekValue == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Only reachable with every lookup non-null. The root cast throws ClassCastException if the
      // tree is not topped by a ConstraintLayout.
      return new LayoutPosterUserBinding((ConstraintLayout) rootView, avatar, business, channel,
          help1, help2, help3, informationBottom, investLabel, investValue, logo, productLabel,
          productValue, qrCode, seekLabel, seekValue, username);
    }
    // getResourceName expects a valid id, and that holds here because id is always an R.id value
    // assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if seek_label exists but seek_value is absent, the message reads "Missing
    // required view with ID: " followed by the name ending in "id/seek_value".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
