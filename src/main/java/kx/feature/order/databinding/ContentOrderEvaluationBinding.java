/*
 * Binds the content_order_evaluation layout, whose only tracked child is one image view under a
 * ConstraintLayout root. The inflate methods build the view tree and delegate to bind, which looks
 * up that single image and throws if it is absent.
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

public final class ContentOrderEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView evaluationImage;

  /**
   * Private. Instances come only from bind, after the image lookup has succeeded.
   */
  private ContentOrderEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView evaluationImage) {
    this.rootView = rootView;
    this.evaluationImage = evaluationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the next step adds the root
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.content_order_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, any failure of this bind names evaluation_image.
      id = R.id.evaluation_image;
      ImageView evaluationImage = ViewBindings.findChildViewById(rootView, id);
      if (evaluationImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ContentOrderEvaluationBinding((ConstraintLayout) rootView, evaluationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
