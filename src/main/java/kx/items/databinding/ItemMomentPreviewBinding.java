/*
 * Binds the item_moment_preview layout, whose ten required children sit under a ConstraintLayout
 * root and include an AvatarView, a FlexboxLayout title, two RecyclerViews and an
 * ExpandableTextView. inflate creates the views and forwards the root to bind. bind resolves each
 * id beneath that root and builds the instance only when all ten are present; otherwise it throws,
 * naming the first missing id. Each public field is final and set once in the private constructor,
 * so a binding always refers to the one view tree it was built from.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import kx.items.R;
import kx.ui.AvatarView;
import kx.ui.ExpandableTextView;

public final class ItemMomentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final ExpandableTextView introduction;

  @NonNull
  public final TextView productType;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView systemAgent;

  @NonNull
  public final TextView time;

  /**
   * Typed as FlexboxLayout, so the title id in the layout must name that class or a subclass;
   * otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout title;

  @NonNull
  public final TextView username;

  private ItemMomentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull RecyclerView images,
      @NonNull ExpandableTextView introduction, @NonNull TextView productType,
      @NonNull RecyclerView products, @NonNull TextView province,
      @NonNull TextView systemAgent, @NonNull TextView time, @NonNull FlexboxLayout title,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.images = images;
    this.introduction = introduction;
    this.productType = productType;
    this.products = products;
    this.province = province;
    this.systemAgent = systemAgent;
    this.time = time;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches and supplies no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_preview, parent, false);
    // Attaching is done separately from inflation; a true attachToParent with a null parent fails
    // at this call with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Checking starts with avatar. For a view missing both avatar and username, the exception
      // names avatar, since the block exits at the first miss.
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.introduction;
      ExpandableTextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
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

      id = R.id.title;
      FlexboxLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The returned binding stores the cast root and the ten looked-up views in constructor
      // order. The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMomentPreviewBinding((ConstraintLayout) rootView, avatar, images, introduction,
          productType, products, province, systemAgent, time, title, username);
    }
    // On the error path id holds the failing lookup, for example the system_agent id when
    // everything through province was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
