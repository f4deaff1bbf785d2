/*
 * Binds the help icon and the name chip of the source tag layout to typed fields. Both inflate
 * methods end in bind, which finds both views before the private constructor runs, so neither
 * field is ever null. A missing view throws an exception naming its id.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import kx.feature.product.R;

public final class ItemSourceTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView help;

  @NonNull
  public final Chip name;

  /**
   * Private; called only from bind after both views are found.
   */
  private ItemSourceTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView help,
      @NonNull Chip name) {
    this.rootView = rootView;
    this.help = help;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceTagBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_source_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // help is checked before name, so help is reported when both are missing.
    missingId: {
      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.name;
      Chip name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSourceTagBinding((ConstraintLayout) rootView, help, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
