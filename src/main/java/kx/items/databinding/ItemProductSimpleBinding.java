/*
 * Binds the item_product_simple layout, whose MaterialCardView root holds one child with id
 * content. That child is bound in turn by ItemProductSimpleContentBinding, so callers reach the
 * image, name and price through the content field. The inflate methods inflate the layout and pass
 * its root to bind, which finds content, builds the nested binding and wraps both.
 */
package kx.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import kx.items.R;

public final class ItemProductSimpleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ItemProductSimpleContentBinding content;

  private ItemProductSimpleBinding(@NonNull MaterialCardView rootView, @NonNull ItemProductSimpleContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately by addView, and then only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Only the container is checked here. Its image, name and price are checked by
      // ItemProductSimpleContentBinding.bind, which throws the same missing-view
      // NullPointerException if one is absent.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ItemProductSimpleContentBinding binding_content = ItemProductSimpleContentBinding.bind(content);

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new ItemProductSimpleBinding((MaterialCardView) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
