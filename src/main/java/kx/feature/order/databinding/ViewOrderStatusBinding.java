/*
 * Binds the views of the view_order_status layout, which is inflated straight into a
 * caller-supplied parent, so that parent becomes the binding root. Unlike the item bindings, it
 * has one inflate overload, that overload requires a parent, and the root is typed only as View
 * because bind stores the view it is given without a cast. bind resolves 15 children in a fixed
 * order and throws a NullPointerException naming the first missing id.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.feature.order.R;

public final class ViewOrderStatusBinding implements ViewBinding {
  /**
   * Holds the view given to bind. After inflate this is the parent passed in, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton expand;

  @NonNull
  public final TextView stateStep1;

  /**
   * Each numbered step pairs a TextView with an ImageView flag, for steps 1 to 4. There is no list
   * of steps, so adding a step means adding fields, lookups and constructor parameters.
   */
  @NonNull
  public final ImageView stateStep1Flag;

  @NonNull
  public final TextView stateStep2;

  @NonNull
  public final ImageView stateStep2Flag;

  @NonNull
  public final TextView stateStep3;

  @NonNull
  public final ImageView stateStep3Flag;

  @NonNull
  public final TextView stateStep4;

  @NonNull
  public final ImageView stateStep4Flag;

  /**
   * A ConstraintLayout Flow: it arranges the views it references in a chain, or wraps them across
   * lines, without adding a level to the hierarchy.
   */
  @NonNull
  public final Flow stateSteps;

  @NonNull
  public final TextView stateSubTitle;

  /**
   * Typed as a plain View because bind asks for no more specific class, so any view class under
   * this id is accepted.
   */
  @NonNull
  public final View stateTimeLine;

  @NonNull
  public final TextView stateTitle;

  /**
   * Setting this Group's visibility applies to all views it references, so those views can be
   * hidden together.
   */
  @NonNull
  public final Group stepsViews;

  /**
   * Private; bind is the only caller.
   */
  private ViewOrderStatusBinding(@NonNull View rootView, @NonNull MaterialButton expand,
      @NonNull TextView stateStep1, @NonNull ImageView stateStep1Flag, @NonNull TextView stateStep2,
      @NonNull ImageView stateStep2Flag, @NonNull TextView stateStep3,
      @NonNull ImageView stateStep3Flag, @NonNull TextView stateStep4,
      @NonNull ImageView stateStep4Flag, @NonNull Flow stateSteps,
      @NonNull TextView stateSubTitle, @NonNull View stateTimeLine, @NonNull TextView stateTitle,
      @NonNull Group stepsViews) {
    this.rootView = rootView;
    this.expand = expand;
    this.stateStep1 = stateStep1;
    this.stateStep1Flag = stateStep1Flag;
    this.stateStep2 = stateStep2;
    this.stateStep2Flag = stateStep2Flag;
    this.stateStep3 = stateStep3;
    this.stateStep3Flag = stateStep3Flag;
    this.stateStep4 = stateStep4;
    this.stateStep4Flag = stateStep4Flag;
    this.stateSteps = stateSteps;
    this.stateSubTitle = stateSubTitle;
    this.stateTimeLine = stateTimeLine;
    this.stateTitle = stateTitle;
    this.stepsViews = stepsViews;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check gives a named NullPointerException
    // before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to the parent
    // right away.
    inflater.inflate(R.layout.view_order_status, parent);
    // Binding the parent rather than the inflate result keeps getRoot pointing at the container
    // that now holds the status views.
    return bind(parent);
  }

  /**
   * Accepts any View as root without a cast, so views returned by an earlier inflate into a parent
   * can be re-bound through that parent.
   */
  @NonNull
  public static ViewOrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If expand were missing, no other id would be checked, and the exception would name expand.
    missingId: {
      id = R.id.expand;
      MaterialButton expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.state_step_1;
      TextView stateStep1 = ViewBindings.findChildViewById(rootView, id);
      if (stateStep1 == null) {
        break missingId;
      }

      id = R.id.state_step_1_flag;
      ImageView stateStep1Flag = ViewBindings.findChildViewById(rootView, id);
      if (stateStep1Flag == null) {
        break missingId;
      }

      id = R.id.state_step_2;
      TextView stateStep2 = ViewBindings.findChildViewById(rootView, id);
      if (stateStep2 == null) {
        break missingId;
      }

      id = R.id.state_step_2_flag;
      ImageView stateStep2Flag = ViewBindings.findChildViewById(rootView, id);
      if (stateStep2Flag == null) {
        break missingId;
      }

      id = R.id.state_step_3;
      TextView stateStep3 = ViewBindings.findChildViewById(rootView, id);
      if (stateStep3 == null) {
        break missingId;
      }

      id = R.id.state_step_3_flag;
      ImageView stateStep3Flag = ViewBindings.findChildViewById(rootView, id);
      if (stateStep3Flag == null) {
        break missingId;
      }

      id = R.id.state_step_4;
      TextView stateStep4 = ViewBindings.findChildViewById(rootView, id);
      if (stateStep4 == null) {
        break missingId;
      }

      id = R.id.state_step_4_flag;
      ImageView stateStep4Flag = ViewBindings.findChildViewById(rootView, id);
      if (stateStep4Flag == null) {
        break missingId;
      }

      id = R.id.state_steps;
      Flow stateSteps = ViewBindings.findChildViewById(rootView, id);
      if (stateSteps == null) {
        break missingId;
      }

      id = R.id.state_sub_title;
      TextView stateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateSubTitle == null) {
        break missingId;
      }

      id = R.id.state_time_line;
      View stateTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (stateTimeLine == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.steps_views;
      Group stepsViews = ViewBindings.findChildViewById(rootView, id);
      if (stepsViews == null) {
        break missingId;
      }

      // The root is passed through uncast, matching the View type of the field.
      return new ViewOrderStatusBinding(rootView, expand, stateStep1, stateStep1Flag, stateStep2,
          stateStep2Flag, stateStep3, stateStep3Flag, stateStep4, stateStep4Flag, stateSteps,
          stateSubTitle, stateTimeLine, stateTitle, stepsViews);
    }
    // getResourceName turns the failing id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
