/*
 * Binds the item_history_layout layout, a ConstraintLayout that contains a RecyclerView and a
 * title TextView. inflate creates the tree and passes the root to bind, which finds the two
 * children by id and reuses the root itself as historyLayout. If either child is missing, bind
 * throws with that child's id.
 */
package kx.feature.seek.databinding;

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

import kx.feature.seek.R;

public final class ItemHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView history;

  /**
   * Refers to the same object as the root that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final TextView historyTitle;

  private ItemHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView history, @NonNull ConstraintLayout historyLayout,
      @NonNull TextView historyTitle) {
    this.rootView = rootView;
    this.history = history;
    this.historyLayout = historyLayout;
    this.historyTitle = historyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout params during inflation, and is attached to only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up history, then history_title; the root must be a ConstraintLayout, because it is cast
   * twice.
   */
  @NonNull
  public static ItemHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A null lookup breaks out with id left at that view, so a missing history reports
    // R.id.history and history_title is never searched.
    missingId: {
      id = R.id.history;
      RecyclerView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      // No lookup is needed for this field: the root is the historyLayout view, so it is taken by
      // cast and cannot fail the missing-id check.
      ConstraintLayout historyLayout = (ConstraintLayout) rootView;

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as historyLayout.
      return new ItemHistoryLayoutBinding((ConstraintLayout) rootView, history, historyLayout,
          historyTitle);
    }
    // The failed id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
