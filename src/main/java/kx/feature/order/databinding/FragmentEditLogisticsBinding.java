/*
 * Holds typed references to the views of the fragment_edit_logistics layout. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up seven child ids in order, wraps
 * return_information in a ContentReturnInformationBinding, and builds the immutable binding. A
 * missing id ends the lookup early and becomes a NullPointerException naming that id.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kx.feature.order.R;
import kx.ui.FormFieldLayout;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentEditLogisticsBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  /**
   * Set by casting the root in bind, so it is the same object as rootView and getRoot().
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentEditLogistics;

  @NonNull
  public final RecyclerView image;

  @NonNull
  public final TextView imageCounter;

  @NonNull
  public final TextView imageLabel;

  @NonNull
  public final FormFieldLayout imageLayout;

  /**
   * Nested binding over the return_information subtree; the views inside that subtree are reached
   * through it.
   */
  @NonNull
  public final ContentReturnInformationBinding returnInformation;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private FragmentEditLogisticsBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton confirm, @NonNull NestedCoordinatorLayout fragmentEditLogistics,
      @NonNull RecyclerView image, @NonNull TextView imageCounter, @NonNull TextView imageLabel,
      @NonNull FormFieldLayout imageLayout,
      @NonNull ContentReturnInformationBinding returnInformation,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.fragmentEditLogistics = fragmentEditLogistics;
    this.image = image;
    this.imageCounter = imageCounter;
    this.imageLabel = imageLabel;
    this.imageLayout = imageLayout;
    this.returnInformation = returnInformation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself, so bind always sees the
   * layout root. A null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentEditLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only confirm is checked before the root cast, so a root of the wrong type passes that one
   * lookup and then fails with ClassCastException. If image_layout is missing, id is left at
   * R.id.image_layout and the thrown message names it.
   */
  @NonNull
  public static FragmentEditLogisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches descendants only, so it is
      // cast directly.
      NestedCoordinatorLayout fragmentEditLogistics = (NestedCoordinatorLayout) rootView;

      id = R.id.image;
      RecyclerView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      id = R.id.image_layout;
      FormFieldLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.return_information;
      View returnInformation = ViewBindings.findChildViewById(rootView, id);
      if (returnInformation == null) {
        break missingId;
      }
      // The raw view is handed to the nested class's bind; anything it throws leaves this method
      // before toolbar is checked.
      ContentReturnInformationBinding binding_returnInformation = ContentReturnInformationBinding.bind(returnInformation);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentEditLogisticsBinding((NestedCoordinatorLayout) rootView, confirm,
          fragmentEditLogistics, image, imageCounter, imageLabel, imageLayout,
          binding_returnInformation, toolbar);
    }
    // Resolves the id recorded at the failed lookup to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
