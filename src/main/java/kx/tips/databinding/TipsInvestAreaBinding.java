/*
 * Binds the three text views of the invest area tips layout to final fields so callers reach them
 * without ID lookups. Either inflate overload expands the layout and passes its root to bind,
 * which finds each child under that root. If any child is absent, bind fails at once with a
 * NullPointerException naming the first absent ID. The root is expected to be a ConstraintLayout,
 * and any other type fails at the cast in bind.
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

public final class TipsInvestAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final TextView areaValue;

  @NonNull
  public final TextView title;

  private TipsInvestAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaLabel,
      @NonNull TextView areaValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.areaLabel = areaLabel;
    this.areaValue = areaValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsInvestAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsInvestAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the view handed to bind is the layout's own root,
    // not the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tips_invest_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsInvestAreaBinding bind(@NonNull View rootView) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all three children are found.
      return new TipsInvestAreaBinding((ConstraintLayout) rootView, areaLabel, areaValue, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
