/*
 * Binds the item_product_grid_larger layout, a CardView root with sixteen id-tagged descendants.
 * These are the twelve that the grid card binds plus avatar, moq, unshelve_flag and username.
 * inflate creates the tree and always finishes in bind, which looks up each id in a fixed order
 * and throws at the first missing one. Only a complete set reaches the private constructor, so
 * every public field of a returned instance is non-null.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import kx.items.R;

public final class ItemProductGridLargerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView area;

  /**
   * ShapeableImageView extends ImageView, so normal image calls apply in addition to its Material
   * shape options.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView damage;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView inventory;

  @NonNull
  public final TextView moq;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remainDays;

  @NonNull
  public final TextView securityDeposit;

  @NonNull
  public final TextView specifications;

  /**
   * Flow is a ConstraintLayout helper positioning views it references by id; those views live in
   * the enclosing ConstraintLayout, not inside this object.
   */
  @NonNull
  public final Flow tags;

  @NonNull
  public final TextView temporary;

  @NonNull
  public final TextView unshelveFlag;

  @NonNull
  public final TextView username;

  /**
   * Most parameters share the TextView type, so binding relies purely on argument position;
   * reordering arguments without matching the parameter list still compiles but assigns views to
   * the wrong fields.
   */
  private ItemProductGridLargerBinding(@NonNull CardView rootView, @NonNull TextView area,
      @NonNull ShapeableImageView avatar, @NonNull TextView damage, @NonNull TextView deposit,
      @NonNull ImageView image, @NonNull TextView inventory, @NonNull TextView moq,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView remainDays,
      @NonNull TextView securityDeposit, @NonNull TextView specifications, @NonNull Flow tags,
      @NonNull TextView temporary, @NonNull TextView unshelveFlag, @NonNull TextView username) {
    this.rootView = rootView;
    this.area = area;
    this.avatar = avatar;
    this.damage = damage;
    this.deposit = deposit;
    this.image = image;
    this.inventory = inventory;
    this.moq = moq;
    this.name = name;
    this.price = price;
    this.remainDays = remainDays;
    this.securityDeposit = securityDeposit;
    this.specifications = specifications;
    this.tags = tags;
    this.temporary = temporary;
    this.unshelveFlag = unshelveFlag;
    this.username = username;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGridLargerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height produce no layout parameters, so
    // whichever container later adds the card falls back to defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridLargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters during inflation; the addView below attaches it
    // when requested, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_grid_larger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridLargerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups in alphabetical id order. For example, if unshelve_flag is missing, the
    // first fourteen pass, the fifteenth breaks with id set to R.id.unshelve_flag, and username is
    // never checked. So the exception reports only the first gap in that order, even when several
    // ids are absent.
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The generic result is cast on assignment, so a view under this id that is not a
      // ShapeableImageView throws ClassCastException rather than being reported as missing.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.damage;
      TextView damage = ViewBindings.findChildViewById(rootView, id);
      if (damage == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inventory;
      TextView inventory = ViewBindings.findChildViewById(rootView, id);
      if (inventory == null) {
        break missingId;
      }

      id = R.id.moq;
      TextView moq = ViewBindings.findChildViewById(rootView, id);
      if (moq == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remain_days;
      TextView remainDays = ViewBindings.findChildViewById(rootView, id);
      if (remainDays == null) {
        break missingId;
      }

      id = R.id.security_deposit;
      TextView securityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (securityDeposit == null) {
        break missingId;
      }

      id = R.id.specifications;
      TextView specifications = ViewBindings.findChildViewById(rootView, id);
      if (specifications == null) {
        break missingId;
      }

      id = R.id.tags;
      Flow tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.temporary;
      TextView temporary = ViewBindings.findChildViewById(rootView, id);
      if (temporary == null) {
        break missingId;
      }

      id = R.id.unshelve_flag;
      TextView unshelveFlag = ViewBindings.findChildViewById(rootView, id);
      if (unshelveFlag == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException even though all
      // sixteen descendants were found.
      return new ItemProductGridLargerBinding((CardView) rootView, area, avatar, damage, deposit,
          image, inventory, moq, name, price, remainDays, securityDeposit, specifications, tags,
          temporary, unshelveFlag, username);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message
    // identifies the absent view by entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
