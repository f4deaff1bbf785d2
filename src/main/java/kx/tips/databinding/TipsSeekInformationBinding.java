/*
 * Binds the title and the area and quantity label and value pairs of the seek information tips
 * layout to final fields. Both inflate overloads expand the layout and defer to bind. Bind looks
 * up the five children in the order area_label, area_value, quantity_label, quantity_value, title,
 * and builds the binding only when none is absent. The root must be a ConstraintLayout, and a
 * missing child ends in a NullPointerException naming its ID.
 */
package kx.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.tips.R;

public final class TipsSeekInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final TextView areaValue;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final TextView title;

  private TipsSeekInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaLabel, @NonNull TextView areaValue, @NonNull TextView quantityLabel,
      @NonNull TextView quantityValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.areaLabel = areaLabel;
    this.areaValue = areaValue;
    this.quantityLabel = quantityLabel;
    this.quantityValue = quantityValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsSeekInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsSeekInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the returned view as the layout root while
    // still supplying the parent for layout parameters. Attaching happens next only if asked, and
    // then it needs a non-null parent.
    View root = inflater.inflate(R.layout.tips_seek_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsSeekInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.area_label;
      TextView areaLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.area_value;
      TextView areaValue = ViewBindings.findChildViewById(rootView, id);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      TextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TipsSeekInformationBinding((ConstraintLayout) rootView, areaLabel, areaValue,
          quantityLabel, quantityValue, title);
    }
    // Reached by the break from the labelled block, with id holding the ID of the lookup that
    // returned null; for example, it is R.id.quantity_value if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
