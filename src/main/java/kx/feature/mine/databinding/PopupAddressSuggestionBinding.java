/*
 * Turns the popup_address_suggestion layout into a typed holder of its root ConstraintLayout and
 * the RecyclerView with id suggestion. Both inflate overloads end in bind, which looks the
 * RecyclerView up under the root and throws a NullPointerException naming the missing resource
 * when it is absent.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.feature.mine.R;

public final class PopupAddressSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView suggestion;

  private PopupAddressSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView suggestion) {
    this.rootView = rootView;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout's own root; attaching happens next, and
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_address_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddressSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and reaches the error path with id
    // still set for the message.
    missingId: {
      RecyclerView suggestion = ViewBindings.findChildViewById(rootView, id = R.id.suggestion);
      if (suggestion == null) {
        break missingId;
      }

      return new PopupAddressSuggestionBinding((ConstraintLayout) rootView, suggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
