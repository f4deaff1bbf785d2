/*
 * Binds the five text views of the evaluation footer layout to typed fields. Both inflate methods
 * end in bind, which looks up every view by id before the private constructor runs, so a binding
 * never exists with a field unset. A missing view stops the lookup and throws with the resource
 * name of its id.
 */
package kx.feature.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.product.R;

public final class ItemProductEvaluateFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView evaluateAction;

  @NonNull
  public final TextView evaluateAddress;

  @NonNull
  public final TextView evaluateFlag;

  @NonNull
  public final TextView evaluateTime;

  @NonNull
  public final TextView evaluateUseful;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemProductEvaluateFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView evaluateAction, @NonNull TextView evaluateAddress,
      @NonNull TextView evaluateFlag, @NonNull TextView evaluateTime,
      @NonNull TextView evaluateUseful) {
    this.rootView = rootView;
    this.evaluateAction = evaluateAction;
    this.evaluateAddress = evaluateAddress;
    this.evaluateFlag = evaluateFlag;
    this.evaluateTime = evaluateTime;
    this.evaluateUseful = evaluateUseful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductEvaluateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached; the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductEvaluateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false lets parent supply layout params without attaching; attaching happens
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_evaluate_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductEvaluateFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in this order: if evaluate_action is found but evaluate_address is not, id still
    // holds R.id.evaluate_address when the block is left, and that name is reported.
    missingId: {
      id = R.id.evaluate_action;
      TextView evaluateAction = ViewBindings.findChildViewById(rootView, id);
      if (evaluateAction == null) {
        break missingId;
      }

      id = R.id.evaluate_address;
      TextView evaluateAddress = ViewBindings.findChildViewById(rootView, id);
      if (evaluateAddress == null) {
        break missingId;
      }

      id = R.id.evaluate_flag;
      TextView evaluateFlag = ViewBindings.findChildViewById(rootView, id);
      if (evaluateFlag == null) {
        break missingId;
      }

      id = R.id.evaluate_time;
      TextView evaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTime == null) {
        break missingId;
      }

      id = R.id.evaluate_useful;
      TextView evaluateUseful = ViewBindings.findChildViewById(rootView, id);
      if (evaluateUseful == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ConstraintLayout.
      return new ItemProductEvaluateFooterBinding((ConstraintLayout) rootView, evaluateAction,
          evaluateAddress, evaluateFlag, evaluateTime, evaluateUseful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
