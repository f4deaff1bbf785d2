/*
 * Maps the product poster layout, R.layout.layout_poster_product, to twelve typed child references
 * under a ConstraintLayout root. A caller can inflate it, which inflates the tree and hands it to
 * bind, or can call bind on a tree it already has. The private constructor is reachable only from
 * bind after every lookup has succeeded. Because of that, every field of a returned binding is
 * non-null, and each is typed by the class the layout declares for that id.
 */
package kx.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.share.R;
import kx.ui.AvatarView;

public final class LayoutPosterProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AvatarView, so the layout must place that class under the avatar id for the lookup in bind
   * to succeed.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView help1;

  @NonNull
  public final TextView help2;

  @NonNull
  public final TextView help3;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoText;

  /**
   * Held as ImageFilterView rather than plain ImageView, so callers can use the image-filter
   * features of the ConstraintLayout utils widget.
   */
  @NonNull
  public final ImageFilterView mainImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView username;

  private LayoutPosterProductBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView help1, @NonNull TextView help2, @NonNull TextView help3,
      @NonNull TextView info, @NonNull ImageView logo, @NonNull ImageView logoText,
      @NonNull ImageFilterView mainImage, @NonNull TextView name, @NonNull ImageView qrCode,
      @NonNull TextView title, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.help1 = help1;
    this.help2 = help2;
    this.help3 = help3;
    this.info = info;
    this.logo = logo;
    this.logoText = logoText;
    this.mainImage = mainImage;
    this.name = name;
    this.qrCode = qrCode;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached, and its layout_ attributes are not yet
    // applied to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; attaching happens only through the addView below. That call
    // is why a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_poster_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order. The first null breaks out, and later ids are not searched.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The resource id help_1 maps to the field help1, with underscores dropped and the following
      // letter capitalised.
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

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_text;
      ImageView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      // Assigned to an ImageFilterView local, so a plain ImageView under main_image throws
      // ClassCastException here instead of being accepted.
      id = R.id.main_image;
      ImageFilterView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. Casting the root throws if it is not a
      // ConstraintLayout.
      return new LayoutPosterProductBinding((ConstraintLayout) rootView, avatar, help1, help2,
          help3, info, logo, logoText, mainImage, name, qrCode, title, username);
    }
    // The failing id is turned into its resource name, so the message names the view rather than a
    // raw number. For example, if help_2 is absent, the message ends in "id/help_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
