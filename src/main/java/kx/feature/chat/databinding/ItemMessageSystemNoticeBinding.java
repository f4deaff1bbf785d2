/*
 * Gives typed access to the title, message and time text views of the item_message_system_notice
 * layout, whose root is a MaterialCardView. Inflating the layout and binding an existing view both
 * arrive at bind, which fails at once if any of the three children is absent.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import kx.feature.chat.R;

public final class ItemMessageSystemNoticeBinding implements ViewBinding {
  /**
   * The card root is the only field not found by id, since it is the view that bind receives.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  private ItemMessageSystemNoticeBinding(@NonNull MaterialCardView rootView, @NonNull TextView title, @NonNull TextView message, @NonNull TextView time) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
    this.time = time;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to give the root layout params. The view is attached through
   * addView only when the flag is true, and that needs a non-null parent.
   */
  @NonNull
  public static ItemMessageSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id naming that view. For example, with title present and
    // message absent, the message id is reported and time is not searched.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemMessageSystemNoticeBinding((MaterialCardView) rootView, title, message, time);
    }
    // Using the id's resource name makes the exception say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
