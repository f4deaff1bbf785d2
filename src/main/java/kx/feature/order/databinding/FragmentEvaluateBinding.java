/*
 * Holds typed references to the views of the fragment_evaluate layout, including a check box,
 * three chips with their ChipGroup, a multi-line input field, an image list and a submit button.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up thirteen child
 * ids in a fixed order and takes the root itself by cast. If any id is missing, the first one in
 * that order is reported through a NullPointerException, and no binding is created. Every field is
 * final and set once by the private constructor.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import kx.feature.order.R;
import kx.ui.FormMultipleInputFieldView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentEvaluateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as fragmentEvaluate.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final CheckBox anonymouslyPosted;

  @NonNull
  public final TextView anonymouslyTips;

  @NonNull
  public final FormMultipleInputFieldView description;

  /**
   * The three chips are found from the root independently of evaluationGroup; bind checks that
   * each one exists, not that it sits inside the group.
   */
  @NonNull
  public final Chip evaluationGood;

  @NonNull
  public final ChipGroup evaluationGroup;

  @NonNull
  public final Chip evaluationMedium;

  @NonNull
  public final Chip evaluationPoor;

  /**
   * Filled by casting the root in bind rather than by lookup, so it always equals rootView.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentEvaluate;

  @NonNull
  public final TextView imageCounter;

  @NonNull
  public final TextView imageLabel;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView targetTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; reached only from bind, once all thirteen lookups have succeeded.
   */
  private FragmentEvaluateBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull CheckBox anonymouslyPosted, @NonNull TextView anonymouslyTips,
      @NonNull FormMultipleInputFieldView description, @NonNull Chip evaluationGood,
      @NonNull ChipGroup evaluationGroup, @NonNull Chip evaluationMedium,
      @NonNull Chip evaluationPoor, @NonNull NestedCoordinatorLayout fragmentEvaluate,
      @NonNull TextView imageCounter, @NonNull TextView imageLabel, @NonNull RecyclerView images,
      @NonNull MaterialButton submit, @NonNull TextView targetTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.anonymouslyPosted = anonymouslyPosted;
    this.anonymouslyTips = anonymouslyTips;
    this.description = description;
    this.evaluationGood = evaluationGood;
    this.evaluationGroup = evaluationGroup;
    this.evaluationMedium = evaluationMedium;
    this.evaluationPoor = evaluationPoor;
    this.fragmentEvaluate = fragmentEvaluate;
    this.imageCounter = imageCounter;
    this.imageLabel = imageLabel;
    this.images = images;
    this.submit = submit;
    this.targetTitle = targetTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no container-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, because LayoutInflater would then return the parent instead
   * of the layout root that bind needs. Attachment is done here with addView, which throws
   * NullPointerException if parent is null while attachToParent is true.
   */
  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order. For example, with anonymously_posted present but
   * anonymously_tips absent, the block exits holding R.id.anonymously_tips, and only that id is
   * reported even if others are missing. Seven lookups precede the root cast, so a root of the
   * wrong type throws ClassCastException only after they succeed.
   */
  @NonNull
  public static FragmentEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anonymously_posted;
      CheckBox anonymouslyPosted = ViewBindings.findChildViewById(rootView, id);
      if (anonymouslyPosted == null) {
        break missingId;
      }

      id = R.id.anonymously_tips;
      TextView anonymouslyTips = ViewBindings.findChildViewById(rootView, id);
      if (anonymouslyTips == null) {
        break missingId;
      }

      id = R.id.description;
      FormMultipleInputFieldView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.evaluation_good;
      Chip evaluationGood = ViewBindings.findChildViewById(rootView, id);
      if (evaluationGood == null) {
        break missingId;
      }

      id = R.id.evaluation_group;
      ChipGroup evaluationGroup = ViewBindings.findChildViewById(rootView, id);
      if (evaluationGroup == null) {
        break missingId;
      }

      id = R.id.evaluation_medium;
      Chip evaluationMedium = ViewBindings.findChildViewById(rootView, id);
      if (evaluationMedium == null) {
        break missingId;
      }

      id = R.id.evaluation_poor;
      Chip evaluationPoor = ViewBindings.findChildViewById(rootView, id);
      if (evaluationPoor == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root is obtained by cast instead of
      // by id.
      NestedCoordinatorLayout fragmentEvaluate = (NestedCoordinatorLayout) rootView;

      id = R.id.image_counter;
      TextView imageCounter = ViewBindings.findChildViewById(rootView, id);
      if (imageCounter == null) {
        break missingId;
      }

      id = R.id.image_label;
      TextView imageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.target_title;
      TextView targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here for rootView; it is the same object already held in
      // fragmentEvaluate.
      return new FragmentEvaluateBinding((NestedCoordinatorLayout) rootView, anonymouslyPosted,
          anonymouslyTips, description, evaluationGood, evaluationGroup, evaluationMedium,
          evaluationPoor, fragmentEvaluate, imageCounter, imageLabel, images, submit, targetTitle,
          toolbar);
    }
    // getResourceName gives the id in package:type/name form, which makes the failure message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
