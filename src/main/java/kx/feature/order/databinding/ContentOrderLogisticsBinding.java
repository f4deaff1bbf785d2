/*
 * Binds the content_order_logistics layout, whose only tracked child is one image view under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which looks up the image
 * and either wraps it or throws naming its id.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.order.R;

public final class ContentOrderLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logisticsImage;

  /**
   * Private. bind is the only caller, and it calls only after the image lookup succeeds.
   */
  private ContentOrderLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logisticsImage) {
    this.rootView = rootView;
    this.logisticsImage = logisticsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params until the caller attaches it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps only to generate layout params. Attaching waits for the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_order_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // As the single lookup, this is the only id that a failure here can report.
      id = R.id.logistics_image;
      ImageView logisticsImage = ViewBindings.findChildViewById(rootView, id);
      if (logisticsImage == null) {
        break missingId;
      }

      return new ContentOrderLogisticsBinding((ConstraintLayout) rootView, logisticsImage);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
