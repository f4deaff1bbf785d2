/*
 * Wraps an inflated item_moment_auto_send layout and keeps direct references to its
 * ConstraintLayout root and six required child views. Both inflate overloads inflate the layout
 * and hand the resulting root to bind. bind resolves every child by id once, so callers reach the
 * views through fields instead of repeated lookups. bind can also be called alone on a view
 * inflated elsewhere, as long as its root is a ConstraintLayout and all six ids are present
 * beneath it.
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

import com.google.android.material.button.MaterialButton;

import kx.items.R;
import kx.ui.ExpandableTextView;

public final class ItemMomentAutoSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final ExpandableTextView introduction;

  @NonNull
  public final MaterialButton more;

  @NonNull
  public final TextView productType;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances only come out of bind, which has already checked that every argument is
   * non-null.
   */
  private ItemMomentAutoSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView images, @NonNull ExpandableTextView introduction,
      @NonNull MaterialButton more, @NonNull TextView productType,
      @NonNull RecyclerView products, @NonNull TextView time) {
    this.rootView = rootView;
    this.images = images;
    this.introduction = introduction;
    this.more = more;
    this.productType = productType;
    this.products = products;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentAutoSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root view gets no layout params from a container, so the layout_
    // width and height attributes on the root element are not applied until it is added somewhere
    // with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentAutoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout params
    // here and the explicit addView below does the attaching. If attachToParent is true with a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_moment_auto_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentAutoSendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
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

      id = R.id.more;
      MaterialButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, for
      // example when bind is called on some other inflated view that happens to carry these ids.
      return new ItemMomentAutoSendBinding((ConstraintLayout) rootView, images, introduction, more,
          productType, products, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
