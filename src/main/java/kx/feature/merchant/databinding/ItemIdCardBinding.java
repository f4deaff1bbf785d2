/*
 * Holds typed references to the views of the item_id_card layout: two image slots, each inside its
 * own card, plus name and number fields with their titles. inflate builds the view tree and passes
 * it to bind, while bind can also be used on a root that was inflated elsewhere. bind looks up
 * each child by ID and throws if any is missing, so a returned binding always has every field set.
 * The fields are final and assigned once in the private constructor.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import kx.feature.merchant.R;

public final class ItemIdCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout must have one at
   * its top level.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idCardBackImage;

  @NonNull
  public final ImageView idCardFaceImage;

  /**
   * Each image view has its own CardView container, so the face and back images can be sized or
   * styled separately from the pictures they hold.
   */
  @NonNull
  public final CardView idCardImageBackLayout;

  @NonNull
  public final CardView idCardImageFaceLayout;

  /**
   * A ConstraintLayout Group that toggles the visibility of all the views it references at once.
   */
  @NonNull
  public final Group idCardInput;

  @NonNull
  public final TextView idCardNameTitle;

  /**
   * The wrapper around the input field; read or set the text through its getEditText().
   */
  @NonNull
  public final TextInputLayout idCardNameValue;

  @NonNull
  public final TextView idCardNumberTitle;

  @NonNull
  public final TextInputLayout idCardNumberValue;

  @NonNull
  public final TextView idCardTitle;

  private ItemIdCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idCardBackImage,
      @NonNull ImageView idCardFaceImage, @NonNull CardView idCardImageBackLayout,
      @NonNull CardView idCardImageFaceLayout, @NonNull Group idCardInput,
      @NonNull TextView idCardNameTitle, @NonNull TextInputLayout idCardNameValue,
      @NonNull TextView idCardNumberTitle, @NonNull TextInputLayout idCardNumberValue,
      @NonNull TextView idCardTitle) {
    this.rootView = rootView;
    this.idCardBackImage = idCardBackImage;
    this.idCardFaceImage = idCardFaceImage;
    this.idCardImageBackLayout = idCardImageBackLayout;
    this.idCardImageFaceLayout = idCardImageFaceLayout;
    this.idCardInput = idCardInput;
    this.idCardNameTitle = idCardNameTitle;
    this.idCardNameValue = idCardNameValue;
    this.idCardNumberTitle = idCardNumberTitle;
    this.idCardNumberValue = idCardNumberValue;
    this.idCardTitle = idCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; parent only supplies layout params, and the explicit addView
    // below does the attaching. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdCardBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the exception path below knows which ID was being looked
    // up when the block was left.
    int id;
    missingId: {
      // Ten lookups run in order and the first failure ends the block; if both id_card_face_image
      // and id_card_title were missing, only id_card_face_image would be named.
      id = R.id.id_card_back_image;
      ImageView idCardBackImage = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackImage == null) {
        break missingId;
      }

      id = R.id.id_card_face_image;
      ImageView idCardFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (idCardFaceImage == null) {
        break missingId;
      }

      id = R.id.id_card_image_back_layout;
      CardView idCardImageBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardImageBackLayout == null) {
        break missingId;
      }

      id = R.id.id_card_image_face_layout;
      CardView idCardImageFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardImageFaceLayout == null) {
        break missingId;
      }

      id = R.id.id_card_input;
      Group idCardInput = ViewBindings.findChildViewById(rootView, id);
      if (idCardInput == null) {
        break missingId;
      }

      id = R.id.id_card_name_title;
      TextView idCardNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCardNameTitle == null) {
        break missingId;
      }

      id = R.id.id_card_name_value;
      TextInputLayout idCardNameValue = ViewBindings.findChildViewById(rootView, id);
      if (idCardNameValue == null) {
        break missingId;
      }

      id = R.id.id_card_number_title;
      TextView idCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumberTitle == null) {
        break missingId;
      }

      id = R.id.id_card_number_value;
      TextInputLayout idCardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumberValue == null) {
        break missingId;
      }

      id = R.id.id_card_title;
      TextView idCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCardTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemIdCardBinding((ConstraintLayout) rootView, idCardBackImage, idCardFaceImage,
          idCardImageBackLayout, idCardImageFaceLayout, idCardInput, idCardNameTitle,
          idCardNameValue, idCardNumberTitle, idCardNumberValue, idCardTitle);
    }
    // Resolves the failed ID to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
