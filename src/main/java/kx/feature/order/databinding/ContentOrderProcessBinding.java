/*
 * Binds the content_order_process layout: three text views under a ConstraintLayout root. The
 * inflate methods produce the tree and call bind. bind is also called directly by the
 * reverse-header binding on a nested view. bind finds all three text views in order and throws on
 * the first absent one.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;

public final class ContentOrderProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView processCountDown;

  @NonNull
  public final TextView processSubTitle;

  @NonNull
  public final TextView processTitle;

  /**
   * Private. Instances exist only after bind found all three text views.
   */
  private ContentOrderProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView processCountDown, @NonNull TextView processSubTitle,
      @NonNull TextView processTitle) {
    this.rootView = rootView;
    this.processCountDown = processCountDown;
    this.processSubTitle = processSubTitle;
    this.processTitle = processTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.content_order_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderProcessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go count-down, subtitle, title. If the subtitle and title are both absent, only
    // process_sub_title is reported.
    missingId: {
      id = R.id.process_count_down;
      TextView processCountDown = ViewBindings.findChildViewById(rootView, id);
      if (processCountDown == null) {
        break missingId;
      }

      id = R.id.process_sub_title;
      TextView processSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (processSubTitle == null) {
        break missingId;
      }

      id = R.id.process_title;
      TextView processTitle = ViewBindings.findChildViewById(rootView, id);
      if (processTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ContentOrderProcessBinding((ConstraintLayout) rootView, processCountDown,
          processSubTitle, processTitle);
    }
    // id holds the last id assigned before the break, which is the failed one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
