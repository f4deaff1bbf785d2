/*
 * Wraps the popup_contact layout in a typed holder exposing its root ConstraintLayout and the
 * RecyclerView with id contacts. The inflate overloads inflate the layout and pass it to bind,
 * which throws a NullPointerException naming the resource when the RecyclerView cannot be found.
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

public final class PopupContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contacts;

  private PopupContactBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView contacts) {
    this.rootView = rootView;
    this.contacts = contacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_contact, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView contacts = ViewBindings.findChildViewById(rootView, id = R.id.contacts);
      if (contacts == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; a view of any other type passed to
      // bind throws ClassCastException.
      return new PopupContactBinding((ConstraintLayout) rootView, contacts);
    }
    // Reached only when the lookup fails; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
