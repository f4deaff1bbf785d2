/*
 * Holds typed references to the views of the item_message_order_state layout, whose root is a
 * MaterialCardView. Both inflate methods end in bind, which finds eight child views by id and
 * passes them with the root to the private constructor. Calling bind on a view that is already
 * inflated takes the same path.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import kx.feature.chat.R;

public final class ItemMessageOrderStateBinding implements ViewBinding {
  /**
   * Root card of the layout, reached only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This view is looked up first in bind, so when several views are absent its id is the one
   * reported.
   */
  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView information;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView detail;

  /**
   * Private, so every instance comes from bind after each lookup has returned a non-null view.
   */
  private ItemMessageOrderStateBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout userLayout, @NonNull ShapeableImageView avatar, @NonNull TextView nickname, @NonNull ImageFilterView image, @NonNull TextView orderState, @NonNull TextView information, @NonNull TextView time, @NonNull TextView detail) {
    this.rootView = rootView;
    this.userLayout = userLayout;
    this.avatar = avatar;
    this.nickname = nickname;
    this.image = image;
    this.orderState = orderState;
    this.information = information;
    this.time = time;
    this.detail = detail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML produce no layout params
   * until the view is added somewhere.
   */
  @NonNull
  public static ItemMessageOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while adding the view is left to the caller's flag below.
    View root = inflater.inflate(R.layout.item_message_order_state, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOrderStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. Example:
    // if user_layout, avatar and nickname are found but image is not, control leaves at the image
    // check, image's name goes into the message, and orderState through detail are never searched.
    missingId: {
      id = R.id.user_layout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      return new ItemMessageOrderStateBinding((MaterialCardView) rootView, userLayout, avatar, nickname, image, orderState, information, time, detail);
    }
    // getResourceName gives the package:type/entry form of the id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
